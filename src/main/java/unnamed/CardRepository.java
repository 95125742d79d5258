package unnamed;

import java.util.List;

import org.json.JSONArray;

/**
 * The store's cards of the user.
 */
public final class CardRepository {
    private static final CardRepository INSTANCE = new CardRepository();

    private CardRepository() {
    }

    public static CardRepository getInstance() {
        return INSTANCE;
    }

    /**
     * @return the cards in their order as a JSON array, or null without any
     */
    public JSONArray toCardJsonArray(List<String> cards) {
        if (cards == null || cards.isEmpty()) {
            return null;
        }
        return new JSONArray(cards);
    }
}
