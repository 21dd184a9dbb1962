// Stand-in for an internal piece of an SDK that the build does not have: a holder of up to three
// values (a request builder, an extractor slot), used only by merged cases of
// app.dispatch2.DispatchTask (kind 12 and the default case) that the app's own code never
// constructs.
package holder;

public final class ValueHolder {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;

    public ValueHolder(int kind) {
        this.kind = kind;
    }
}
