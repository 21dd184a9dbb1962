// Stand-in for an internal piece of an ad SDK that the build does not have (the holder of the
// app set id it reads from Google Play services). Used only by a merged case of
// app.dispatch.SwitchingCallback (onSuccess) that the app's own code never constructs.
package X7;

public class b_2 {
    /** The last app set id info handed over. */
    public Object appSetIdInfo;

    public static void b(b_2 owner, Object appSetIdInfo) {
        owner.appSetIdInfo = appSetIdInfo;
    }
}
