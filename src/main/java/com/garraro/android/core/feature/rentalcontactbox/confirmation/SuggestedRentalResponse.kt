/*
 * Maps each step of the suggested-rentals reply flow to optional string resource ids for an emoji,
 * a title and a subtitle. A null id means that step has no text for that part.
 */
package com.garraro.android.core.feature.rentalcontactbox.confirmation

import com.garraro.android.core.R

enum class SuggestedRentalResponse(
    val emojiId: Int? = null,
    val titleId: Int? = null,
    val subtitleId: Int? = null
) {
    /**
     * Sets no ids, so all three stay null.
     */
    BlankResponse,
    FirstContactResponse(
        emojiId = R.string.suggested_rentals_contact_response_emoji,
        titleId = R.string.suggested_rentals_contact_response_title1,
        subtitleId = R.string.suggested_rentals_contact_response_subtitle
    ),
    /**
     * Shares the emoji and subtitle of FirstContactResponse and differs only in its title.
     */
    SecondContactResponse(
        emojiId = R.string.suggested_rentals_contact_response_emoji,
        titleId = R.string.suggested_rentals_contact_response_title2,
        subtitleId = R.string.suggested_rentals_contact_response_subtitle
    ),
    /**
     * Both do-not-contact responses leave subtitleId null.
     */
    FirstDoNotContactResponse(
        emojiId = R.string.suggested_rentals_do_not_contact_response_emoji,
        titleId = R.string.suggested_rentals_do_not_contact_response_title1
    ),
    SecondDoNotContactResponse(
        emojiId = R.string.suggested_rentals_do_not_contact_response_emoji,
        titleId = R.string.suggested_rentals_do_not_contact_response_title2
    ),
    FinalResponse(
        emojiId = R.string.suggested_rentals_final_response_emoji,
        titleId = R.string.suggested_rentals_final_response_title,
        subtitleId = R.string.suggested_rentals_final_response_subtitle
    )
}
