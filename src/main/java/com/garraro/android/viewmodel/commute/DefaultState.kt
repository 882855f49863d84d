package com.garraro.android.viewmodel.commute

/**
 * Generic state that means "not in an error state & update not in progress".
 */
object DefaultState : CommuteItemState()
