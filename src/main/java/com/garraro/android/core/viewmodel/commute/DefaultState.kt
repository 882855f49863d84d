/*
 * Item state that carries no error or progress data.
 */
package com.garraro.android.core.viewmodel.commute

object DefaultState : CommuteItemState()
