package com.huawei.works.athena.model.hivoice;

/**
 * The understanding of a request by the assistant's NLP: its reply text, the text it understood, its slots (times,
 * the person named and how it was pronounced) and whether it carries an event to act on.
 */
public interface INlpResult {
    String getResponseText();

    /**
     * @return the time slot's value ("yyyy-MM-dd"), or null
     */
    String getSlotTime(String name);

    String getOriginalText();

    String getUserName();

    String getOrigPronounce();

    boolean hasNlpSlot();

    /**
     * @return whether the understanding carries no event to act on (then its reply text is the answer)
     */
    boolean isNlpEventsPayloadNull();

    /**
     * Marks the dialogue turn as finished: no further input is awaited.
     */
    void setFinish(boolean finish);
}
