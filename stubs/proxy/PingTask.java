// Stand-in for an internal piece of the Pangle (bytedance) ad SDK's video cache proxy (its
// self-check), which the build does not have; used only by a merged case of
// app.dispatch2.DispatchTask (kind 12) that the app's own code never constructs. It sends "Ping"
// to the local server and is true when the server answers "OK".
package proxy;

import ioutil.IoUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.Callable;

public final class PingTask implements Callable<Boolean> {
    public final String host;
    public final int port;

    public PingTask(String host, int port) {
        this.host = host;
        this.port = port;
    }

    @Override
    public Boolean call() {
        Socket socket = null;
        try {
            socket = new Socket(host, port);
            socket.setSoTimeout(2000);
            OutputStream out = socket.getOutputStream();
            out.write("Ping\n".getBytes(IoUtils.CHARSET));
            out.flush();
            String answer = new BufferedReader(new InputStreamReader(socket.getInputStream(), IoUtils.CHARSET)).readLine();
            return "OK".equals(answer);
        } catch (Exception e) {
            return false;
        } finally {
            IoUtils.closeQuietly(socket);
        }
    }
}
