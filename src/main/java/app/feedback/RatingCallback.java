/*
 * Callback for the rating dialog's outcome; RatingChangeListener calls onRated after a five-star
 * rating.
 */
package app.feedback;

public interface RatingCallback {
    void onDismissed();

    void onRated();
}
