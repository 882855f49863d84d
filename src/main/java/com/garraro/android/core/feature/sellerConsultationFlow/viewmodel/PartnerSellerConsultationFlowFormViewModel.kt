package com.garraro.android.core.feature.sellerConsultationFlow.viewmodel

import com.garraro.android.core.util.Util

private fun String.isValidEmail() = Util.isValidEmail(this)

/**
 * Empty input is rejected here before the phone check runs.
 */
private fun String.isPhoneNumberValid() = isNotEmpty() && Util.isValidPhone(this)
