/*
 * Reads the SHORTLIST long-array extra as a set of ids; a missing extra gives an empty set.
 */
package com.garraro.android.core.view.favorites

import android.content.Intent

fun parseShortlistPropertyIds(intent: Intent): Set<Long> {
    return intent.getLongArrayExtra("SHORTLIST")?.toSet() ?: emptySet()
}
