/*
 * Names the inquiry channels, each with an integer id and a display name. The ids are 3, 4 and 29,
 * so they are not contiguous.
 */
package com.garraro.android.domain.model

enum class InquiryChannel(override val id: Int, val friendlyName: String) :
    IntegerIdentifiable, FriendlyNameIdentifiable {
    ASK_A_QUESTION(3, "Ask A Question"),
    TOUR(4, "Tour"),
    NEW_CONSTRUCTION_VIRTUAL_TOUR(29, "New Construction Virtual Tour");

    /**
     * Satisfies the friendly-name interface by returning the display label, such as "Tour".
     */
    override fun getName() = friendlyName
}
