package com.huawei.preconfui.model;

import java.util.List;

/**
 * The conference server's reply to a booking: an HTTP-like code, the error text in two languages, the ids of rooms
 * that could not be booked and the response (code 59701 with the conference's data online, the local conference
 * offline).
 */
public class CreateConfResponse {
    private int code;

    private ErrorDesc errorDesc;

    private List<String> errIds;

    private Response response;

    public int getCode() {
        return code;
    }

    public ErrorDesc getErrorDesc() {
        return errorDesc;
    }

    public List<String> getErrIds() {
        return errIds;
    }

    public Response getResponse() {
        return response;
    }

    /**
     * The server's error text.
     */
    public static class ErrorDesc {
        private String zh;

        private String en;

        public String getZh() {
            return zh;
        }

        public String getEn() {
            return en;
        }
    }

    /**
     * The booking's result.
     */
    public static class Response {
        private int code;

        private Data data;

        private Local local;

        public int getCode() {
            return code;
        }

        public Data getData() {
            return data;
        }

        public Local getLocal() {
            return local;
        }
    }

    /**
     * The booked conference, or why it failed.
     */
    public static class Data {
        private String conferenceID;

        private String errorCode;

        private String errorMsg;

        public String getConferenceID() {
            return conferenceID;
        }

        public String getErrorCode() {
            return errorCode;
        }

        public String getErrorMsg() {
            return errorMsg;
        }
    }
}
