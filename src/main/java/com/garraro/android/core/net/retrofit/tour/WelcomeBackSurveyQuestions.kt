/*
 * Bundles two pairs of survey questions, each pair a selectable and a freeform one, with the list
 * of toured homes and their price and address details. Every class in the tree is Serializable, so
 * one instance can be serialized as a whole. Callers can use isValid to check that every top-level
 * field is present before reading them.
 */
package com.garraro.android.core.net.retrofit.tour

import com.garraro.android.core.model.survey.SurveyFreeformQuestion
import com.garraro.android.core.model.survey.SurveySelectableQuestion
import java.io.Serializable

data class WelcomeBackSurveyQuestions(
    val howElseCanAgentHelpMultiselectQuestion: SurveySelectableQuestion?,
    val howElseCanAgentHelpTextQuestion: SurveyFreeformQuestion?,
    val whatDidntWorkMultiselectQuestion: SurveySelectableQuestion?,
    val whatDidntWorkTextQuestion: SurveyFreeformQuestion?,
    val touredHomeData: List<TouredHomeData>?,
) : Serializable {
    /**
     * Returns true only when the toured-home list and all four questions are non-null; an empty
     * toured-home list still passes, since only nullness is checked.
     */
    fun isValid(): Boolean {
        return touredHomeData != null &&
            howElseCanAgentHelpMultiselectQuestion != null &&
            howElseCanAgentHelpTextQuestion != null &&
            whatDidntWorkMultiselectQuestion != null &&
            whatDidntWorkTextQuestion != null
    }

    /**
     * Nested classes also implement Serializable because Java serialization of the outer object
     * throws NotSerializableException if any reachable field's class is not serializable.
     */
    data class TouredHomeData(
        val beds: Int,
        val baths: Double?,
        val numFullBaths: Int,
        val numPartialBaths: Int,
        val entireAddressString: String,
        val priceInfo: PriceInfo,
        val mlsId: String,
        val shouldShowMlsId: Boolean,
        val listingId: Long,
        val listingType: Long,
        val propertyId: Long,
        val propertyType: Long,
        val availablePhotos: String?,
        val primaryPhotoDisplayLevel: Long,
        val city: String,
        val zip: String,
        val state: String,
        val countryCode: String,
        val streetAddress: StreetAddress,
        val dataSourceId: Long,
    ) : Serializable

    data class PriceInfo(
        val amount: Double,
        val displayLevel: Int,
    ) : Serializable

    /**
     * The nullable fields default to null, so a constructor call may leave them out.
     */
    data class StreetAddress(
        val addressDisplayLevel: AddressDisplayLevel,
        val assembledAddress: String,
        val directionalPrefix: String? = null,
        val directionalSuffix: String? = null,
        val includeStreetName: Boolean,
        val includeStreetNumber: Boolean,
        val includeUnitNumber: Boolean,
        val streetName: String,
        val streetNumber: String,
        val unitNumber: String? = null,
        val streetType: String,
        val unitType: String? = null,
        val unitValue: String? = null,
    ) : Serializable {
        /**
         * Only displayText is optional here; dataSourceId and displayLevel must always be given.
         */
        data class AddressDisplayLevel(
            val dataSourceId: Int,
            val displayLevel: Int,
            val displayText: String? = null,
        ) : Serializable
    }
}
