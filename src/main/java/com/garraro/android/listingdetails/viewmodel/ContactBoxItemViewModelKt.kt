/*
 * Declares a log tag constant that can be used only inside this file.
 */
package com.garraro.android.listingdetails.viewmodel

import com.garraro.android.core.listingdetails.viewmodel.ContactBoxItemViewModel
private const val LOG_TAG = "ContactBoxItemViewModel"
