/*
 * Connects Java-WebSocket callbacks to LiveMessageManager. Text frames go to onReceiveSocketMsg2,
 * and open, error and close update the manager's package-private connecting, closed and
 * heartbeatTask fields. Open, message and error callbacks are dropped while the manager's closed
 * flag is set, so a client that closeConnect2 dropped does not affect the next one.
 * hotfixCallSuper__onSetSSLParameters calls the superclass method; the other hotfixCallSuper__
 * methods are empty.
 */
package unnamed;

import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;
import com.huawei.works.videolive.common.utils.LogUtils2;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft;
import org.java_websocket.handshake.ServerHandshake;

import javax.net.ssl.SSLParameters;

public class MessageSocketClient extends WebSocketClient {
    /**
     * The owning manager; this client reads and writes its package-private fields directly.
     */
    final LiveMessageManager manager;

    MessageSocketClient(LiveMessageManager manager, URI uri, Draft draft) {
        super(uri, draft);
        this.manager = manager;
        boolean isSupport = RedirectProxy.redirect("LiveMessageManager$2(com.huawei.works.videolive.manager.LiveMessageManager,java.net.URI,org.java_websocket.drafts.Draft)", new Object[]{manager, uri, draft}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$2$PatchRedirect).isSupport;
    }

    @CallSuper
    public void hotfixCallSuper__onSetSSLParameters(SSLParameters sslParameters) {
        super.onSetSSLParameters(sslParameters);
    }

    @Override
    public void onSetSSLParameters(SSLParameters sslParameters) {
        if (RedirectProxy.redirect("onSetSSLParameters(javax.net.ssl.SSLParameters)", new Object[]{sslParameters}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$2$PatchRedirect).isSupport) {
            return;
        }
        super.onSetSSLParameters(sslParameters);
    }

    @CallSuper
    public void hotfixCallSuper__onOpen(ServerHandshake handshakeData) {
    }

    @Override
    public void onOpen(ServerHandshake handshakeData) {
        if (RedirectProxy.redirect("onOpen(org.java_websocket.handshake.ServerHandshake)", new Object[]{handshakeData}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$2$PatchRedirect).isSupport) {
            return;
        }
        // Only clears connecting. Nothing is sent on open: the CONNECT and SUB frames wait for the
        // server's INFO frame, handled in onReceiveSocketMsg2.
        LogUtils2.info("WebSocketClient onOpen handshakedata status:" + handshakeData.getHttpStatus() + ", statusMessage:" + handshakeData.getHttpStatusMessage());
        if (manager.closed) {
            return;
        }
        manager.connecting = false;
    }

    @CallSuper
    public void hotfixCallSuper__onMessage(String message) {
    }

    @Override
    public void onMessage(String message) {
        if (RedirectProxy.redirect("onMessage(java.lang.String)", new Object[]{message}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$2$PatchRedirect).isSupport) {
            return;
        }

        if (manager.closed) {
            return;
        }
        manager.onReceiveSocketMsg2(message);
    }

    @CallSuper
    public void hotfixCallSuper__onError(Exception e) {
    }

    @Override
    public void onError(Exception e) {
        if (RedirectProxy.redirect("onError(java.lang.Exception)", new Object[]{e}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$2$PatchRedirect).isSupport) {
            return;
        }
        LogUtils2.warn("WebSocketClient onError:" + e.toString());
        if (manager.closed) {
            return;
        }
        // natConnectError2 closes the socket and notifies the listener, and connecting is cleared
        // again here afterwards.
        manager.natConnectError2();
        manager.connecting = false;
    }

    @CallSuper
    public void hotfixCallSuper__onClose(int code, String reason, boolean remote) {
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        if (RedirectProxy.redirect("onClose(int,java.lang.String,boolean)", new Object[]{new Integer(code), reason, new Boolean(remote)}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$2$PatchRedirect).isSupport) {
            return;
        }
        LogUtils2.warn("WebSocketClient onClose code:" + code + ";reason:" + reason);
        // Not gated by closed, so it runs for any client. Cancelling the PING task stops
        // heartbeats to a dead socket; the manager's socket field is left as it is.
        manager.connecting = false;
        if (manager.heartbeatTask != null) {
            manager.heartbeatTask.cancel(true);
        }
    }
}
