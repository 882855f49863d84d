/*
 * Phone number with its title; phoneType defaults to null when omitted.
 */
package com.garraro.core.model.login

data class PhoneInfo(
    val number: String,
    val title: String,
    val phoneType: PhoneNumberType? = null
)
