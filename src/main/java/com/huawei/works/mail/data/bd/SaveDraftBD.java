package com.huawei.works.mail.data.bd;

/**
 * Answer of saving a draft.
 */
public class SaveDraftBD extends BasicBD {
}
