// Stand-in for an internal piece of a library that the build does not have (a paged list that
// takes a new page list), used only by a merged case of app.dispatch2.DispatchTask (kind 18) that
// the app's own code never constructs.
package pages;

public interface PageController {
    void submit(Object pages);
}
