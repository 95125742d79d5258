package unnamed;

/**
 * A dialogue message (the hotfix signatures name AthenaMessage so).
 */
public class ChatMessageBean extends AthenaMessage {
}
