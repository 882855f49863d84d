package com.garraro.android.core.model.tours

import java.io.Serializable

/**
 * An additional person coming on the tour, sent with the tour form.
 */
data class TourAttendee(
    val firstName: String,
    val lastName: String,
    val email: String,
) : Serializable
