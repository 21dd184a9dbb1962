// Stand-in for an internal piece of kotlinx.serialization (the boxed kotlin.Result its parametrized
// serializer cache stores), used only by a merged case of bridge.AdConfig.
package results;

/** Holds one kotlin.Result value: a serializer or a failure. */
public class ResultBox {
    public final Object value;

    public ResultBox(Object value) {
        this.value = value;
    }
}
