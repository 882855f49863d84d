package com.garraro.android.listingdetails.viewmodel

/**
 * Private, so this tag is visible only within this file.
 */
private const val LOG_TAG = "ContactBoxItemViewModel"
