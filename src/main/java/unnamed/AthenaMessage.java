package unnamed;

/**
 * A message of the assistant's dialogue; its type tells the row that shows it.
 */
public class AthenaMessage {
    public int type;
}
