/*
 * Coroutine body, written as a SuspendLambda, that sets up Umeng analytics when running in the
 * app's main process and then logs what kind of speech-to-text support the device has. create
 * copies the package name and application into a fresh instance for each new continuation. invoke
 * builds one of these and runs invokeSuspend on it directly. invokeSuspend never suspends and
 * always finishes with Unit. The speech check result is cached in the static
 * ClickGuard.speechSupport field, so the package manager is only queried while that field is still
 * -1.
 */
package app.resources;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.util.ClickGuard;

import analytics.AnalyticsTracker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;

import java.util.Objects;

public final class AnalyticsInitTask extends SuspendLambda implements Function2<Object, Object, Object> {
  public final String appPackage;
  public final WhatsWebApplication application;

  public AnalyticsInitTask(String str, WhatsWebApplication app, Continuation cont) {
    // Arity 2 matches the Function2 shape: a CoroutineScope receiver and the continuation.
    super(2, cont);
    this.appPackage = str;
    this.application = app;
  }

  @Override
  public final Continuation create(Object obj, Continuation cont) {
    return new AnalyticsInitTask(this.appPackage, this.application, cont);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((AnalyticsInitTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the coroutine was resumed with a failure, before any work runs.
    ResultKt.throwOnFailure(result);
    String packageName = this.appPackage;
    Context context = this.application;

    // Analytics are only initialized in the main process
    if (packageName.equals(context.getPackageName())) {
      UMConfigure.setLogEnabled(false);
      MobclickAgent.PageMode pageMode = MobclickAgent.PageMode.AUTO;
      AnalyticsTracker.appContext = context;
      UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "GP", 1, "");
      MobclickAgent.setPageCollectionMode(pageMode);
    }

    // Cached speech recognition support: -1 not checked yet, 1 supported, 0 not supported
    if (ClickGuard.speechSupport == -1) {
      Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
      // Any activity that can handle the recognize-speech intent counts as support. Zero matches
      // caches 0.
      if (context.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
        ClickGuard.speechSupport = 1;
      } else {
        ClickGuard.speechSupport = 0;
      }
    }

    if (ClickGuard.speechSupport == 1) {
      String manufacturer = Build.MANUFACTURER;
      String model = Build.MODEL;
      // Only a manufacturer of exactly "Google" with a model starting with "Pixel" gets the google
      // label. For example, any other manufacturer, or a Google model not named Pixel, logs
      // others.
      if (Objects.equals(manufacturer, "Google") && model.startsWith("Pixel")) {
        AnalyticsTracker.logEventWithLabel("audio_to_text", "google");
      } else {
        AnalyticsTracker.logEventWithLabel("audio_to_text", "others");
      }
    } else {
      AnalyticsTracker.logEventWithLabel("audio_to_text", "not_support");
    }
    return Unit.INSTANCE;
  }
}
