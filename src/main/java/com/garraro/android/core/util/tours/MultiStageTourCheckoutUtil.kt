package com.garraro.android.core.util.tours

import android.app.Activity
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.annotation.StringRes

import com.garraro.android.core.R
import com.garraro.android.core.activity.AbstractRedfinActivity
import com.garraro.android.core.fragment.multiStageTourCheckout.TourDataController
import com.garraro.android.core.model.tours.CustomerTouringQualificationsResult
import com.garraro.android.core.net.ApiException
import com.garraro.android.core.util.time.DateTimeFormat

import java.time.format.TextStyle
import java.util.Locale

import kotlin.jvm.JvmStatic

object MultiStageTourCheckoutUtil {
    const val SELLER_CONSULT_FORM_FRAGMENT_TAG = "confirmation_stage_scf"

    @JvmStatic
    fun updateTourInformationDisplay(activity: Activity?, viewGroup: ViewGroup?, tourDataController: TourDataController?) {
        if (activity == null || viewGroup == null || tourDataController == null) {
            return
        }

        val tourHomesInfoTextView: TextView = viewGroup.findViewById(R.id.tour_homes_info_box)
        val numberOfHomes = tourDataController.amountOfHomesInTour
        // The quantity selects the plural form and also fills the number placeholder.
        tourHomesInfoTextView.text = activity.resources?.getQuantityString(R.plurals.multi_stage_tour_checkout_homes_in_tour, numberOfHomes, numberOfHomes)

        // display time and date for the tour
        val tourDateTextView: TextView = viewGroup.findViewById(R.id.tour_date_info_box)
        // Without both times, the date and time views keep whatever text they already had.
        if (tourDataController.tourStartTime == null || tourDataController.tourEndTime == null) {
            return
        }

        // format start date
        val homeTzStartTime = tourDataController.tourStartTime.atZone(tourDataController.timeZone)
        val homeTzEndTime = tourDataController.tourEndTime.atZone(tourDataController.timeZone)
        tourDateTextView.text = DateTimeFormat.asShortDay(homeTzStartTime)

        val tourTimeTextView: TextView = viewGroup.findViewById(R.id.tour_time_info_box)
        val formattedStartPartOfTime = DateTimeFormat.asTime(homeTzStartTime)
        val formattedEndPartOfTime = DateTimeFormat.asTime(homeTzEndTime)
        // Renders as "start - end", using the same time format for both ends.
        tourTimeTextView.text = "$formattedStartPartOfTime - $formattedEndPartOfTime"
    }

    @JvmStatic
    fun displayCloseButtonInActionBar(activity: AbstractRedfinActivity?) {
        val supportActionBar = activity?.supportActionBar
        supportActionBar?.setHomeAsUpIndicator(com.garraro.android.uikit.R.drawable.bp_close)
    }

    @JvmStatic
    fun displayBackButtonInActionBar(activity: AbstractRedfinActivity?) {
        val supportActionBar = activity?.supportActionBar
        // Passing null restores the theme's default Up indicator, undoing the close icon.
        supportActionBar?.setHomeAsUpIndicator(null)
    }

    /**
     * Disables the ActionBar Up button (Back or Close).
     * @param activity The activity that owns this ActionBar.
     */
    @JvmStatic
    fun disableActionBarButton(activity: AbstractRedfinActivity?) {
        activity?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    /**
     * Hides the ActionBar.
     * @param activity The activity that owns this ActionBar.
     */
    @JvmStatic
    fun hideActionBar(activity: Activity?) {
        val actionBar = activity?.getActionBar()
        actionBar?.hide()
    }

    /**
     * Removes parentheses, spaces and dashes from the phone number
     */
    @JvmStatic
    fun cleanFormattedPhoneString(formattedPhone: String?): String? =
        if (formattedPhone.isNullOrEmpty()) {
            formattedPhone
        } else {
            formattedPhone
                .replace("(", "")
                .replace(")", "")
                .replace(" ", "")
                .replace("-", "")
        }

    @JvmStatic
    fun resetTourCheckoutUserStatePostLogin(tourDataController: TourDataController) {
        tourDataController.tourStartTime = null
        tourDataController.tourEndTime = null
        tourDataController.setTourTime(null, null)
        tourDataController.tourDate = null
        tourDataController.idVerificationAttempted = null
        tourDataController.shouldShowQualificationQuestion = null
        tourDataController.shouldShowAttendeesStage = false
    }

    /**
     * For any screen that relies on the multi-stage checkout messages
     *
     * This method will display the date with a formatted text.
     *
     * @param viewGroup - parent layout to find the textView within
     * @param tourDataController - for getting tour times
     * @param stringResource - messaging from string file
     * @param idResource - TextView within the passed in viewGroup
     */
    fun multiStageCheckoutMessageWithDateDisplay(viewGroup: ViewGroup?, tourDataController: TourDataController?, @StringRes stringResource: Int, @IdRes idResource: Int) {
        // Does nothing if either argument is null. The view is shown even if it was hidden before.
        if (viewGroup == null || tourDataController == null) return
        val textView: TextView = viewGroup.findViewById(idResource)

        textView.visibility = View.VISIBLE
        val dateTextWithTimeZone = getTextDateWithTimezone(viewGroup, tourDataController)
        setDateFormattedText(dateTextWithTimeZone, textView, stringResource)
    }

    private fun setDateFormattedText(dateTextWithTimeZone: String, textView: TextView, @StringRes stringRes: Int) {
        // The date text is substituted into the string resource before parsing, and any markup in
        // the resource is rendered as styled text.
        val formatString = textView.resources.getString(stringRes, dateTextWithTimeZone)
        textView.text = Html.fromHtml(formatString, 0)
    }

    /**
     * Expects tourStartTime to be set. The zone name is the short standalone form in the device's
     * default locale.
     */
    fun getTextDateWithTimezone(viewGroup: ViewGroup, tourDataController: TourDataController): String {
        return viewGroup.resources.getString(
            R.string.tour_checkout_date_timezone,
            DateTimeFormat.asShortDayAtTime(tourDataController.tourStartTime.atZone(tourDataController.timeZone)),
            tourDataController.timeZone.getDisplayName(TextStyle.SHORT_STANDALONE, Locale.getDefault())
        )
    }

    /**
     * Updates the user data on the Tour Data controller with the customer touring qualifications result.
     * Falls back to default values when there is no result or the lookup failed.
     * @param result The CustomerTouringQualificationsResult from the API call.
     * @param exception The API error exception.
     * @param tourDataController The tour data controller to update.
     */
    @JvmStatic
    fun updateTourDataWithCustomerTouringQualifications(
        result: CustomerTouringQualificationsResult?,
        exception: ApiException?,
        tourDataController: TourDataController
    ) {
        // An exception wins even when a result is also present. Defaults: ID verification not
        // attempted, SMS verification and the qualification question shown, user not blocked.
        if (result == null || exception != null) {
            tourDataController.idVerificationAttempted = false
            tourDataController.shouldShowSmsVerification = true
            tourDataController.shouldShowQualificationQuestion = true
            tourDataController.shouldBlockFromTouring = false
            tourDataController.tourBlockingInfo = null
        } else {
            tourDataController.idVerificationAttempted = result.verificationAttempted
            tourDataController.shouldBlockFromTouring = result.shouldBlockFromTouring
            tourDataController.shouldShowSmsVerification = result.shouldShowSmsVerification
            tourDataController.shouldShowQualificationQuestion =
                result.shouldShowQualificationQuestion
            tourDataController.tourBlockingInfo = result.tourBlockingInfo
        }
    }
}
