@file:JvmName("UiStateKt")

package com.garraro.android.viewmodel

/**
 * This function is a helper function for processing UiStates of subtypes on a case when non-null
 * data are required
 *
 * It will apply the [applyBlock] on the data if present and it is of the input subtype class type,
 * hence the Subtype : T
 *
 * [applyBlock] should return a subtype T only and not null. If return null, the original state
 * will be used instead
 */
@Suppress("UNCHECKED_CAST")
inline fun <T, reified Subtype : T> UiState<T>.applyIfSubtype(applyBlock: (Subtype) -> T?): UiState<T> {
    // This is null when the state is not DataLoaded, when its data is null, or when the data is
    // not a Subtype. Such states come back unchanged.
    return when (val data = (this as? UiState.DataLoaded<T>)?.data as? Subtype) {
        null -> this
        else -> {
            val newData = applyBlock(data)
            if (newData != null) {
                UiState.DataLoaded(newData)
            } else {
                // A null from applyBlock keeps the original state rather than wrapping null.
                this
            }
        }
    }
}
