/*
 * Item state that carries the exception to report.
 */
package com.garraro.android.core.viewmodel.commute

import com.garraro.android.core.util.RedfinException

class ErrorState(val redfinException: RedfinException): CommuteItemState()
