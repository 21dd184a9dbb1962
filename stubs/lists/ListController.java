// Stand-in for an internal piece of a library that the build does not have (a list that takes a
// new item list), used only by a merged case of app.dispatch2.DispatchTask (kind 20) that the
// app's own code never constructs.
package lists;

public interface ListController {
    void submit(Object items);
}
