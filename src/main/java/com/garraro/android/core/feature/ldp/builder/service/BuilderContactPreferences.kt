/*
 * Holds a builder's email, phone, tour and virtual contact flags plus hour ranges per weekday.
 */
package com.garraro.android.core.feature.ldp.builder.service

import java.time.DayOfWeek

data class BuilderContactPreferences(
    val email: Boolean,
    val phone: Boolean,
    val tour: Boolean,
    val virtual: Boolean,
    val hoursDetail: Map<DayOfWeek, HourRange>
)
