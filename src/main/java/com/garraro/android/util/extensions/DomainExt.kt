/*
 * Maps a domain display level to the DisplayLevel with the same id; first throws if none matches.
 */
package com.garraro.android.util.extensions

import com.garraro.android.domain.model.DomainDisplayLevel
import com.garraro.android.core.model.DisplayLevel

fun DomainDisplayLevel.toAppDisplayLevel(): DisplayLevel = DisplayLevel.values().first { it.id == id }
