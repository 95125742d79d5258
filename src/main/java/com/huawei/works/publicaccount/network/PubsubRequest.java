/*
 * Sends the public-account screen's server requests through a shared RetrofitHelper proxy: loading
 * the recommended accounts, removing one recommendation, and unfollowing an account. Each request
 * is attached to the caller's listener and kept in a single field, so cancel stops only the most
 * recent one. The unfollow request checks the HTTP result and parses the body itself. Only a
 * success reported in the body removes the account from the followed store.
 */
package com.huawei.works.publicaccount.network;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.huawei.it.w3m.core.exception.BaseException;
import com.huawei.it.w3m.core.http.RetrofitHelper;
import com.huawei.it.w3m.core.http.RetrofitRequest;
import com.huawei.it.w3m.core.http.RetrofitResponse;
import com.huawei.it.w3m.core.http.RetrofitResponseListener;
import com.huawei.works.publicaccount.entity.PubsubEntity;
import com.huawei.works.publicaccount.entity.PublicNumSubscriptionEntity;

import unnamed.PubsubCallback;
import unnamed.PubsubEntityManager;
import unnamed.PublicAccountApi;

/**
 * Requests of the public-account screen: recommendations, removing one, unfollowing an account.
 * The last request started can be cancelled.
 */
public class PubsubRequest {
    /**
     * Holds only the latest request: each new call overwrites it, so an earlier request that is
     * still running can no longer be cancelled here.
     */
    private RetrofitRequest<String> current;

    /**
     * Builds a new API proxy on every call from the shared RetrofitHelper instance.
     */
    private PublicAccountApi api() {
        return RetrofitHelper.getInstance().create(PublicAccountApi.class);
    }

    public void getInvitePubsubEntities(RetrofitResponseListener<String> listener) {
        current = api().getInvitePubsubEntities().setCallback(listener);
    }

    public void deleteInvitePubsubEntity(String nodeId, RetrofitResponseListener<String> listener) {
        current = api().deleteInvitePubsubEntity(nodeId).setCallback(listener);
    }

    /**
     * Unfollows the account on the server; once it agrees, the account leaves the followed store.
     */
    public void unsubscribe(PubsubEntity entity, PubsubCallback<PublicNumSubscriptionEntity> callback) {
        JsonObject body = new JsonObject();
        // The body is one JSON object, for example {"pubsubId":"abc"}.
        body.addProperty("pubsubId", entity.pubsubId);
        current = api().unsubscribe(body.toString()).setCallback(new RetrofitResponseListener<String>() {
            @Override
            public void onResponse(RetrofitResponse<String> response) {
                // A missing HTTP response is reported with code -1, and an unsuccessful one with
                // its HTTP status, for example 403; the body is then not parsed.
                if (response.getResponse() == null || !response.getResponse().isSuccessful()) {
                    callback.onError(new BaseException(response.getResponse() == null ? -1 : response.getResponse().code(),
                        "unfollow refused"));
                    return;
                }
                PublicNumSubscriptionEntity result = new Gson().fromJson(response.getResult(), PublicNumSubscriptionEntity.class);
                // The callback gets the parsed result whether it reports success or not; only
                // success changes the followed store.
                if (result != null && result.isSuccess()) {
                    PubsubEntityManager.getInstance().remove(entity.pubsubId);
                }
                callback.onResponse(result);
            }

            @Override
            public void onFailure(BaseException exception) {
                // Transport failures are passed on unchanged.
                callback.onError(exception);
            }
        });
    }

    public void cancel() {
        if (current != null) {
            current.cancel();
        }
    }
}
