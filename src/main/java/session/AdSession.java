package session;

/**
 * The job that runs while the update prompt is up (UpdateManager.task): the prompt completes it
 * when it ends without the user, and cancels it when the user dismisses the dialog.
 */
public interface AdSession {
    void onShown();

    void onDismissed();

    /**
     * cancel and complete each end the job, and the prompt calls one of them.
     */
    void cancel();

    void complete();
}
