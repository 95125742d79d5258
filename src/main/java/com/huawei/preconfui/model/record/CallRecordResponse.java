/*
 * Wraps a list of call records read through getters only; each ResponseBean describes one person
 * call or conference, told apart by recordType, with its account, names, start time and outcome.
 */
package com.huawei.preconfui.model.record;

import java.util.List;

/**
 * The call records: person calls (recordType 0) and conferences (recordType 1).
 */
public class CallRecordResponse {
    /**
     * Null when the list is not filled; getRecords returns it as is, with no empty-list fallback.
     */
    private List<ResponseBean> records;

    public List<ResponseBean> getRecords() {
        return records;
    }

    /**
     * One call record.
     */
    public static class ResponseBean {
        private String account;

        private String name;

        private String nameEn;

        private long startTime;

        private int recordType;

        /**
         * This, isCallOut and isCallSuccess are ints rather than booleans, so callers compare them
         * with numbers; the values used are not defined in this class.
         */
        private int isVideo;

        private int isCallOut;

        private String callNumber;

        private int isCallSuccess;

        /**
         * A String, not a number, so any arithmetic on it needs parsing by the caller.
         */
        private String duration;

        private String joinUrl;

        public String getAccount() {
            return account;
        }

        public String getName() {
            return name;
        }

        public String getNameEn() {
            return nameEn;
        }

        public long getStartTime() {
            return startTime;
        }

        public int getRecordType() {
            return recordType;
        }

        public int getIsVideo() {
            return isVideo;
        }

        public int getIsCallOut() {
            return isCallOut;
        }

        public String getCallNumber() {
            return callNumber;
        }

        public int getIsCallSuccess() {
            return isCallSuccess;
        }

        public String getDuration() {
            return duration;
        }

        public String getJoinUrl() {
            return joinUrl;
        }
    }
}
