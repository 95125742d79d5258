package com.huawei.works.mail.common;

/**
 * A failed exchange with the mail server.
 */
public class MessagingException extends Exception {
    public MessagingException(String message, Throwable cause) {
        super(message, cause);
    }
}
