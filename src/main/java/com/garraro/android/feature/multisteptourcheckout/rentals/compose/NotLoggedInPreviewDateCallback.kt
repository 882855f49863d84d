/*
 * A date callback that ignores the LocalDate it receives and does nothing.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.compose

import java.time.LocalDate

private object NotLoggedInPreviewDateCallback : (LocalDate) -> Unit {
    override fun invoke(it: LocalDate) {}
}
