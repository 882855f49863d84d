/*
 * Reads the stored property id as a Long, throwing MissingHomeId when absent.
 */
package com.garraro.android.core.util.extensions

import androidx.lifecycle.SavedStateHandle

fun SavedStateHandle.getPropertyId(): Long {
    return this.get<Long>("iHomePropertyIdTag") ?: throw MissingHomeId
}
