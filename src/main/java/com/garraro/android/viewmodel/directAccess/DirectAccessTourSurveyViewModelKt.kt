/*
 * Declares the internal tag used in survey warnings and error messages.
 */
package com.garraro.android.viewmodel.directAccess

internal const val logTag = "DirectAccessTourSurveyViewModel"
