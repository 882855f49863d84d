/*
 * Lists the fixed replies for a suggested rental, each pairing an emoji, title and subtitle string
 * resource.
 */
package com.garraro.android.feature.rentalcontactbox.confirmation

import androidx.annotation.StringRes
import com.garraro.android.R

/**
 * Each id is nullable, and null means that part has no text. BlankResponse sets none, and both
 * do-not-contact replies leave the subtitle out.
 */
enum class SuggestedRentalResponse(
    @StringRes val emojiId: Int? = null,
    @StringRes val titleId: Int? = null,
    @StringRes val subtitleId: Int? = null
) {
    BlankResponse,
    /**
     * Both contact replies share the emoji and subtitle and differ only in their titles.
     */
    FirstContactResponse(
        emojiId = R.string.suggested_rentals_contact_response_emoji,
        titleId = R.string.suggested_rentals_contact_response_title1,
        subtitleId = R.string.suggested_rentals_contact_response_subtitle
    ),
    SecondContactResponse(
        emojiId = R.string.suggested_rentals_contact_response_emoji,
        titleId = R.string.suggested_rentals_contact_response_title2,
        subtitleId = R.string.suggested_rentals_contact_response_subtitle
    ),
    /**
     * The two do-not-contact replies likewise share one emoji and differ only in their titles.
     */
    FirstDoNotContactResponse(
        emojiId = R.string.suggested_rentals_do_not_contact_response_emoji,
        titleId = R.string.suggested_rentals_do_not_contact_response_title1,
        subtitleId = null
    ),
    SecondDoNotContactResponse(
        emojiId = R.string.suggested_rentals_do_not_contact_response_emoji,
        titleId = R.string.suggested_rentals_do_not_contact_response_title2,
        subtitleId = null
    ),
    FinalResponse(
        emojiId = R.string.suggested_rentals_final_response_emoji,
        titleId = R.string.suggested_rentals_final_response_title,
        subtitleId = R.string.suggested_rentals_final_response_subtitle
    )
}
