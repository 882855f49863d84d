package com.garraro.android.core.feature.tourCheckout.base.arch

/**
 * Default interface for ViewState.
 */
interface TcViewState
