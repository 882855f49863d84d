/*
 * Base type for a commute item's UI state, which holds DefaultState, LoadingState or ErrorState.
 */
package com.garraro.android.core.viewmodel.commute

sealed class CommuteItemState
