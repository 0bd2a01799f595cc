package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.koin.core.context.GlobalContext;

import kotlin.jvm.internal.Reflection;

/** Network state of the ad code. */
public final class NetworkUtil {
    /** Whether the device is online now: getValue() asks the ConnectivityManager on every call. */
    public static final NetworkState networkState = new NetworkState();

    private NetworkUtil() {
    }

    public static final class NetworkState {
        public Boolean getValue() {
            Context context = (Context) GlobalContext.INSTANCE.get()
                    .get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        }
    }
}
