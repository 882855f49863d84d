/*
 * Item state that carries how progress is shown.
 */
package com.garraro.android.core.viewmodel.commute

class LoadingState(val progressMode: CommuteItemProgressMode) : CommuteItemState()
