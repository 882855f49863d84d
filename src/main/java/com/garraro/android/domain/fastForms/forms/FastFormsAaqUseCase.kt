/*
 * Builds the prefilled data-key to value map for a form about a home and an agent, and maps form
 * data keys to invalid-field message kinds.
 */
package com.garraro.android.domain.fastForms.forms

import com.garraro.android.core.model.homes.IHome
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FastFormsAaqUseCase @Inject constructor() {
    /**
     * Ids and booleans become their toString text, and a null postal code becomes an empty string,
     * so all seven keys are always present.
     */
    fun getAaqPopulatedDataKeyToValue(
        home: IHome,
        postalCode: String?,
        agentId: Long,
        buying: Boolean,
        selling: Boolean,
    ): Map<String, String> = mapOf(
        "agentId" to agentId.toString(),
        "requestType-selling" to selling.toString(),
        "listingId" to home.listingId.toString(),
        "propertyId" to home.propertyId.toString(),
        "requestType-buying" to buying.toString(),
        "registrationPlatform" to "ANDROID",
        "postalCode" to (postalCode ?: ""),
    )

    enum class InvalidFieldMessage {
        EmailAddress,
        FirstName,
        LastName,
        NotesForAgent,
        PhoneNumber,
    }
    companion object {
        /**
         * Both phone keys map to the same PhoneNumber value, so this enum alone cannot tell which
         * phone field failed.
         */
        val dataKeyToErrorEnum = mapOf(
            "emailAddress" to InvalidFieldMessage.EmailAddress,
            "firstName" to InvalidFieldMessage.FirstName,
            "lastName" to InvalidFieldMessage.LastName,
            "notesForAgent" to InvalidFieldMessage.NotesForAgent,
            "phoneNumber" to InvalidFieldMessage.PhoneNumber,
            "phoneNumber2" to InvalidFieldMessage.PhoneNumber,
        )
    }

}
