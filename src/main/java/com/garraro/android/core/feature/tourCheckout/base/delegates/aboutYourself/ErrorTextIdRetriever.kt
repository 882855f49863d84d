package com.garraro.android.core.feature.tourCheckout.base.delegates.aboutYourself

/**
 * Maps a field's text to the string resource id of its validation error, or null when the text is
 * valid. ErrorTextIdRetrieverImpl is the implementation callers delegate to.
 */
interface ErrorTextIdRetriever {
    fun getFirstNameErrorTextId(firstName: String): Int?
    fun getLastNameErrorTextId(lastName: String): Int?
    fun getEmailErrorTextId(email: String): Int?
    fun getPhoneErrorTextId(phone: String): Int?
    fun getVerificationCodeErrorTextId(smsCode: String): Int?
}
