package unnamed;

/**
 * Marks a screen from which records can be sent on by mail.
 */
public interface MailSendListener {
}
