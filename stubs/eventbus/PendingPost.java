// Stand-in for an internal piece of EventBus (its package-private PendingPost), which the build
// cannot reach. Used only by a merged case of app.concurrent.TaskRunner that the app's own code
// never constructs.
package eventbus;

public class PendingPost {
    /** The posted event. */
    public Object event;
    /** The subscription it is for. */
    public Object subscription;

    public PendingPost(Object event, Object subscription) {
        this.event = event;
        this.subscription = subscription;
    }
}
