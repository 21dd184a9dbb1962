// Stand-in for an internal piece of OkHttp 4 (its pooled connection), which the served OkHttp
// 3.14.9 does not have in this form. Used only by a merged case (kind 15) of app.listener.MultiLambda
// that the app's own code never constructs.
package ja;

public class g_2 {
    /** Set once the connection must not carry new exchanges. */
    public boolean j;
}
