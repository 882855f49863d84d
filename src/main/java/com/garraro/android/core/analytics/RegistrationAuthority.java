/*
 * Names the authorities an account can be registered through and resolves them from the proto enum
 * or from a display name. The two static checks classify a name by the authority it resolves to.
 */
package com.garraro.android.core.analytics;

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

    @Override
    public String getName() {
        return name;
    }

    /**
     * Returns the display name rather than the constant name, so concatenation and logging show
     * "Google" rather than GOOGLE.
     */
    public String toString() {
        return name;
    }

    /**
     * Proto values not listed here fall through to UNKNOWN by the default branch. A null argument
     * throws NullPointerException from the switch.
     */
    public static RegistrationAuthority fromProto(redfin.search.protos.RegistrationAuthority registrationAuthority) {
        switch (registrationAuthority) {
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

    /**
     * Compares ignoring case, so "google" gives GOOGLE. A name with no match, including null,
     * gives UNKNOWN.
     */
    public static RegistrationAuthority fromName(String name) {
        for(RegistrationAuthority registrationAuthority : values()){
            if(registrationAuthority.getName().equalsIgnoreCase(name)){
                return registrationAuthority;
            }
        }
        return UNKNOWN;
    }

    /**
     * True only for FACEBOOK and GOOGLE, because UNKNOWN and unmatched names are excluded along
     * with the other authority.
     */
    public static Boolean isThirdPartySignIn(String name) {
        RegistrationAuthority registrationAuthority = fromName(name);
        return registrationAuthority != REDFIN && registrationAuthority != UNKNOWN;
    }

    public static Boolean isRedfinSignIn(String name) {
        return fromName(name) == REDFIN;
    }
}
