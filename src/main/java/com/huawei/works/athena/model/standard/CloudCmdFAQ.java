package com.huawei.works.athena.model.standard;

/**
 * A frequently asked question answered by the assistant's cloud.
 */
public class CloudCmdFAQ {
    /**
     * A button under the answer: its title and the link it opens.
     */
    public static class FaqButtons {
        public String title;

        public String url;
    }
}
