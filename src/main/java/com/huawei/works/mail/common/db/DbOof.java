package com.huawei.works.mail.common.db;

/**
 * Out-of-office settings of an account.
 */
public class DbOof {
}
