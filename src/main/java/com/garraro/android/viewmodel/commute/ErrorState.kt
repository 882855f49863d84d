package com.garraro.android.viewmodel.commute

import com.garraro.android.util.RedfinException

/**
 * State of a commute item when an error has occurred.
 *
 * @property redfinException details about the error
 */
internal class ErrorState(val redfinException: RedfinException) : CommuteItemState()
