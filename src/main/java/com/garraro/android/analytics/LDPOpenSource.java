/*
 * Enumerates the places an LDP can be opened from, each carrying the string that getRiftParam
 * returns for analytics.
 */
package com.garraro.android.analytics;

public enum  LDPOpenSource {
    EMAIL("email"),
    PUSH_NOTIFICATION("push_notification"),
    /**
     * This value is the same as PUSH_NOTIFICATION's, so the parameter alone cannot separate
     * prefetched pushes from regular ones.
     */
    PREFETCHED_PUSH_NOTIFICATION("push_notification"),
    SEARCH_MAP("search_map"),
    SEARCH_LIST("search_list"),
    FEED("new_homes_for_you"),
    MOBILE_WEB("mobile_website"),
    MY_HOME("my_homes"),
    MY_REDFIN("my_redfin"),
    DEALROOM("dealroom"),
    DIRECT_ACCESS_DEEP_LINK("directAccessDeepLink"),
    OTHER("other");

    private final String riftParam;
    LDPOpenSource(String riftParam){
        this.riftParam = riftParam;
    }

    public String getRiftParam(){
        return riftParam;
    }
}
