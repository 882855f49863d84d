package com.garraro.android.feature.sellerConsultationFlow.viewmodel

import com.garraro.android.util.Util

internal fun String.isValidEmail() = Util.isValidEmail(this)

/**
 * The emptiness check rejects an empty string before Util is consulted.
 */
internal fun String.isPhoneNumberValid() = this.isNotEmpty() && Util.isValidPhone(this)
