package com.garraro.android.viewmodel

/**
 * File-private, so it does not clash with other LOG_TAG constants in this package.
 */
private const val LOG_TAG = "PersonalInformationViewModel"
