/*
 * Keeps one push connection for the process, driven by a PushConfig that must be set first.
 * connect opens it at the config's host with a single shared receiver. That receiver stores the
 * token from the token session code, forwards each session to the SessionHandler, and passes each
 * message's type and bytes to DiPushRegistry.dispatch. Each connection change replaces one ongoing
 * status notification with a title from the config. setConfig, connect, disconnect and reconnect
 * are synchronized; the other members read volatile fields without a lock.
 */
package com.didi.sdk.business.api.push;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.didi.sdk.business.api.BusinessLogger;
import com.didi.sdk.foundation.push.didi.DiPushRegistry;
import com.didi.support.notification.NotificationChannels;

import java.math.BigInteger;

import standin.push.PushServer;

/**
 * The push connection's client: opens the connection at the config's push host, hands each message it
 * receives to DiPushRegistry, sends messages, keeps the server's token and shows the connection status
 * as a notification.
 */
public class PushClient {

    private static final String TAG = "PushClient";
    /** The id of the connection-status notification. */
    public static final int STATUS_NOTIFICATION_ID = 0x7051;

    private static final PushClient INSTANCE = new PushClient();

    /** Told of each session the server reports (code and its data). */
    public interface SessionHandler {
        void onSession(int code, String features);
    }

    private volatile PushConfig mConfig;
    private volatile PushServer.Connection mConnection;
    private volatile String mToken;
    private volatile boolean mSilent;
    private volatile SessionHandler mSessionHandler;

    private final PushServer.Client mReceiver = new PushServer.Client() {
        @Override
        public void onSession(int code, String data) {
            // Only the token code updates mToken. Every session, that one included, is still
            // passed on to the handler.
            if (code == PushService.PushCodes.tokenCode) {
                mToken = data;
            }
            // The handler is read once into a local, so a concurrent setSessionHandler(null)
            // cannot null it between the check and the call.
            SessionHandler handler = mSessionHandler;
            if (handler != null) {
                handler.onSession(code, data);
            }
        }

        @Override
        public void onReceive(int msgType, byte[] bytes) {
            DiPushRegistry.dispatch(msgType, bytes);
        }
    };

    public static PushClient getInstance() {
        return INSTANCE;
    }

    /** A new config closes the connection opened under the old one. */
    public synchronized void setConfig(PushConfig config) {
        // The check is by reference, so setting the same object again keeps the connection.
        // disconnect runs before mConfig changes, so its title comes from the old config, and
        // nothing reconnects afterwards.
        if (config != mConfig) {
            disconnect();
        }
        mConfig = config;
    }

    public PushConfig getConfig() {
        return mConfig;
    }

    public void setSessionHandler(SessionHandler handler) {
        mSessionHandler = handler;
    }

    /** While silent no status notification is shown. */
    public void setSilent(boolean silent) {
        mSilent = silent;
    }

    /** Opens the connection at the push host unless one is open (needs a config). */
    public synchronized void connect() {
        PushConfig config = mConfig;
        // Repeated calls while connected do nothing, and so does a call made before any config is
        // set.
        if (mConnection != null || config == null) {
            return;
        }
        // The connecting title shows before PushServer.open and the connected title after it. If
        // open throws, mConnection stays null and the connecting title remains.
        showStatus(config.getConfigProvider().getNotificationConfigProvider().getPushConnectingTitle());
        mConnection = PushServer.open(config.getPushHost(), mReceiver);
        BusinessLogger.getInstance().info(TAG, "connected " + config.getPushHost());
        showStatus(config.getConfigProvider().getNotificationConfigProvider().getPushConnectedTitle());
    }

    /** Closes the connection, if open. */
    public synchronized void disconnect() {
        PushServer.Connection connection = mConnection;
        if (connection == null) {
            return;
        }
        connection.close();
        mConnection = null;
        showStatus(mConfig.getConfigProvider().getNotificationConfigProvider().getPushDisconnectedTitle());
    }

    /** Reopens the push connection at the config's push host, when one is open. */
    public synchronized void reconnect() {
        BusinessLogger.getInstance().info(TAG, "reconnect " + (mConfig == null ? null : mConfig.getPushHost()));
        // Only an open connection is cycled; with none, this logs and returns without connecting.
        // When one is open, the notification then shows disconnected, connecting and connected in
        // turn.
        if (mConnection != null) {
            disconnect();
            connect();
        }
    }

    public boolean isConnected() {
        return mConnection != null;
    }

    /** The token the server handed on the last connect; null before one. */
    public String getToken() {
        return mToken;
    }

    public void clearToken() {
        mToken = null;
    }

    /** Sends one message; the server's ack sequence id, or null when not connected. */
    public BigInteger send(int msgType, byte[] bytes) {
        PushServer.Connection connection = mConnection;
        // mConnection is read once, so a concurrent disconnect cannot null it between the check
        // and send. The numeric result of send is wrapped in a BigInteger.
        return connection == null ? null : BigInteger.valueOf(connection.send(msgType, bytes));
    }

    private void showStatus(String title) {
        // Statuses raised while silent are dropped and are not shown later.
        if (mSilent) {
            return;
        }
        Context context = mConfig.getApplication();
        Notification notification = new NotificationCompat.Builder(context,
                NotificationChannels.getForegroundServiceChannel(context))
                .setSmallIcon(android.R.drawable.stat_notify_sync)
                .setContentTitle(title)
                .setOngoing(true)
                .build();
        // The fixed id makes each status replace the previous notification instead of adding a new
        // one, and setOngoing keeps the user from swiping it away.
        NotificationChannels.showNotification(STATUS_NOTIFICATION_ID, notification);
    }
}
