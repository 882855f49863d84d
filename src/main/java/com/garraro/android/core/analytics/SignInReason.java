/*
 * Lists the reasons a sign-in flow can start, each tied to the name returned by getFAName. It
 * resolves such names back to a reason, falling back to HOME_JOIN.
 */
package com.garraro.android.core.analytics;

public enum SignInReason {

    HOME_SIGN_IN ("HomeMyRFSignIn"),
    HOME_JOIN    ("HomeMyRFJoin"),
    HOME_FAVE	 ("HomeFave"),
    SAVE_SEARCH	 ("SaveSearch"),
    HOMEOWNER_VERIFICATION("homeowner_verification"),
    HOMEOWNER_VERIFICATION_ALT_EMAIL("homeowner_verification_alt_email"),
    CLAIM_HOME   ("get-postcard"),
    TOUR_CHECKOUT_HAVE_WE_MET("tourCheckoutHaveWeMet"),
    RMA_HAVE_WE_MET("rmaFlowHaveWeMet"),
    DIRECT_ACCESS("directAccess"),
    MY_HOME      ("myHome"),
    DOCUMENT_REAUTHENTICATION("documentReauthentication"),
    SUBMIT_OFFER("submitOffer"),
    SUBMIT_OFFER_REAUTH("submitOfferReauthentication"),
    DEAL_ROOM_DEEP_LINK("dealRoomDeepLink"),
    VIEW_MY_REDFIN("view-my-redfin"),
    RENTAL_MESSAGE("rental-message"),
    RENTALS_TOUR_MESSAGE("rentals-tour-message"),
    SCHEDULE_LISTING_CONSULT("schedule-listing-consult"),
    LDP_PHOTO("ldpPhoto"),
    DEBUG        ("debug"),
    GAHS("great-american-home-search"),
    FastForms("fastForms"),
    CENTAURI_ASK_A_QUESTION("centauriAskAQuestion"),
    SEARCH_ASSISTANT("search-assistant");

    private final String faName;

    SignInReason(String faName) {
        this.faName = faName;
    }

    public String getFAName(){
        return faName;
    }

    /**
     * This is the same constant that getByFAName returns for null or unmatched names.
     */
    public static SignInReason getDefault(){
        return HOME_JOIN;
    }

    /**
     * Matching is exact and case-sensitive: "HomeFave" gives HOME_FAVE, but "homefave" gives
     * HOME_JOIN. A null name skips the loop and also gives HOME_JOIN.
     */
    public static SignInReason getByFAName(String faName){
        if(faName != null) {
            for (SignInReason reason : SignInReason.values()) {
                if (reason.getFAName().equals(faName)) {
                    return reason;
                }
            }
        }

        return HOME_JOIN;
    }
}
