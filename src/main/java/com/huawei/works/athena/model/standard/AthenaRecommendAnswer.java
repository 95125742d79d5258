package com.huawei.works.athena.model.standard;

/**
 * The answers the assistant recommends for a question.
 */
public class AthenaRecommendAnswer {
    /**
     * One recommended answer: the corpus to send again and the bot that answers it.
     */
    public static class AthenaAnswer {
        public String corpus;

        public String sessionId;

        public String botId;

        public String botName;

        public String domainId;

        public String skillId;

        public String getCorpus() {
            return corpus;
        }

        public String getSessionId() {
            return sessionId;
        }

        public String getBotId() {
            return botId;
        }

        public String getBotName() {
            return botName;
        }

        public String getDomainId() {
            return domainId;
        }

        public String getSkillId() {
            return skillId;
        }
    }
}
