/*
 * Maps registration authorities to display names and converts to them from the proto enum or from
 * a name string. The two Boolean helpers classify a name string by which constant fromName
 * resolves it to.
 */
package com.garraro.android.analytics;

import com.garraro.android.domain.model.FriendlyNameIdentifiable;

public enum RegistrationAuthority implements FriendlyNameIdentifiable {
    UNKNOWN("Unknown"),
    FACEBOOK("Facebook"),
    GOOGLE("Google"),
    REDFIN("Redfin");

    private final String name;
    RegistrationAuthority(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }
    public String toString() {
        return name;
    }

    public static RegistrationAuthority fromProto(redfin.search.protos.RegistrationAuthority auth) {
        // Any proto value without its own case falls through to UNKNOWN. A null auth throws
        // NullPointerException at the switch.
        switch (auth) {
            case UNKNOWN_AUTH:
                return UNKNOWN;
            case REDFIN_AUTH:
                return REDFIN;
            case FACEBOOK_AUTH:
                return FACEBOOK;
            case GOOGLE_AUTH:
                return GOOGLE;
            default:
                return UNKNOWN;
        }
    }

    public static RegistrationAuthority fromName(String name){
        for (RegistrationAuthority ra:
                RegistrationAuthority.values()) {
            // The match is case-insensitive against the display name, so "google" gives GOOGLE. A
            // null or unmatched string yields UNKNOWN.
            if(ra.getName().equalsIgnoreCase(name)){
                return ra;
            }
        }
        return UNKNOWN;
    }

    public static Boolean isThirdPartySignIn(String name) {
        RegistrationAuthority ra = fromName(name);
        // This is true only for FACEBOOK and GOOGLE, because fromName never returns null.
        return ra != REDFIN && ra != UNKNOWN;
    }

    public static Boolean isRedfinSignIn(String name){
        return fromName(name) == REDFIN;
    }
}
