/*
 * Empty marker type that bounds the effects TcViewModel sends through its SharedFlow.
 */
package com.garraro.android.core.feature.tourCheckout.base.arch

interface TcViewSideEffect
