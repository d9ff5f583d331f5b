/*
 * Reacts to connectivity callbacks by rereading the active network's state and posting event codes
 * through EventBus. Only onAvailable and onLost run checkConnection, and the other overridden
 * callbacks just forward to super. Each check reads the device's active network rather than the
 * Network argument, so a loss while another network stays connected posts nothing. The two flags
 * carry state across callbacks. After a loss, the first connected check posts 1006, and later
 * checks stay silent until the next disconnected check.
 */
package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import event.EventBus;
import event.EventMessage;

/**
 * Turns connectivity callbacks into EventBus messages on loss and on the first recovery after each
 * loss.
 */
public class NetworkStatusMonitor extends ConnectivityManager.NetworkCallback {

    private static final String TAG = "NetworkStatusCallback";
    private Context context;
    private ConnectivityManager connectivityManager;

    /**
     * 是否出现过 disconnected 网络异常
     */
    private boolean wasLost = false;

    private final static int REPORT_STATE_NONE = 0;
    private final static int REPORT_STATE_GOOD = 1;
    /**
     * Set to GOOD when a recovery is posted and back to NONE by every disconnected check. That
     * check also sets wasLost, which nothing ever clears.
     */
    private int reportState = REPORT_STATE_NONE;

    public NetworkStatusMonitor(Context context) {
        this.context = context;
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private void checkConnection() {
        NetworkInfo activeInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network counts as disconnected, the same as any state other than
        // CONNECTED.
        boolean isConnected = activeInfo != null && activeInfo.getState() == NetworkInfo.State.CONNECTED;

        if (isConnected) {
            // 网络恢复
            if (wasLost && reportState == REPORT_STATE_NONE) {
                // 网络恢复正常, 通知一次
                reportState = REPORT_STATE_GOOD;
                // A loss sets reportState back to NONE, so each recovery after a loss is posted
                // once.
                EventBus.post(new EventMessage<>(1006));
            }
        } else {
            // 网络异常
            wasLost = true;
            reportState = REPORT_STATE_NONE;
            // 网络异常通知
            EventBus.post(new EventMessage<>(1011));
        }
    }


    @Override
    public void onAvailable(Network network) {
        super.onAvailable(network);
        checkConnection();
    }

    /**
     * The capability, link, losing and unavailable callbacks only forward to super, so they never
     * trigger a check or a post.
     */
    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities);
    }

    @Override
    public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        super.onLinkPropertiesChanged(network, linkProperties);
    }

    @Override
    public void onLosing(Network network, int maxMsToLive) {
        super.onLosing(network, maxMsToLive);
    }

    @Override
    public void onLost(Network network) {
        super.onLost(network);
        checkConnection();
    }

    @Override
    public void onUnavailable() {
        super.onUnavailable();
    }
}
