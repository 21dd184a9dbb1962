/*
 * Notified by StoreTask once an in-app review request ends, successful or not.
 */
package app.media;

public interface ReviewCallback {

    void onFinished();
}
