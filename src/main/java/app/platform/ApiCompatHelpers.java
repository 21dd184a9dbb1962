/*
 * Static pass-throughs to platform APIs for WebView tracing, job scheduling, messaging-style
 * notifications, audio volume and display cutout layout, so callers reach each of these calls
 * through one class.
 */
package app.platform;

import android.app.Notification;
import android.app.Person;
import android.app.job.JobInfo;
import android.media.AudioManager;
import android.net.NetworkRequest;
import android.view.WindowManager;
import android.webkit.TracingConfig;

public abstract class ApiCompatHelpers {
    public static TracingConfig.Builder newTracingConfigBuilder(){
        return new TracingConfig.Builder();
    }

    public static void setImportantWhileForeground(JobInfo.Builder builder){
        // Marks the job as important while the app is in the foreground.
        builder.setImportantWhileForeground(true);
    }
    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest){
        // The job runs only when a network matching the request is available.
        builder.setRequiredNetwork(networkRequest);
    }
    public static Notification.MessagingStyle createMessagingStyle(Person user){
        return new Notification.MessagingStyle(user);
    }
    public static Notification.MessagingStyle.Message createMessagingMessage(CharSequence text, long timestamp, Person person){
        return new Notification.MessagingStyle.Message(text, timestamp, person);
    }
    public static void setGroupConversation(Notification.MessagingStyle messagingStyle, boolean isGroupConversation){
        // Marks the messaging-style notification as a group conversation or not.
        messagingStyle.setGroupConversation(isGroupConversation);
    }
    public static int getMinVolume(AudioManager manager){
        // Always queries the music stream, not the stream the caller is playing on.
        return manager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int layoutInDisplayCutoutMode){
        // The field is only assigned here; it applies once the params are set on a window.
        layoutParams.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }


}
