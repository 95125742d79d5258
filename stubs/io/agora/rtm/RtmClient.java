package io.agora.rtm;

/**
 * Stand-in for the real-time messaging SDK's client (not served): a login with a token and a user id succeeds,
 * without either it fails; logout ends the session.
 */
public class RtmClient {
    private String userId;

    public void login(String token, String userId, ResultCallback<Void> callback) {
        if (token == null || token.isEmpty() || userId == null || userId.isEmpty()) {
            callback.onFailure(new ErrorInfo(1, "login without token or user"));
            return;
        }
        this.userId = userId;
        callback.onSuccess(null);
    }

    public void logout() {
        userId = null;
    }

    public boolean isLoggedIn() {
        return userId != null;
    }
}
