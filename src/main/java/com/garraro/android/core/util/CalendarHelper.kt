/*
 * Builds a calendar "insert event" intent for a self-tour of a home listing and starts it, or
 * calls a fallback when no app can take it. Display text such as address, beds, baths and square
 * footage comes from VisibilityHelper. The start and end times come from DAHours for tomorrow's
 * date. The listing link in the description is built by getListingUrl from the web server name in
 * RedfinUrlUseCase and the home's url path.
 */
package com.garraro.android.core.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import com.garraro.android.core.R
import com.garraro.android.core.domain.RedfinUrlUseCase
import com.garraro.android.core.model.directAccess.DAHours
import com.garraro.android.core.model.homes.IHome
import java.time.LocalDate
import javax.inject.Inject

class CalendarHelper @Inject constructor(
    private val visibilityHelper: VisibilityHelper,
    private val redfinUrlUseCase: RedfinUrlUseCase
) {
    fun launchDAViewingCalendarEvent(context: Context,
                                     iHome: IHome,
                                     daHours: DAHours,
                                     missingCalendarCallback: () -> Unit = {}) {
        val address = visibilityHelper.getStreetAddressForDisplay(iHome)
        // The event location is the street address and the city/state/zip line joined by ", ".
        val location = address + ", " + visibilityHelper.getCityStateZip(iHome)
        val num_beds = visibilityHelper.getBeds(iHome)
        val num_baths = visibilityHelper.getBaths(iHome)
        val num_sqft = visibilityHelper.getSqFtDisplay(iHome).valueIfAccessible

        val event_title = context.getString(R.string.self_tour_listing, address)
        // Each missing bed, bath or sqft value is written as "-". Only the beds value has no space
        // before its label string. The URL goes on a second line.
        val event_description = StringBuilder()
            .append(num_beds?.toString() ?: "-").append(context.getString(R.string.beds))
            .append("/")
            .append(num_baths?.toString() ?: "-").append(" ")
                .append(context.getString(R.string.baths))
            .append(", ")
            .append(num_sqft?.toString() ?: "-").append(" ")
                .append(context.getString(R.string.sqft))
            .append("\n")
            .append(context.getString(R.string.url) + ": ")
            .append(getListingUrl(iHome))
        // Both times use the same date, tomorrow, taken from LocalDate.now(). Their .time values
        // become the begin and end extras on the intent.
        val start_date_time =
            daHours.getOpenTimeForFutureDate(LocalDate.now().plusDays(1)) // tomorrow
        val end_date_time =
            daHours.getCloseTimeForFutureDate(LocalDate.now().plusDays(1)) // tomorrow
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, event_title)
            .putExtra(CalendarContract.Events.EVENT_LOCATION, location)
            .putExtra(CalendarContract.Events.DESCRIPTION, event_description.toString())
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, start_date_time.time)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end_date_time.time)
        // A null result means no installed activity accepts this insert intent; calling
        // startActivity anyway would throw ActivityNotFoundException. The default callback does
        // nothing.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            missingCalendarCallback()
        }
    }

    private fun getListingUrl(iHome: IHome): String {
        // The URL is always https, uses redfinUrlUseCase.webServer as the host and iHome.url as
        // the path.
        return Uri.Builder().scheme("https").authority(redfinUrlUseCase.webServer).path(iHome.url).toString()

    }

}
