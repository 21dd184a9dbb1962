// Stand-in for an internal piece of a library that R8 merged into app.listener.CallbackHandler
// (the target object of its kind 3), which the build does not have. Only the merged case that the
// app's own code never constructs creates it, and nothing reads it.
package F6;

/** The state object that CallbackHandler kind 3 holds as its target. */
public final class b_2 {
    public b_2() {
    }
}
