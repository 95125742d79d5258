package com.huawei.works.publicaccount.network;

/**
 * A request to the public-account server: a path (or full URL), a body and the method
 * (0 GET, 2 POST, 4 PUT, 6 DELETE). A body alone is a card action, posted to
 * {@value #CARD_ACTION_PATH}.
 */
public class ApiRequest {
    public static final String CARD_ACTION_PATH = "/pubsub/card/action";
    public static final int GET = 0;
    public static final int POST = 2;
    public static final int PUT = 4;
    public static final int DELETE = 6;

    final String url;
    final String body;
    int method = POST;

    public ApiRequest(String body) {
        this(CARD_ACTION_PATH, body);
    }

    public ApiRequest(String url, String body) {
        this.url = url;
        this.body = body;
    }

    public void setMethod(int method) {
        this.method = method;
    }
}
