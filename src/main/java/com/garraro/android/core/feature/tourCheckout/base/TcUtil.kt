/*
 * Helpers for the tour checkout flow: reading a typed Parcelable extra from an Intent on any
 * Android version, turning tour days into calendar dates in a given time zone, and reducing phone
 * numbers to digits.
 */
package com.garraro.android.core.feature.tourCheckout.base

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import com.garraro.android.domain.model.tours.TourDay
import java.time.LocalDate
import java.time.ZoneId

/**
 * On API 33+ uses the typed getter; older versions use the deprecated one with a safe cast, so a
 * mismatched type yields null.
 */
internal inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableExtra(key) as? T
}

internal fun TourDay.toLocalDate(timeZone: ZoneId): LocalDate {
    return date.atZone(timeZone).toLocalDate()
}

/**
 * Output is sorted ascending whatever the input order; duplicates are kept.
 */
internal fun List<TourDay>.toLocalDates(timeZone: ZoneId): List<LocalDate> {
    return asSequence()
        .map { it.date }
        .map { it.atZone(timeZone).toLocalDate() }
        .sorted()
        .toList()
}

// Strips every non-digit character from the phone number.
internal fun getUnformattedPhoneNumber(phoneNumber: String): String {
    // For example, "(555) 123-4567" becomes "5551234567".
    return "[^0-9]".toRegex().replace(phoneNumber, "")
}
