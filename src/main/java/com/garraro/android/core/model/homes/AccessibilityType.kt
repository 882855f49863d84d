package com.garraro.android.core.model.homes

import com.garraro.android.domain.model.IntegerIdentifiable

/**
 * Accessibility of a home in its public records; NONE means no accessibility feature.
 */
enum class AccessibilityType(override val id: Int) : IntegerIdentifiable {
    NONE(0),
}
