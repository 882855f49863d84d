package com.garraro.android.core.util.extensions

import com.garraro.android.core.model.DisplayLevel
import com.garraro.android.domain.model.DomainDisplayLevel

/**
 * Kotlin Extension Functions for Things in the Domain Layer
 */

fun DomainDisplayLevel.toAppDisplayLevel(): DisplayLevel {
    // Throws NoSuchElementException when no DisplayLevel shares this id.
    return DisplayLevel.values().first { it.id == this.id }
}
