package com.huawei.cloudservice.mediaserviceui.conference.bean;

/**
 * The conference server's detail of a conference.
 */
public class ConfDetailResponse {
    private ConfDetailBean confDetail;

    public ConfDetailBean getConfDetail() {
        return confDetail;
    }

    /**
     * The detail: the conference's data.
     */
    public static class ConfDetailBean {
        private ConferenceData conferenceData;

        public ConferenceData getConferenceData() {
            return conferenceData;
        }
    }

    /**
     * The conference's data shown with it: its subject and picture.
     */
    public static class ConferenceData {
        private String subject;

        private String picture;

        public String getSubject() {
            return subject;
        }

        public String getPicture() {
            return picture;
        }
    }
}
