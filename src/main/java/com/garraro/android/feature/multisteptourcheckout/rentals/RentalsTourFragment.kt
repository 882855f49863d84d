/*
 * Hosts the rentals tour checkout screen as Compose content and gives it the callbacks that reach
 * outside the screen: sign-in, the phone dialer, the calendar editor, leaving the listing, and
 * passing a tour request back to the listing details activity. Arguments are attached by
 * newInstance, and the Compose UI triggers every action. Each callback turns a UI request into an
 * intent, a login flow or a fragment or activity change.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import com.garraro.android.R
import com.garraro.android.activity.ListingDetailsActivity
import com.garraro.android.analytics.SignInReason
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.feature.multisteptourcheckout.rentals.compose.RentalsTourUi
import com.garraro.android.feature.multisteptourcheckout.rentals.uiModels.RentalsTourCalendarEvent
import com.garraro.android.listingdetails.ListingDetailsEventManager
import com.garraro.android.model.Login
import com.garraro.android.model.LoginCallback
import com.garraro.android.model.homes.IHome
import com.garraro.android.util.TabletUtil
import dagger.hilt.android.AndroidEntryPoint
import redfin.search.protos.ContactInfo

@AndroidEntryPoint
class RentalsTourFragment : Hilt_RentalsTourFragment() {
    companion object {
        const val HOME_KEY = "RentalsTourFragment.HOME_KEY"
        const val CONTACT_INFO_KEY = "RentalsTourFragment.CONTACT_INFO_KEY"

        const val TAG = "RentalsTourFragment"

        @JvmStatic
        fun newInstance(
            home: IHome,
            contactInfo: ContactInfo,
        ) = RentalsTourFragment().apply {
            // bundleOf throws IllegalArgumentException for value types a Bundle cannot hold, so
            // both arguments must be bundle-compatible.
            arguments = bundleOf(
                HOME_KEY to home,
                CONTACT_INFO_KEY to contactInfo,
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(inflater.context).apply {
            setContent {
                RentalsTourUi(
                    onLaunchSignIn = ::launchSignIn,
                    onLaunchDialer = ::launchDialer,
                    onAddToCalendar = ::addToCalendar,
                    onGoBackToPropertyList = remember(this@RentalsTourFragment) { ::goBackToPropertyList },
                    onRequestATourClick = ::onRequestATourClick,
                )
            }
        }
    }

    /**
     * Bridges the login callback to a Kotlin function and swaps the argument order: the callback
     * gives (isNewLogin, login), and the consumer receives (login, isNewLogin).
     */
    private fun launchSignIn(onFinishedSignIn: (Login, Boolean) -> Unit) {
        this.attemptLogin(
            SignInReason.RENTALS_TOUR_MESSAGE,
            RegistrationReason.RENTALS_TOUR_MESSAGE,
            "rental_tours",
            "sign_in_button",
            object : LoginCallback() {
                override fun onLoginResult(isNewLogin: Boolean, login: Login) {
                    onFinishedSignIn(login, isNewLogin)
                }
            }
        )
    }

    private fun launchDialer(phoneNumber: String) {
        // ACTION_DIAL only prefills the dialer and leaves placing the call to the user, so no call
        // permission is needed.
        startActivity(Intent(Intent.ACTION_DIAL).apply { data = Uri.parse("tel:$phoneNumber") })
    }

    private fun addToCalendar(calendarEvent: RentalsTourCalendarEvent) {
        // ACTION_EDIT with the event MIME type opens the calendar's editor prefilled, and the user
        // saves the event there.
        val intent = Intent(Intent.ACTION_EDIT).apply {
            type = "vnd.android.cursor.item/event"
            putExtra(CalendarContract.Events.TITLE, String.format(getString(R.string.rentals_tour_calendar_event_title), calendarEvent.propertyTitle))
            // Calendar apps read these extras as milliseconds since the epoch.
            putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, calendarEvent.beginTime)
            putExtra(CalendarContract.EXTRA_EVENT_END_TIME, calendarEvent.endTime)
            putExtra(CalendarContract.Events.EVENT_LOCATION, calendarEvent.location)
        }
        startActivity(intent)
    }

    private fun goBackToPropertyList() {
        // Does nothing when the fragment is no longer attached to an activity.
        activity?.let { activity ->
            if (displayUtil.isTablet()) {
                TabletUtil.removeExistingLDPFragment(activity.supportFragmentManager)
            } else {
                requireRedfinActivity().finish()
            }
        }
    }

    private fun onRequestATourClick(event: ListingDetailsEventManager.Event.LaunchRentalContactBox) {
        // First pops this fragment off the back stack, then forwards the event when the host is a
        // ListingDetailsActivity; any other host only gets the pop.
        activity?.let { activity ->
            activity.supportFragmentManager.popBackStack()
            (activity as? ListingDetailsActivity)?.handleRentalEvent(event)
        }
    }
}
