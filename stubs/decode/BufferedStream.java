// Stand-in for an internal piece of Glide (its recyclable buffered input stream, whose buffer and
// mark limit are private), used only by a merged case of bridge.AdConfig (Glide's decode
// callbacks) that the app's own code never constructs.
package decode;

/** The buffer of a buffered image stream and how far a mark may reach into it. */
public class BufferedStream {
    public byte[] buffer = new byte[0];
    public int markLimit;
}
