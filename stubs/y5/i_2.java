// Stand-in for an internal piece of the Firebase Auth SDK (the error raised when its reCAPTCHA
// configuration can't be fetched), which the build does not have; used only by a merged case of
// app.listener.CallbackHandler that the app's own code never constructs.
package y5;

public class i_2 extends Exception {
    public i_2(String message) {
        super(message);
    }
}
