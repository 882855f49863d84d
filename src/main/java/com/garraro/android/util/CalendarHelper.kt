/*
 * Opens the device calendar's new-event screen for a self-tour of a home. The event is prefilled
 * with the home's address, a summary of beds, baths and square footage, and a web link. Its
 * default times are the open and close hours that the DAHours object gives for tomorrow.
 * visibilityHelper supplies the listing fields, and getListingUrl builds the link from
 * redfinUrlUseCase's web server and the home's URL path. If no app can handle the insert request,
 * the caller's callback runs in its place.
 */
package com.garraro.android.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import com.garraro.android.R
import com.garraro.android.domain.RedfinUrlUseCase
import com.garraro.android.model.directAccess.DAHours
import com.garraro.android.model.homes.IHome
import java.time.LocalDate
import javax.inject.Inject

/**
 * CalendarHelper class to provide Calendar related utility methods
 */
class CalendarHelper @Inject constructor(
    private val visibilityHelper: VisibilityHelper,
    private val redfinUrlUseCase: RedfinUrlUseCase,
) {

    /**
     * The default empty callback means that, when no calendar app exists, nothing happens and the
     * user gets no feedback.
     */
    fun launchDAViewingCalendarEvent(
        context: Context,
        iHome: IHome,
        daHours: DAHours,
        missingCalendarCallback: () -> Unit = {}
    ) {
        // Prepare the specific information to display on the calendar event
        // Example: 123 Main St, Anywhere, WA 98952
        val addressData = with(visibilityHelper) { getStreetAddressForDisplay(iHome) }
        // The location joins the street address and the city, state and zip with a comma.
        val location = "$addressData, ${visibilityHelper.getCityStateZip(iHome)}"

        // Example: Self-tour: 123 Main St
        val beds = visibilityHelper.getBeds(iHome)
        val baths = visibilityHelper.getBaths(iHome)
        // Null beds, baths or square footage, or square footage that isn't accessible, are shown
        // as "-". For example, missing beds with 2 baths gives "-" in front of the beds label and
        // "2" in front of the baths label.
        val sqft = visibilityHelper.getSqFtDisplay(iHome).valueIfAccessible
        val title = context.getString(R.string.self_tour_listing, addressData)
        // Example: 3beds/2 baths, 1000 sqft (new lines)
        val description = StringBuilder()
            .append(beds?.toString() ?: "-").append(context.getString(R.string.beds)).append("/")
            .append(baths?.toString() ?: "-").append(" ${context.getString(R.string.baths)}").append(", ")
            .append(sqft?.toString() ?: "-").append(" ${context.getString(R.string.sqft)}").append("\n")
            .append("${context.getString(R.string.url)}: ").append(getListingUrl(iHome))

        // Prepare the default date information, based on tomorrow's hours.
        val startDate = daHours.getOpenTimeForFutureDate(LocalDate.now().plusDays(1))
        // Both bounds use tomorrow's date, so the default event runs from tomorrow's opening to
        // tomorrow's closing.
        val endDate = daHours.getCloseTimeForFutureDate(LocalDate.now().plusDays(1))

        // ACTION_INSERT on Events.CONTENT_URI opens an editor for the user to confirm. The begin
        // and end extras take epoch milliseconds, which the time values supply.
        val calendarIntent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, title)
            .putExtra(CalendarContract.Events.EVENT_LOCATION, location)
            .putExtra(CalendarContract.Events.DESCRIPTION, description.toString())
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startDate.time)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endDate.time)

        // Checking first avoids the ActivityNotFoundException that startActivity throws when no
        // app resolves the intent.
        if (calendarIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(calendarIntent)
        } else {
            missingCalendarCallback.invoke()
        }
    }

    private fun getListingUrl(iHome: IHome): String {
        return Uri.Builder().scheme("https").authority(redfinUrlUseCase.getWebServer())
            .path(iHome.url)
            .toString()
    }
}
