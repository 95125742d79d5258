package io.agora.rtm;

/**
 * Stand-in for the real-time messaging SDK's error (not served).
 */
public class ErrorInfo {
    private final int errorCode;
    private final String errorDescription;

    public ErrorInfo(int errorCode, String errorDescription) {
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

    @Override
    public String toString() {
        return "ErrorInfo{code=" + errorCode + ", description=" + errorDescription + "}";
    }
}
