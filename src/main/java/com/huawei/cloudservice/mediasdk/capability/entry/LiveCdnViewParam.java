/*
 * One object describes one push: a stream id and task mode, an MsVideoOption with quality values
 * and a list of MsTranscodingUser placements, and an MsAudioOption. Values are stored as given,
 * with no validation, and the users list is shared, not copied, so changes through getUsers or to
 * a list passed to setUsers show up here.
 */
package com.huawei.cloudservice.mediasdk.capability.entry;

import java.util.ArrayList;
import java.util.List;

/**
 * A live push of the conference to a CDN: the stream, the layout of its video and the mix of its audio.
 */
public class LiveCdnViewParam {
    private String streamId;

    private int taskMode;

    /**
     * Null until set; toString copes with a null video option, but not with one whose users list
     * was set to null.
     */
    private MsVideoOption videoOption;

    private MsAudioOption audioOption;

    public String getStreamId() {
        return streamId;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public int getTaskMode() {
        return taskMode;
    }

    public void setTaskMode(int taskMode) {
        this.taskMode = taskMode;
    }

    public MsVideoOption getVideoOption() {
        return videoOption;
    }

    public void setVideoOption(MsVideoOption videoOption) {
        this.videoOption = videoOption;
    }

    public MsAudioOption getAudioOption() {
        return audioOption;
    }

    public void setAudioOption(MsAudioOption audioOption) {
        this.audioOption = audioOption;
    }

    /**
     * Prints only the stream id, task mode and user count: streamId "s1", taskMode 1 and two users
     * give "LiveCdnViewParam{streamId=s1, taskMode=1, users=2}", and a null video option gives
     * users=0.
     */
    @Override
    public String toString() {
        return "LiveCdnViewParam{streamId=" + streamId + ", taskMode=" + taskMode + ", users="
            + (videoOption == null ? 0 : videoOption.getUsers().size()) + "}";
    }

    /**
     * The pushed video: its quality and the users laid out in it.
     */
    public static class MsVideoOption {
        private int bitrate;

        private int frameRate;

        private int liveTemplate;

        /**
         * Starts as an empty ArrayList, so a fresh option returns a non-null list that callers can
         * add users to directly.
         */
        private List<MsTranscodingUser> users = new ArrayList<>();

        public int getBitrate() {
            return bitrate;
        }

        public void setBitrate(int bitrate) {
            this.bitrate = bitrate;
        }

        public int getFrameRate() {
            return frameRate;
        }

        public void setFrameRate(int frameRate) {
            this.frameRate = frameRate;
        }

        public int getLiveTemplate() {
            return liveTemplate;
        }

        public void setLiveTemplate(int liveTemplate) {
            this.liveTemplate = liveTemplate;
        }

        public List<MsTranscodingUser> getUsers() {
            return users;
        }

        /**
         * Keeps the caller's list itself; null is accepted and then breaks getUsers().size() in
         * LiveCdnViewParam.toString.
         */
        public void setUsers(List<MsTranscodingUser> users) {
            this.users = users;
        }
    }

    /**
     * One user's place in the pushed video.
     */
    public static class MsTranscodingUser {
        private String combineId;

        private boolean screenShare;

        private int renderMode;

        /**
         * Size, position and zOrder are plain ints with no range or overlap check; two users may
         * be given the same rectangle.
         */
        private int width;

        private int height;

        private int x;

        private int y;

        private int zOrder;

        private int backgroundColor;

        public String getCombineId() {
            return combineId;
        }

        public void setCombineId(String combineId) {
            this.combineId = combineId;
        }

        public boolean isScreenShare() {
            return screenShare;
        }

        public void setScreenShare(boolean screenShare) {
            this.screenShare = screenShare;
        }

        public int getRenderMode() {
            return renderMode;
        }

        public void setRenderMode(int renderMode) {
            this.renderMode = renderMode;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getX() {
            return x;
        }

        public void setX(int x) {
            this.x = x;
        }

        public int getY() {
            return y;
        }

        public void setY(int y) {
            this.y = y;
        }

        public int getZOrder() {
            return zOrder;
        }

        public void setZOrder(int zOrder) {
            this.zOrder = zOrder;
        }

        public int getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
        }
    }

    /**
     * The pushed audio: mixed (2) or per user (1), and its bitrate.
     */
    public static class MsAudioOption {
        private int audioMixMode;

        /**
         * Separate from the video bitrate in MsVideoOption; neither is derived from the other.
         */
        private int bitrate;

        public int getAudioMixMode() {
            return audioMixMode;
        }

        public void setAudioMixMode(int audioMixMode) {
            this.audioMixMode = audioMixMode;
        }

        public int getBitrate() {
            return bitrate;
        }

        public void setBitrate(int bitrate) {
            this.bitrate = bitrate;
        }
    }
}
