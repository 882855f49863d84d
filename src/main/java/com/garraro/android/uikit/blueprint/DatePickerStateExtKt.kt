package com.garraro.android.uikit.blueprint

import androidx.compose.material3.DatePickerState
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * Extension function for [DatePickerState] to derive a [LocalDate] using the selectedDateMillis
 * property as source of truth.
 *
 * @param zoneId [ZoneId] value used to convert the selected [Instant] via [atZone] to derive a
 *   [LocalDate] value using [toLocalDate()]
 * @return A [LocalDate] value as derived from [selectedDateMillis] invocation value, if it's not
 *   null. It may be null
 */
fun DatePickerState.getSelectedLocalDate(zoneId: ZoneId = ZoneId.of("UTC")): LocalDate? =
    selectedDateMillis?.let { Instant.ofEpochMilli(it).atZone(zoneId).toLocalDate() }
