/*
 * Names the reasons a sign-in flow was started, each with the string that getFAName returns for
 * analytics. getByFAName turns such a string back into a reason, and getDefault gives HOME_JOIN.
 */
package com.garraro.android.analytics;

public enum SignInReason {
    HOME_SIGN_IN("HomeMyRFSignIn"),
    HOME_JOIN("HomeMyRFJoin"),

    HOME_FAVE("HomeFave"),
    SAVE_SEARCH("SaveSearch"),
    HOMEOWNER_VERIFICATION("homeowner_verification"),
    HOMEOWNER_VERIFICATION_ALT_EMAIL("homeowner_verification_alt_email"), //verify home with alt email address
    /**
     * CLAIM_HOME's value is get-postcard. Values here mix camelCase, hyphenated and underscored
     * forms, so copy them exactly.
     */
    CLAIM_HOME("get-postcard"),
    TOUR_CHECKOUT_HAVE_WE_MET("tourCheckoutHaveWeMet"),
    DIRECT_ACCESS("directAccess"),
    MY_HOME("myHome"),
    DOCUMENT_REAUTHENTICATION("documentReauthentication"),
    SUBMIT_OFFER("submitOffer"),
    SUBMIT_OFFER_REAUTH("submitOfferReauthentication"),
    DEAL_ROOM_DEEP_LINK("dealRoomDeepLink"),

    VIEW_MY_REDFIN("view-my-redfin"),

    RENTAL_MESSAGE("rental-message"),
    RENTALS_TOUR_MESSAGE("rentals-tour-message"),

    SCHEDULE_LISTING_CONSULT("schedule-listing-consult"),

    DEBUG("debug"),
    FastForms("fastForms");

    private final String fAName;

    SignInReason(String faName) {
        this.fAName = faName;
    }

    public String getFAName()
    {
        return fAName;
    }

    public static SignInReason getDefault(){
        return HOME_JOIN;
    }

    // Falls back to the default reason when the name is null or unknown.
    public static SignInReason getByFAName(String faName){
        if(faName != null) {
            for (SignInReason r : SignInReason.values()) {
                // The comparison is exact and case-sensitive: HomeFave gives HOME_FAVE, but
                // homefave matches nothing and falls back.
                if (r.getFAName().equals(faName)) {
                    return r;
                }
            }
        }
        return getDefault();
    }


}
