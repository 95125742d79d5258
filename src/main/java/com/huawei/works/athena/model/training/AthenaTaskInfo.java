package com.huawei.works.athena.model.training;

/**
 * The assistant's training tasks.
 */
public class AthenaTaskInfo {
    /**
     * One task: what to say, and whether it can still be done in the chat.
     */
    public static class TaskInfo {
        private final String description;

        private final boolean chat;

        public TaskInfo(String description, boolean chat) {
            this.description = description;
            this.chat = chat;
        }

        public String getDescription() {
            return description;
        }

        public boolean canChat() {
            return chat;
        }
    }
}
