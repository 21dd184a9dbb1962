// Stand-in for Firebase's data transport payload encoding (not served by any registry); used only
// by a merged case of bridge.AdConfig (the billing library's logger).
package encoding;

/** The name of the encoding of transported payloads, such as "proto". */
public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
