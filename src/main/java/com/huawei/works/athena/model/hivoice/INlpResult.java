package com.huawei.works.athena.model.hivoice;

/**
 * The understanding of a request by the assistant's NLP: its reply text and its time slots.
 */
public interface INlpResult {
    String getResponseText();

    /**
     * @return the time slot's value ("yyyy-MM-dd"), or null
     */
    String getSlotTime(String name);
}
