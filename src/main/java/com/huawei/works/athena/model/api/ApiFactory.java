package com.huawei.works.athena.model.api;

import com.huawei.it.w3m.core.utility.ConfigUtils;
import com.huawei.welink.core.api.AppContextHolder;
import com.huawei.works.athena.util.AthenaLogger;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The assistant's server calls. The people search goes to the server of the setting "ATHENA_SERVER".
 */
public final class ApiFactory {
    private static final ApiFactory INSTANCE = new ApiFactory();

    private final OkHttpClient client = new OkHttpClient();

    private ApiFactory() {
    }

    public static ApiFactory getInstance() {
        return INSTANCE;
    }

    /**
     * Searches people by the query parameters (text, py, isExactMatch); blocks.
     *
     * @return the server's JSON answer, or null when it cannot be had
     */
    public String getSearchPeople(Map<String, String> params) {
        String server = ConfigUtils.getString(AppContextHolder.getInstance().getApplicationContext(), "ATHENA_SERVER");
        HttpUrl base = server == null ? null : HttpUrl.parse(server + "/athena/people/search");
        if (base == null) {
            return null;
        }
        HttpUrl.Builder url = base.newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            url.addQueryParameter(param.getKey(), param.getValue());
        }
        try (Response response = client.newCall(new Request.Builder().url(url.build()).build()).execute()) {
            return response.isSuccessful() ? response.body().string() : null;
        } catch (IOException e) {
            AthenaLogger.w("ApiFactory", "getSearchPeople " + e.getMessage());
            return null;
        }
    }
}
