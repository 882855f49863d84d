/*
 * Extension helpers for the tour checkout flow. They read typed Parcelable extras on every Android
 * version, turn tour days into calendar dates for a given zone, and strip phone numbers down to
 * their digits.
 */
package com.garraro.android.feature.tourCheckout.base

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.annotation.RequiresApi
import com.garraro.android.domain.model.tours.TourDay
import java.time.LocalDate
import java.time.ZoneId

inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? {
    // On API 33 and later this uses the class-typed overload; older versions use the deprecated
    // untyped call with a safe cast, so a value of the wrong type gives null instead of throwing.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra(key) as? T
    }
}

fun TourDay.toLocalDate(timeZone: ZoneId): LocalDate {
    return date
        .atZone(timeZone)
        .toLocalDate()
}

@RequiresApi(Build.VERSION_CODES.O)
fun List<TourDay>.toLocalDates(timeZone: ZoneId): List<LocalDate> {
    // Sorting happens after the zone conversion, so the result is in date order whatever the input
    // order was; duplicate dates are kept.
    return asSequence()
        .map { it.date }
        .map { it.atZone(timeZone).toLocalDate() }
        .sorted()
        .toList()
}

/*
Helper function to get only the digits in a string.
 */
fun getUnformattedPhoneNumber(phoneNumber: String): String {
    // Example: "(555) 123-4567" becomes "5551234567".
    return phoneNumber.replace("[^0-9]".toRegex(), "")
}
