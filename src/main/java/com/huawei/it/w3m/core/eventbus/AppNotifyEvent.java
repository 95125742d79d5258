package com.huawei.it.w3m.core.eventbus;

/**
 * An app notify (a message from an app of the platform) posted to the modules.
 */
public class AppNotifyEvent {
    /**
     * One notify: id, the module it is for, title, content and priority.
     */
    public static class AppNotify {
        private final long notifyId;

        private final String notifyModule;

        private final String title;

        private final String content;

        private final byte priority;

        public AppNotify(long notifyId, String notifyModule, String title, String content, byte priority) {
            this.notifyId = notifyId;
            this.notifyModule = notifyModule;
            this.title = title;
            this.content = content;
            this.priority = priority;
        }

        public long getNotifyId() {
            return notifyId;
        }

        public String getNotifyModule() {
            return notifyModule;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public byte getPriority() {
            return priority;
        }
    }
}
