/*
 * Opens the web page from the launcher and drives the app's WebChromeClient directly with fake
 * page requests. Android permission prompts are answered through Screens helpers. The test checks
 * the grant and denial counts, the dialog shown on a camera denial, and the FileProvider Uri
 * handed back to the page's file chooser. It also checks that the capture button evaluates the
 * photo-location script through the JavaScript interface registered as parser.
 */
package com.lanvedor.web.dual.app.scanner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.feedback.ConfirmDialog;
import app.feedback.PickerDialog;
import app.util.AssetUtils;
import app.webui.WhatsWebView;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The web page's microphone and camera, from the launcher: the page's permission request is asked
 * through the activity and answered once, and a photo taken for the page reaches it through the
 * app's FileProvider.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class PageMediaTest {

    /** The page's side of a permission request: counts the grants and the denials. */
    private static final class PageRequest extends PermissionRequest {
        /**
         * The one resource this request reports from getResources.
         */
        final String resource;
        /**
         * granted and denied count calls, so each answer can be checked to have happened exactly
         * once.
         */
        int granted;
        int denied;

        PageRequest(String resource) {
            this.resource = resource;
        }

        @Override
        public Uri getOrigin() {
            // A fixed origin, not asserted on by this test.
            return Uri.parse("https://web.lanvedor.com");
        }

        @Override
        public String[] getResources() {
            return new String[]{resource};
        }

        @Override
        public void grant(String[] resources) {
            // The granted resources are ignored; only the number of calls is kept.
            granted++;
        }

        @Override
        public void deny() {
            denied++;
        }
    }

    @Test
    public void pageMicrophoneAndCameraAreAskedOnceAndThePhotoReachesThePage() {
        MainActivity home = Screens.openWebPage();
        // The WebView is reached through the fragment's container, and its shadow yields the
        // chrome client the app installed.
        WebView web = home.webFragment.webContainer.agentWeb.getWebCreator().getWebView();
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        PageRequest audio = new PageRequest(PermissionRequest.RESOURCE_AUDIO_CAPTURE);
        chrome.onPermissionRequest(audio);
        // Answering the RECORD_AUDIO prompt as granted must grant the page's request once and
        // never deny it.
        Screens.answerPermission(home, Manifest.permission.RECORD_AUDIO, PackageManager.PERMISSION_GRANTED);
        assertEquals(1, audio.granted);
        assertEquals(0, audio.denied);
        // The grant also stores a HAD_AUDIO_PERMISSION_TIME entry in the preferences named after
        // the package.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences(
                RuntimeEnvironment.getApplication().getPackageName(), 0).contains("HAD_AUDIO_PERMISSION_TIME"));

        // The camera denied for good: one denial and only the camera's dialog.
        int dialogs = ShadowDialog.getShownDialogs().size();
        PageRequest camera = new PageRequest(PermissionRequest.RESOURCE_VIDEO_CAPTURE);
        chrome.onPermissionRequest(camera);
        Screens.answerPermission(home, Manifest.permission.CAMERA, PackageManager.PERMISSION_DENIED);
        assertEquals(1, camera.denied);
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        assertEquals(dialogs + 1, shown.size());
        assertEquals(home.getString(R.string.web_permission_camera_denied),
                ((ConfirmDialog) shown.get(shown.size() - 1)).message);
        shown.get(shown.size() - 1).dismiss();

        // "Take picture" for the page's image chooser, with the camera granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        List<Uri[]> given = new ArrayList<>();
        // given::add stands in as the page's callback and collects each Uri array passed back. The
        // params ask for multiple images, with capture off and no title, hint or intent.
        chrome.onShowFileChooser(web, given::add, new WebChromeClient.FileChooserParams() {
            @Override
            public int getMode() {
                return MODE_OPEN_MULTIPLE;
            }

            @Override
            public String[] getAcceptTypes() {
                return new String[]{"image/*"};
            }

            @Override
            public boolean isCaptureEnabled() {
                return false;
            }

            @Override
            public CharSequence getTitle() {
                return null;
            }

            @Override
            public String getFilenameHint() {
                return null;
            }

            @Override
            public Intent createIntent() {
                return null;
            }
        });
        Screens.touch(((PickerDialog) ShadowDialog.getLatestDialog()).binding.takePictureView);
        // The image-capture intent the activity launched carries the output Uri the camera is to
        // write to.
        Intent photoTaking = Screens.asked(home, MediaStore.ACTION_IMAGE_CAPTURE);
        Uri photo = photoTaking.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A content Uri whose authority is the package name plus .fileprovider.
        assertEquals("content", photo.getScheme());
        assertEquals(home.getPackageName() + ".fileprovider", photo.getAuthority());
        // The result has no data intent, so the Uri the page gets can only come from EXTRA_OUTPUT.
        shadowOf(home).receiveResult(photoTaking, Activity.RESULT_OK, null);
        // Idling lets the result reach the chooser callback before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, given.size());
        // The callback fires once, with exactly the photo's Uri.
        assertArrayEquals(new Uri[]{photo}, given.get(0));

        // The page's capture button: the app runs the photo-location script until the page
        // reports its send elements.
        WhatsWebView parser = (WhatsWebView) shadowOf(web).getJavascriptInterface("parser");
        // Called the way the page would call the interface, with argument 0.
        parser.btnBtnCaptureClicked(0);
        shadowOf(Looper.getMainLooper()).idle();
        String script = AssetUtils.readAsset(home, "div_send_photo_location.js");
        // The script must call back into parser.foundElements, which is how the page reports its
        // send elements.
        assertTrue(script.contains("parser.foundElements("));
        // What was evaluated is the asset's exact text.
        assertEquals(script, shadowOf(web).getLastEvaluatedJavascript());
        parser.foundElements("113");
        // After the report, 12 seconds of main-looper time pass, and then uploadMode must read 2;
        // "tries" is the assertion message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertEquals("tries", 2, parser.uploadMode);
    }
}
