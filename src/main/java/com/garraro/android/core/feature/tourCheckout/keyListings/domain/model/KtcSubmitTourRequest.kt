/*
 * Gathers the answers from the tour checkout steps and converts them into the network DTO.
 * tourTime defaults to an empty string, and the channel and type IDs have fixed defaults unless
 * the caller overrides them.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.domain.model

import com.garraro.android.core.net.retrofit.tour.dto.KtcSubmitTourRequestDto

data class KtcSubmitTourRequest(
    val listingId: Long,
    val tourTime: String = "",
    val email: String,
    val firstName: String?,
    val lastName: String?,
    val phone: String,
    val hasAgent: OptionAnswer?,
    val hasSignedAgencyAgreement: OptionAnswer?,
    val lookingToSell: OptionAnswer?,
    val inquirySource: Int,
    val inquiryChannelId: Int = 4,
    val inquiryTypeId: Int = 7,
    val customerNotes: String? = null
) {
    /**
     * The arguments are passed by position, so their order must match the DTO constructor. A null
     * answer is sent as null, and the platform is always "Android".
     */
    fun toDto() = KtcSubmitTourRequestDto(
        email,
        firstName,
        lastName,
        customerNotes,
        phone,
        hasAgent?.value,
        hasSignedAgencyAgreement?.value,
        inquiryChannelId,
        "Android",
        inquirySource,
        inquiryTypeId,
        listingId.toInt(),
        lookingToSell?.value,
        tourTime
    )

    /**
     * Only the lowercase value string goes to the DTO, so renaming a constant does not change what
     * is sent.
     */
    enum class OptionAnswer(val value: String) {
        YES("yes"),
        NO("no"),
        UNDECIDED("undecided")
    }
}
