/*
 * Mirrors the cloud's card payload as nested classes: the outer and middle classes only group the
 * types.
 */
package com.huawei.works.store.repository.model;

/**
 * The store's cards as the cloud sends them.
 */
public class StoreCardBean {
    public static class DataBean {
        /**
         * Each list entry is immutable, pairing a card id with its name.
         */
        public static class ListBean {
            private final String cardId;
            private final String name;

            public ListBean(String cardId, String name) {
                this.cardId = cardId;
                this.name = name;
            }

            public String getCardId() {
                return cardId;
            }

            public String getName() {
                return name;
            }
        }
    }
}
