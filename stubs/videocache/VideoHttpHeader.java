// Stand-in for an internal piece of the Pangle (bytedance) SDK's video cache (the stored HTTP header
// of a cached video), which the build does not have. Used only by a merged case of
// app.concurrent.TaskRunner that the app's own code never constructs.
package videocache;

public class VideoHttpHeader {
    public String key;
    public String mime;
    public long contentLength;
    public int flag;
    public String extra;
}
