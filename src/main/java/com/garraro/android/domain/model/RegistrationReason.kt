/*
 * Each constant pairs a short hyphenated id, which overrides the StringIdentifiable member, with
 * readable text describing the situation in which the user signed up. Because toString returns id,
 * printing or string-concatenating a constant yields text like "save-search" instead of the
 * constant name SAVE_SEARCH. INTENT_KEY supplies one fixed string key for passing a reason between
 * components.
 */
package com.garraro.android.domain.model

/*
    This enum class holds all possible identifying standard reasons for why
    a user is registering.
*/

enum class RegistrationReason(override val id: String, val description: String): StringIdentifiable {
    /**
     * Ids are mostly lowercase, hyphen-separated forms of the constant names; a few entries below
     * depart from that pattern, so code that matches on id must use the literal strings given
     * here.
     */
    REGISTERED_BY_AGENT("registered-by-agent",
        "The user was registered via the Agent Tools create user flow."),

    ADD_COMMENT("add-comment",
        "The user registered trying to add a comment on a home."),

    ADD_PHOTO("add-photo",
        "The user registered trying to add a photo to a home."),

    JOIN_REDFIN("join-redfin",
        "The user registered using a generic sign in link."),

    RENTALS_MESSAGE("rentals-message",
        "The user registered through the rental contact box"),

    RENTALS_TOUR_MESSAGE("rentals-tour-message",
        "The user registered through the rentals tour flow"),

    SAVE_SEARCH("save-search",
        "The user registered trying to save a search."),

    SHARE_HOME("share-home",
        "The user registered trying to share a home."),

    START_SHARED_SEARCH("start-shared-search",
        "The user registered attempting to create a shared search group."),

    VIEW_MY_REDFIN("view-my-redfin",
        "The user registered while attempting to reach a locked page within my redfin."),

    SAVE_OPEN_HOUSE("save-open-house",
        "The user registered while saving a home to their open house list."),

    CONTACT_AGENT("contact-agent",
        "The user registered while attempting to contact an agent."),

    SUBMIT_OFFER("submit-offer",
        "The user registered in order to submit an offer."),

    TOUR_HOME("tour-home",
        "The user registered while setting up a tour."),

    RMA_FLOW("rma-flow",
        "The user registered during the RMA flow."),

    DIRECT_ACCESS("direct-access",
        "The user registered for Direct Access verification."),

    ATTEND_EVENT("attend-event",
        "An account was created for a user after registering for an in-person event."),

    EDIT_HOME_FACTS("edit-home-facts",
        "The user registered while trying to edit a home's displayed facts."),

    EDIT_HOME_PHOTOS("edit-home-photos",
        "The user registered while trying to edit a home's displayed photos."),

    OWNER_ESTIMATE("owner-estimate",
        "The user registered trying to create an owner estimate."),

    CLAIM_HOME("claim-home",
        "The user registered while claiming a home."),

    UNLOCK_LISTING_CONTENT("unlock-listing-content",
        "The user registered attempting to view locked content."),

    /**
     * Unlike most entries, this description covers a whole family of activities rather than one
     * specific action.
     */
    REDFIN_MORTGAGE("redfin-mortgage",
        "This is a generic registration reason for all users registering for redfin mortgage related activities."),

    JOIN_OPEN_PLATFORM("join-open-platform",
        "The user registered to take advantage of the Redfin open platform."),

    ADD_FAVORITE("add-favorite",
        "The user registered while favoriting a home."),

    X_OUT_HOME("x-out-home",
        "The user registered while x'ing out a home."),

    SAVE_COMMUTE("save-commute",
        "The user registered while saving their commute."),

    SCHEDULE_LISTING_CONSULT("schedule-listing-consult",
        "The user registered while scheduling a listing consult."),

    GET_RECOMMENDATIONS("get-recommendations",
        "The user registered to get recommendations for listings."),

    VIEW_FAVORITES("view-favorites",
        "The user registered via the Top Level Favorites page."),

    /**
     * The id spells out the full phrase instead of the abbreviated constant name, so matching on
     * id needs "great-american-home-search", not "gahs".
     */
    GAHS("great-american-home-search",
        "The user registered to access GAHS."),

    /**
     * Both the constant name and the id are camelCase here, and the id "fastForms" differs from
     * the hyphenated style, so a case-sensitive comparison must use that exact casing.
     */
    FastForms("fastForms",
        "Fast Forms registration"),

    SEARCH_ASSISTANT("search-assistant",
        "The user registered to access Search Asistant"),

    REDFIN_NOW_GET_OFFER("redfin-now-get-offer",
        "The user registered while getting an offer on their home.");

    companion object {
        /**
         * The key is the fully qualified class name plus a suffix, which keeps it distinct from
         * keys that other classes define.
         */
        const val INTENT_KEY = "com.garraro.android.domain.model.RegistrationReason.INTENT_KEY"
    }

    /**
     * Since this returns id, valueOf(constant.toString()) throws IllegalArgumentException; name
     * still gives the Kotlin constant name, for example SAVE_SEARCH, while toString gives
     * "save-search".
     */
    override fun toString(): String = id
}
