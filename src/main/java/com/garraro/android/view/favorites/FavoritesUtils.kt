/*
 * Reads shortlist property IDs from an intent extra, defaulting to empty.
 */
package com.garraro.android.view.favorites

import android.content.Intent

fun parseShortlistPropertyIds(intent: Intent): Set<Long> {
    return intent.getLongArrayExtra(
            "SHORTLIST")?.toSet() ?: setOf()
}
