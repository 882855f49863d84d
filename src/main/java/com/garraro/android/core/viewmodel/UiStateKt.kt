/*
 * Maps DataLoaded data that is a Subtype through applyBlock; anything else returns the receiver
 * unchanged.
 */
@file:JvmName("UiStateKt")

package com.garraro.android.core.viewmodel

inline fun <T, reified Subtype : T> UiState<T>.applyIfSubtype(applyBlock: (Subtype) -> T): UiState<T> =
     (this as? UiState.DataLoaded<T>)?.data?.let { x -> (x as? Subtype)?.let { applyBlock(it) }?.let { UiState.DataLoaded(it) } } ?: this
