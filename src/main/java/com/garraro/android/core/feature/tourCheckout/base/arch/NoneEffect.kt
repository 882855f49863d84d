/*
 * A sealed TcViewSideEffect subtype that declares no data or members of its own.
 */
package com.garraro.android.core.feature.tourCheckout.base.arch

sealed class NoneEffect : TcViewSideEffect
