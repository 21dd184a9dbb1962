// Stand-in for an internal piece of ExoPlayer (the sender of player messages), which the build
// cannot reach. Used only by a merged case of app.media.util.DispatchTask.
package app.player;

public class MessageDispatcher {
}
