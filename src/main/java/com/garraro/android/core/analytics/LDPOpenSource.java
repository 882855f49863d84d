/*
 * Lists the sources an LDP can be opened from, each carrying the string returned by getRiftParam.
 */
package com.garraro.android.core.analytics;

public enum LDPOpenSource {
    EMAIL("email"),
    PUSH_NOTIFICATION("push_notification"),
    /**
     * Shares its parameter string with PUSH_NOTIFICATION, so getRiftParam alone cannot tell the
     * two apart.
     */
    PREFETCHED_PUSH_NOTIFICATION("push_notification"),
    SEARCH_MAP("search_map"),
    SEARCH_LIST("search_list"),
    FAVORITES_MAP("favorites_map"),
    FEED("new_homes_for_you"),
    MOBILE_WEB("mobile_website"),
    MY_HOME("my_homes"),
    MY_REDFIN("my_redfin"),
    DEALROOM("dealroom"),
    DIRECT_ACCESS_DEEP_LINK("directAccessDeepLink"),
    OTHER("other");
    private final String riftParam;

    LDPOpenSource(String riftParam) {
        this.riftParam = riftParam;
    }

    public String getRiftParam() {
        return riftParam;
    }
}
