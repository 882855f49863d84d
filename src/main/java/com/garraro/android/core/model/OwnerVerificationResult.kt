/*
 * Result holder whose errorCode stays null unless one is given.
 */
package com.garraro.android.core.model

data class OwnerVerificationResult(val errorCode: Int? = null)
