/*
 * Hosts the rentals tour screen, which is written in Compose, and turns its five click callbacks
 * into Android actions: sign-in, opening the dialer, adding a calendar event, leaving the listing
 * and handing a tour request to the hosting activity. newInstance puts the home and contact info
 * into the fragment arguments under the companion keys. Every handler that needs the host activity
 * checks it through the nullable activity, so a click after the fragment is detached does nothing.
 */
package com.garraro.android.core.feature.multisteptourcheckout.rentals

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.provider.CalendarContract.Events
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import com.garraro.android.core.R
import com.garraro.android.core.activity.ListingDetailsActivity
import com.garraro.android.core.activity.RentalContactActivity
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.feature.multisteptourcheckout.rentals.compose.RentalsTourUi
import com.garraro.android.core.feature.multisteptourcheckout.rentals.uiModels.RentalsTourCalendarEvent
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.TabletUtil
import com.garraro.android.domain.model.RegistrationReason
import dagger.hilt.android.AndroidEntryPoint
import redfin.search.protos.ContactInfo

@AndroidEntryPoint
public class RentalsTourFragment : Hilt_RentalsTourFragment() {

    /**
     * The view is a ComposeView built from the inflater's context, so the whole screen is Compose.
     * Each callback is a reference to a private method below.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(inflater.context).apply {
            setContent {
                RentalsTourUi(
                    onSignInClick = ::launchSignIn,
                    onPhoneNumberClick = ::launchDialer,
                    onAddToCalendarClick = ::addToCalendar,
                    onBackToPropertyListClick = ::goBackToPropertyList,
                    onRequestATourClick = ::onRequestATourClick,
                )
            }
        }
    }

    /**
     * The LoginCallback receives (isNewLogin, login), and this swaps them into the (login,
     * isNewLogin) order the Compose caller expects.
     */
    private fun launchSignIn(onFinishedSignIn: (Login, isNewLogin: Boolean) -> Unit) {
        attemptLogin(
            SignInReason.RENTALS_TOUR_MESSAGE,
            RegistrationReason.RENTALS_TOUR_MESSAGE,
            "rental_tours",
            "sign_in_button",
            object : LoginCallback() {
                public override fun onLoginResult(isNewLogin: Boolean, login: Login) {
                    onFinishedSignIn.invoke(login, isNewLogin)
                }
            }
        )
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is needed. A number such as "12345" becomes the URI tel:12345.
     */
    private fun launchDialer(phoneNumber: String) {
        Intent(Intent.ACTION_DIAL).apply {
            val uri = Uri.parse("tel:$phoneNumber")
            data = uri
            try {
                startActivity(this)
            } catch (e: ActivityNotFoundException) {
                // No app on this device can open the dialer, so nothing is shown.
            }
        }
    }

    /**
     * ACTION_EDIT with the calendar event MIME type opens a calendar editor filled with these
     * values, and the user still has to save the event. The title is a string resource with the
     * property title formatted into it.
     */
    private fun addToCalendar(calendarEvent: RentalsTourCalendarEvent) {
        Intent(Intent.ACTION_EDIT).apply {
            type = "vnd.android.cursor.item/event"
            putExtra(
                Events.TITLE,
                getString(R.string.rentals_tour_calendar_event_title).format(calendarEvent.propertyTitle)
            )
            // CalendarContract reads the begin and end time extras as milliseconds since the
            // epoch.
            putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, calendarEvent.beginTime)
            putExtra(CalendarContract.EXTRA_EVENT_END_TIME, calendarEvent.endTime)
            putExtra(Events.EVENT_LOCATION, calendarEvent.location)
            startActivity(this)
        }
    }

    /**
     * On a tablet, only the listing details fragment is removed and the host activity stays open.
     * On a phone, the whole activity is finished.
     */
    private fun goBackToPropertyList() {
        activity?.run {
            if (displayUtil.isTablet()) {
                TabletUtil.removeExistingLDPFragment(supportFragmentManager)
            } else {
                requireRedfinActivity().finish()
            }
        }
    }

    /**
     * A null event returns at once with no effect. Otherwise the back stack is popped first, so
     * this tour screen is removed before the contact flow starts. An activity of any other type
     * gets only the pop.
     */
    private fun onRequestATourClick(requestATourEvent: ListingDetailsEventManager.Event.LaunchRentalContactBox?) {
        requestATourEvent ?: return
        activity?.run {
            supportFragmentManager.popBackStack()
            if (this is ListingDetailsActivity) {
                handleRentalEvent(requestATourEvent)
            } else if (this is RentalContactActivity) {
                showRentalContactBoxFragment(
                    propertyId = requestATourEvent.propertyId,
                    contactInfo = requestATourEvent.contactInfo,
                    revenuePerLead = requestATourEvent.revenuePerLead,
                    isZillowRentalListing = requestATourEvent.isZillowRentalListing,
                    feedOriginalSource = requestATourEvent.feedOriginalSource ?: "",
                    inquirySource = requestATourEvent.inquirySource,
                    campaignId = requestATourEvent.campaignId ?: "",
                    preferredMoveInDate = requestATourEvent.preferredMoveInDate,
                )
            }
        }
    }

    public companion object {
        /**
         * Each key is prefixed with the class name so it cannot clash with other argument keys in
         * the same Bundle.
         */
        public const val HOME_KEY: String = "RentalsTourFragment.HOME_KEY"
        public const val CONTACT_INFO_KEY: String = "RentalsTourFragment.CONTACT_INFO_KEY"
        public const val TAG: String = "RentalsTourFragment"

        /**
         * JvmStatic lets Java callers use RentalsTourFragment.newInstance directly. bundleOf
         * throws IllegalArgumentException at runtime if a value's type cannot be stored in a
         * Bundle.
         */
        @JvmStatic
        public fun newInstance(home: IHome, contactInfo: ContactInfo): RentalsTourFragment {
            return RentalsTourFragment().apply {
                arguments = bundleOf(
                    HOME_KEY to home,
                    CONTACT_INFO_KEY to contactInfo,
                )
            }
        }
    }
}
