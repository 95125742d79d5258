package com.huawei.it.w3m.core.http;

/**
 * A request that can be run now, giving its reply or the exception that stopped it.
 */
public interface HttpRequest<T> {
    HttpResponse<T> execute();
}
