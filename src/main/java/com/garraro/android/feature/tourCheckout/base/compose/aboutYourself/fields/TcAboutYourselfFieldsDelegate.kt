/*
 * Builds, updates and blurs DataEntry values for the first name, last name, email and phone
 * fields. Each entry is bound to a validator that returns a string resource id when its use case
 * rejects the value and null when it accepts it. Updates clean the input, by trimming text or by
 * keeping only the digits of the phone, and then pass it to the entry's reduce as an UpdateValue
 * intent. The delegate keeps no state of its own, so callers hold the entries and pass each
 * returned entry back in.
 */
package com.garraro.android.feature.tourCheckout.base.compose.aboutYourself.fields

import androidx.annotation.StringRes
import com.garraro.android.R
import com.garraro.android.domain.model.DataEntry
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidNameUseCase
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidPhoneUseCase

import javax.inject.Inject

/**
 * Does: Creates, updates and validates the entries of the fields in the About Yourself screen.
 */
class TcAboutYourselfFieldsDelegate @Inject constructor(
    private val isValidNameUseCase: IsValidNameUseCase,
    private val isValidEmailUseCase: IsValidEmailUseCase,
    private val isValidPhoneUseCase: IsValidPhoneUseCase
) {

    /**
     * A null value becomes an empty string. The bound function reference maps any value to an
     * error id or to null.
     */
    fun firstNameEntry(value: String? = ""): DataEntry<String, Int> =
        DataEntry(value.orEmpty(), getErrorTextId = ::getFirstNameErrorTextId)

    fun lastNameEntry(value: String? = ""): DataEntry<String, Int> =
        DataEntry(value.orEmpty(), getErrorTextId = ::getLastNameErrorTextId)

    fun emailEntry(value: String? = ""): DataEntry<String, Int> =
        DataEntry(value.orEmpty(), getErrorTextId = ::getEmailErrorTextId)

    fun phoneNumberEntry(value: String? = ""): DataEntry<String, Int> =
        DataEntry(value.orEmpty(), getErrorTextId = ::getPhoneErrorTextId)

    /**
     * Leading and trailing whitespace is dropped before reduce sees the value, so " Ann " is
     * stored as "Ann".
     */
    fun updateFirstName(entry: DataEntry<String, Int>, firstName: String): DataEntry<String, Int> =
        entry.reduce(DataEntry.Intent.UpdateValue(firstName.trim()))

    fun updateLastName(entry: DataEntry<String, Int>, lastName: String): DataEntry<String, Int> =
        entry.reduce(DataEntry.Intent.UpdateValue(lastName.trim()))

    fun updateEmailAddress(entry: DataEntry<String, Int>, email: String): DataEntry<String, Int> =
        entry.reduce(DataEntry.Intent.UpdateValue(email.trim()))

    // Keeps only digits; returns null when more than 10 digits were entered.
    fun updatePhoneNumber(entry: DataEntry<String, Int>, phoneNumber: String): DataEntry<String, Int>? {
        // Non-digits are removed, so "(555) 123-4567" becomes "5551234567". That is ten digits and
        // passes. An eleventh digit makes the method return null, and no new entry is built.
        val numbers = phoneNumber
            .filter(Char::isDigit)

        if (numbers.length > 10) return null

        val cleaned = numbers.trim()
        return entry.reduce(DataEntry.Intent.UpdateValue(cleaned))
    }

    fun onBlur(entry: DataEntry<String, Int>): DataEntry<String, Int> =
        entry.reduce(DataEntry.Intent.OnBlur)

    /**
     * takeUnless yields the resource id only when the use case rejects the value and null
     * otherwise. First and last names share IsValidNameUseCase but have separate messages.
     */
    @StringRes
    private fun getFirstNameErrorTextId(firstName: String) =
        R.string.btc_validation_error_first_name.takeUnless { isValidNameUseCase(firstName) }

    @StringRes
    private fun getLastNameErrorTextId(lastName: String) =
        R.string.btc_validation_error_last_name.takeUnless { isValidNameUseCase(lastName) }

    /**
     * Follows the same pattern as the name validators, using the email use case here and the phone
     * use case below.
     */
    @StringRes
    private fun getEmailErrorTextId(email: String) =
        R.string.tc_validation_error_email.takeUnless { isValidEmailUseCase(email) }

    @StringRes
    private fun getPhoneErrorTextId(phone: String) =
        R.string.tc_validation_error_phone.takeUnless { isValidPhoneUseCase(phone) }
}
