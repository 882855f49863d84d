/*
 * Separates phone and email duplicate cases; the phone's masked email is nullable.
 */
package com.garraro.android.core.feature.haveWeMet.model

sealed class HaveWeMetContentData {
    data class Phone(val maskedEmail: String?): HaveWeMetContentData()
    data class Email(val email: String): HaveWeMetContentData()
}
