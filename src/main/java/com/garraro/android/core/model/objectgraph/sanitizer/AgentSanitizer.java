package com.garraro.android.core.model.objectgraph.sanitizer;

import java.util.HashMap;
import java.util.Map;

/**
 * Renames the object graph's camel-case agent keys to the snake-case names the Agent model reads.
 * Keys the model also accepts in camel case (firstName, lastName, phoneNumber, profileUrl) pass
 * through unchanged.
 */
public class AgentSanitizer extends AbstractJsonSanitizer {
    @Override
    protected Map<String, String> createParameterMap() {
        Map<String, String> map = new HashMap<>();
        map.put("tradingPhotoUrlNonsecure", "trading_photo_url_nonsecure");
        map.put("businessCardPhotoUrlNonsecure", "business_card_photo_url_nonsecure");
        map.put("agentType", "agent_type");
        map.put("servesOffers", "serves_offers");
        map.put("servesListings", "serves_listings");
        map.put("isBuySideAgent", "is_buy_side_agent");
        map.put("isPremier", "is_premier");
        map.put("agentStatDisplayGroup", "agent_stat_display_group");
        map.put("businessMarket", "business_market");
        map.put("businessMarketId", "business_market_id");
        return map;
    }
}
