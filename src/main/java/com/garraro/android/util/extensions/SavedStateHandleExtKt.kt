package com.garraro.android.util.extensions

import com.garraro.android.core.util.extensions.MissingHomeId
import androidx.lifecycle.SavedStateHandle

/**
 * Returns the home ID (iHomePropertyIdTag) from SavedStateHandle of the current destination.
 * Throws MissingHomeId if the home Id is somehow missing.
 */
fun SavedStateHandle.getPropertyId(): Long =
    get<Long>("iHomePropertyIdTag") ?: throw MissingHomeId
