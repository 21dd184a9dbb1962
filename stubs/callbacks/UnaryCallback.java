// Stand-in for an internal piece of the InMobi SDK (a callback of its billing-details helper, here
// under the package its callers import), which the build does not have. Used only by merged cases
// of app.task.NativeTask that the app's own code never constructs.
package callbacks;

public interface UnaryCallback {
}
