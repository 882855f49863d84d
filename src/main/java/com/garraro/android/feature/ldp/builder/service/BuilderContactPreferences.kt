/*
 * The builder's accepted contact channels as flags, plus opening hours keyed by day of week.
 */
package com.garraro.android.feature.ldp.builder.service

import java.time.DayOfWeek

data class BuilderContactPreferences(
    val email: Boolean,
    val phone: Boolean,
    val tour: Boolean,
    val virtual: Boolean,
    val hoursDetail: Map<DayOfWeek, HourRange>,
)
