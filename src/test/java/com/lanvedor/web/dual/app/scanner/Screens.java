package com.lanvedor.web.dual.app.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import app.billing3.VipChecker;
import app.service.reply.DatabaseNames;
import app.webui.WhatsWebView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityPremiumNewBinding;
import com.lanvedor.web.dual.app.scanner.multiuser.MainProcessService;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.PremiumActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.multiuser.UserActivity2;
import com.lanvedor.web.dual.app.scanner.ui.activity.multiuser.UserListActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Collections;

import org.litepal.LitePal;
import org.litepal.LitePalDB;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * What the tests do as a user does: start the app from the launcher, follow the screens it starts,
 * touch a view with real touch events at its centre, and draw a screen to target/screens/.
 */
final class Screens {

    private Screens() {
    }

    /** Starts the launcher activity and each screen it opens in turn, until one of type screen stands. */
    static <T extends Activity> T launch(Class<T> screen) {
        // The intent the launcher would send, resolved from the manifest's launcher activity.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity shown = start(intent);
        // At most ten screens are followed, so a chain that never reaches the wanted type fails at
        // the assert instead of looping.
        for (int step = 0; step < 10 && !screen.isInstance(shown); step++) {
            shown = follow(shown);
        }
        assertTrue("screen not reached: " + shown, screen.isInstance(shown));
        return screen.cast(shown);
    }

    /**
     * From the launcher to the web page, as a new user goes: the first start's guide over the home
     * screen, and its "Tap here to open the web page" touched.
     */
    static MainActivity openWebPage() {
        MainActivity home = launch(MainActivity.class);
        touch(home.getBinding().enterWebGuide.getVBgEntry());
        // The home layout hides once the web page shows.
        assertFalse("home screen still shown", home.getBinding().homeLayout.isShown());
        return home;
    }

    /** The screen's web page tells the app that the user has logged in. */
    static void pageLogsIn(MainActivity screen) {
        WebView web = screen.webFragment.webContainer.agentWeb.getWebCreator().getWebView();
        ((WhatsWebView) shadowOf(web).getJavascriptInterface("parser")).checkUserLoginState(true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The web page reached from the launcher, the login there, and back to the home screen. */
    static MainActivity loggedInHome() {
        MainActivity home = openWebPage();
        pageLogsIn(home);
        home.onBackPressed();
        return home;
    }

    /** Runs the main looper for a second and starts the activity that the app asked for, if any. */
    static Activity follow(Activity shown) {
        // One second of main-looper time runs delayed posts that may start the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Intents without a component are skipped, and the first one naming a class is started.
        while (next != null && next.getComponent() == null) {
            // a permission request, not a screen of the app's
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // With nothing started, the same screen comes back, so callers can keep following.
        return next == null ? shown : start(next);
    }

    static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start, resume and visible, so its views
            // are laid out and can be touched.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A finger's tap at the centre of the view, dispatched to the view's window as the screen
     * would: whatever lies on top there gets it. The view must be shown with a size.
     */
    static void touch(View view) {
        // Idle first so pending layout and visibility changes apply before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("not shown: " + view, view.isShown());
        // Without a size there is no centre, and the tap would land on whatever lies at the view's
        // corner.
        assertTrue("no size: " + view, view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        // Window coordinates, because the events are dispatched at the window's root view.
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        long down = SystemClock.uptimeMillis();
        MotionEvent press = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
        // Up comes 50 ms after down, a quick tap well short of a long press.
        MotionEvent release = MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0);
        // Dispatched at the root, so the view on top at that point gets the tap, which need not be
        // this view.
        root.dispatchTouchEvent(press);
        root.dispatchTouchEvent(release);
        // MotionEvents come from a pool, and recycling returns them once dispatched.
        press.recycle();
        release.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen that the activity started for a result with the action, the others passed. */
    static Intent asked(Activity screen, String action) {
        ShadowActivity.IntentForResult next = shadowOf(screen).getNextStartedActivityForResult();
        // Requests with other actions are dropped as they are passed, so two answers to the same
        // action need two requests.
        while (next != null && !action.equals(next.intent.getAction())) {
            next = shadowOf(screen).getNextStartedActivityForResult();
        }
        assertTrue("not asked: " + action, next != null);
        return next.intent;
    }

    /** The system's answer to the activity's request for the permission, as a device gives it. */
    static void answerPermission(Activity screen, String permission, int result) {
        Intent asked = asked(screen, PackageManager.ACTION_REQUEST_PERMISSIONS);
        assertEquals(permission, asked.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)[0]);
        // Only a grant changes the app's permissions; a denial is reported in the result alone.
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
        }
        // The result holds the names and results arrays in the extras the platform's permission
        // request returns, so the activity's result handling reads them.
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{permission})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{result}));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws the window of the view to target/screens/name.png; the picture drawn. */
    static Bitmap draw(View view, String name) {
        shadowOf(Looper.getMainLooper()).idle();
        View root = view.getRootView();
        // The bitmap has the root's size, so the root must already be laid out; createBitmap
        // throws on a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the test run's working directory.
        File png = new File("target/screens/" + name + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return bitmap;
    }

    /**
     * An owned premium subscription that the billing stand-in is given, found by the premium
     * screen's restore, which the home screen's premium button opens.
     */
    static void restorePremium(MainActivity home) throws InterruptedException {
        BillingClient.addOwnedPurchase("", new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\"weekly_premium_new\","
                + "\"purchaseToken\":\"token-1\",\"purchaseState\":0,\"acknowledged\":true}", "signature"));
        home.getBinding().premiumButton.performClick();
        ((ActivityPremiumNewBinding) ((PremiumActivity) follow(home)).getBinding()).linkText.performClick();
        // The restore ends off the main thread, so it is polled up to 50 times, 100 ms apart
        // (about 5 s). Premium is not asserted here.
        for (int i = 0; i < 50 && !VipChecker.isVip(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The home screen's account entry touched; the account list once its six slots are listed. */
    static UserListActivity openAccountList(MainActivity home) throws InterruptedException {
        touch(home.getBinding().multiUserEntry);
        UserListActivity accounts = (UserListActivity) follow(home);
        RecyclerView list = accounts.findViewById(R.id.rcy);
        // Up to 500 polls, 10 ms apart (about 5 s), until six slots are listed. The count is not
        // asserted here.
        for (int i = 0; i < 500 && list.getAdapter().getItemCount() < 6; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return accounts;
    }

    /**
     * From the home screen after a login (loggedInHome): premium restored from an owned
     * subscription, and the account list's second account touched;
     * its screen then starts in its own process, where the bind it asks for reaches the main
     * process's service.
     */
    static UserActivity2 openSecondAccount(MainActivity home) throws Exception {
        restorePremium(home);
        UserListActivity accounts = openAccountList(home);
        RecyclerView list = accounts.findViewById(R.id.rcy);
        // Adapter position 1 is the second account.
        touch(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.user_item_frame));
        Intent opened = null;
        // The account screen starts after the tap's work ends, so started intents are polled until
        // one names a component.
        for (int i = 0; i < 500 && (opened == null || opened.getComponent() == null); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            opened = shadowOf(accounts).getNextStartedActivity();
        }

        // The system's part: the bind that the account screen asks for resolves through the
        // manifest to the service, whose binder the screen then gets.
        Intent bind = new Intent("android.intent.action.MESSENGER").setPackage(home.getPackageName());
        ServiceInfo found = home.getPackageManager().resolveService(bind, 0).serviceInfo;
        ComponentName resolved = new ComponentName(found.packageName, found.name);
        // The bind must resolve to MainProcessService, the service the test sets up below.
        assertEquals(new ComponentName(home, MainProcessService.class), resolved);
        MainProcessService service = Robolectric.setupService(MainProcessService.class);
        // Robolectric connects only the binds it is given. This one hands the service's binder to
        // a bind with this intent.
        shadowOf(RuntimeEnvironment.getApplication())
                .setComponentNameAndServiceForBindServiceForIntent(bind, resolved, service.onBind(bind));
        // Set before the account screen starts, so its code finds itself in the ":user2" process.
        inProcess(":user2");
        UserActivity2 account = (UserActivity2) start(opened);
        assertTrue(account.isGuest);
        // The service answers in the main process, whose database is the first account's.
        LitePal.use(new LitePalDB(DatabaseNames.names[0], DatabaseNames.VERSION));
        shadowOf(Looper.getMainLooper()).idle();
        return account;
    }

    /** Makes this process the one named (the app's package name with the suffix). */
    static void inProcess(String suffix) {
        // A single process is listed, with this pid and the name built from the package and
        // suffix, so a lookup of the current process by pid finds that name.
        ActivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class);
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                RuntimeEnvironment.getApplication().getPackageName() + suffix, Process.myPid(), null);
        shadowOf(manager).setProcesses(Collections.singletonList(process));
        // The empty suffix is the main process, and only there are the database names refreshed.
        if (suffix.isEmpty()) {
            DatabaseNames.refresh((WhatsWebApplication) RuntimeEnvironment.getApplication());
        }
    }
}
