/*
 * Builds and updates the first name, last name, email and phone form fields. Each field is a
 * DataEntry that pairs its string value with a function mapping that value to an error string
 * resource id, or to null when the value is valid. The factory methods create the entries. The
 * update methods and onBlur return new entries from DataEntry.reduce, and the passed entry is
 * never changed in place. The checks themselves are left to the injected name, email and phone use
 * cases.
 */
package com.garraro.android.core.feature.tourCheckout.base.compose.aboutYourself.fields

import com.garraro.android.core.R
import com.garraro.android.core.domain.model.DataEntry
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidNameUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidPhoneUseCase
import javax.inject.Inject

class TcAboutYourselfFieldsDelegate @Inject constructor(
    private val isValidNameUseCase: IsValidNameUseCase,
    private val isValidEmailUseCase: IsValidEmailUseCase,
    private val isValidPhoneUseCase: IsValidPhoneUseCase
) {

    /**
     * Passing null or leaving out the argument both give an entry whose value is the empty string.
     */
    fun firstNameEntry(value: String? = ""): DataEntry<String, Int> =
        DataEntry(
            value = value.orEmpty(),
            getError = this::getFirstNameErrorTextId
        )

    fun lastNameEntry(value: String? = ""): DataEntry<String, Int> =
        DataEntry(
            value = value.orEmpty(),
            getError = this::getLastNameErrorTextId
        )

    fun emailEntry(value: String? = ""): DataEntry<String, Int> =
        DataEntry(
            value = value.orEmpty(),
            getError = this::getEmailErrorTextId
        )

    fun phoneNumberEntry(value: String? = ""): DataEntry<String, Int> =
        DataEntry(
            value = value.orEmpty(),
            getError = this::getPhoneErrorTextId
        )

    fun updateFirstName(
        entry: DataEntry<String, Int>,
        firstName: String
    ): DataEntry<String, Int> {
        return entry.reduce(
            DataEntry.Intent.UpdateValue(firstName)
        )
    }

    fun updateLastName(entry: DataEntry<String, Int>, lastName: String): DataEntry<String, Int> {
        return entry.reduce(
            DataEntry.Intent.UpdateValue(lastName)
        )
    }

    fun updateEmailAddress(
        entry: DataEntry<String, Int>,
        email: String
    ): DataEntry<String, Int> {
        return entry.reduce(
            DataEntry.Intent.UpdateValue(
                email.trim()
            )
        )
    }

    /**
     * For example, "(555) 123-4567" becomes "5551234567", which has 10 digits and is accepted. "+1
     * 555 123 4567" has 11 digits, so no updated entry is produced.
     */
    fun updatePhoneNumber(
        entry: DataEntry<String, Int>,
        phoneNumber: String
    ): DataEntry<String, Int>? {
        // Only US phone numbers are accepted: all non-numerical characters are filtered out,
        // and input longer than 10 digits is rejected (returns null).
        val strippedPhone = phoneNumber
            .filter { it.isDigit() }
            .run { if (length > 10) return null else this }
        return entry.reduce(
            DataEntry.Intent.UpdateValue(strippedPhone.trim())
        )
    }

    /**
     * Sends the OnBlur intent through reduce and leaves the value unchanged.
     */
    fun onBlur(entry: DataEntry<String, Int>): DataEntry<String, Int> =
        entry.reduce(
            DataEntry.Intent.OnBlur
        )

    /**
     * A null, empty or whitespace-only name gets the "required" message first, so the name use
     * case only sees non-blank text.
     */
    private fun getFirstNameErrorTextId(firstName: String?) =
        when {
            firstName.isNullOrBlank() -> R.string.btc_validation_error_first_name
            !isValidNameUseCase(firstName) -> R.string.btc_validation_error_first_name_invalid_chars
            else -> null
        }

    private fun getLastNameErrorTextId(lastName: String?) =
        when {
            lastName.isNullOrBlank() -> R.string.btc_validation_error_last_name
            !isValidNameUseCase(lastName) -> R.string.btc_validation_error_last_name_invalid_chars
            else -> null
        }

    /**
     * There is no separate message for blank input, so null or empty email depends only on
     * isValidEmailUseCase.
     */
    private fun getEmailErrorTextId(email: String?) =
        when {
            !isValidEmailUseCase(email) -> R.string.tc_validation_error_email
            else -> null
        }

    /**
     * Like the email check, blank or null phone values are left entirely to isValidPhoneUseCase.
     */
    private fun getPhoneErrorTextId(phone: String?) =
        when {
            !isValidPhoneUseCase(phone) -> R.string.tc_validation_error_phone
            else -> null
        }
}
