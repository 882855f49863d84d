/*
 * Reasons a user is asked to register. Each one carries a fixed hyphenated name string that
 * getName returns.
 */
package com.garraro.android.analytics;

public enum RegistrationReason {
    JOIN("join"),
    SAVE_SEARCH("save-search"), 
    FAVORITE("add-favorite"),
    XOUT("add-antifavorite"),
    EDIT_NOTE("edit-note"),
    ADD_PHOTO("add-photo"),
    CENSORED_CONTENT("display-censored-content"),
    TOUR_INSIGHTS("agent-insight"),
    AGENT_REQUEST("agent-request"),
    ALERTS_SUBSCRIBE("subscribe-alerts"),
    ADD_TO_TOUR("add-to-tour");
  
    /**
     * Set once from the constant's argument; for example, FAVORITE gives "add-favorite".
     */
    private String name;
    
    private RegistrationReason(String n) {
        name = n;
    }
    
    public String getName() {return name;}
}
