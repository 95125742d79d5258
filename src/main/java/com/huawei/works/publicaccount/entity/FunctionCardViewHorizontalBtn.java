package com.huawei.works.publicaccount.entity;

/**
 * One button of a function card: its title, the URL or action it leads to, the kind of that
 * target ({@code urlType}), a request body and the HTTP method.
 */
public class FunctionCardViewHorizontalBtn {
    private final String title;
    private final String url;
    private final String type;
    private final String body;
    private final String method;

    public FunctionCardViewHorizontalBtn(String title, String url, String type, String body, String method) {
        this.title = title;
        this.url = url;
        this.type = type;
        this.body = body;
        this.method = method;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }

    public String getMethod() {
        return method;
    }

    /**
     * @return the request body of an action button, else the URL the button opens
     */
    public String getValue() {
        return body == null || body.isEmpty() ? url : body;
    }
}
