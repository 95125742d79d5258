package com.huawei.search.utils.stat;

import com.huawei.search.entity.all.BannerBean;
import com.huawei.welink.core.api.ChatMessageDispatcher;

import java.util.HashMap;
import java.util.Map;

import unnamed.AnalyticsReporter;

/**
 * Usage statistics of the search results.
 */
public final class StatHelper {
    private StatHelper() {
    }

    /**
     * Reports a click on a card's "more": the card's title, its position and the search category.
     */
    public static void onMoreClick(BannerBean data, int cardPosition, String source) {
        Map<String, String> params = new HashMap<>();
        params.put("title", data.getTitle());
        params.put("keyword", data.getKeyword());
        params.put("position", String.valueOf(cardPosition));
        params.put("source", source);
        AnalyticsReporter.reportEvent(ChatMessageDispatcher.getInstance().getApplicationContext(),
            "search_card_more", params);
    }
}
