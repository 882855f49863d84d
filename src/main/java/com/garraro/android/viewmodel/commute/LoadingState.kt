package com.garraro.android.viewmodel.commute

/**
 * Loading state of a commute item.
 *
 * @param progressMode to dictate what kind of state should be displayed
 */
internal class LoadingState(val progressMode: CommuteItemProgressMode) : CommuteItemState()
