package app.display;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class NetworkUtil {

	// Registered listeners and the keys queued for removal from them
	public static final HashMap listeners = new HashMap();
	public static NetworkChangeReceiver callback = null;
	public static final ArrayList removedIds = new ArrayList();

	/**
	 * Checks if the device has connectivity to the network.
	 *
	 * @param context
	 *            the context
	 * @return true, if is network available
	 */
	public static boolean isNetworkAvailable(final Context context) {
		boolean result = false;

		if (context != null) {
			final ConnectivityManager conman = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (conman != null) {
				final NetworkInfo networkInfo = conman.getActiveNetworkInfo();
				result = networkInfo != null && networkInfo.isAvailable();
			}
		}

		return result;
	}
}
