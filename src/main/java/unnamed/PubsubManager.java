package unnamed;

public class PubsubManager {
}
