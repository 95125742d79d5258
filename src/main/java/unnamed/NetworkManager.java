package unnamed;

import com.google.gson.Gson;
import com.huawei.conference.adapter.AppInfoAdapter;

import java.io.IOException;

/**
 * The conference module's services on the network: the analytics report goes to the address of the
 * DOTTING_SERVER setting.
 */
public class NetworkManager {
    private static final NetworkManager INSTANCE = new NetworkManager();

    private final Service service = new Service();

    public static NetworkManager getInstance() {
        return INSTANCE;
    }

    public Service getService() {
        return service;
    }

    public static class Service {
        /**
         * A request that posts the payload as JSON to the analytics endpoint once started.
         */
        public Call report(Object payload) {
            return new Call(AppInfoAdapter.getDottingServer(), new Gson().toJson(payload));
        }
    }

    /**
     * One request, run on its own thread; its callback is told the result there.
     */
    public static class Call {
        private final String url;
        private final String body;
        private HttpCallback callback;

        Call(String url, String body) {
            this.url = url;
            this.body = body;
        }

        public Call setCallback(HttpCallback callback) {
            this.callback = callback;
            return this;
        }

        public void start() {
            new Thread(this::execute, "NetworkManager").start();
        }

        private void execute() {
            String response;
            try {
                response = HttpManagerFactory.getManager().postJson(url, body);
            } catch (HttpManager.HttpException e) {
                if (callback != null) {
                    callback.onFail(e.getCode(), e.getMessage());
                }
                return;
            } catch (IOException | RuntimeException e) {
                if (callback != null) {
                    callback.onFail(-1, e.getMessage());
                }
                return;
            }
            if (callback != null) {
                callback.onSuccess(response);
            }
        }
    }
}
