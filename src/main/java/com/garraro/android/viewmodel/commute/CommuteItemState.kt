package com.garraro.android.viewmodel.commute

/**
 * Defines the state of a commute item: [LoadingState], [DefaultState] or [ErrorState].
 */
sealed class CommuteItemState
