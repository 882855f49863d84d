package com.garraro.android.core.listingdetails

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import com.google.android.material.snackbar.Snackbar
import com.garraro.android.core.activity.AcceptTermsActivity
import com.garraro.android.core.activity.OpenHouseActivity
import com.garraro.android.core.activity.OwnerVerificationActivity
import com.garraro.android.core.activity.RedfinEstimateInfoActivity
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.feature.ldp.Mutation
import com.garraro.android.core.feature.ldp.redfinDirectSale.viewModel.RedfinDirectSaleLdpAgentInfoCardViewModel
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoStateHolder
import com.garraro.android.core.feature.tourCheckout.partner.activity.PartnerTourCheckoutActivity
import com.garraro.android.core.fragment.AbstractRedfinFragment
import com.garraro.android.core.fragment.RedfinEstimateInfoFragment
import com.garraro.android.core.fragment.dialog.AgentTextCallFragment
import com.garraro.android.core.listingdetails.viewmodel.KeyDetailsItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.MortgageCalculatorItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.PremierAgentCardWrapperViewModel
import com.garraro.android.core.listingdetails.viewmodel.RentalContactItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.centauri.CentauriAskAQuestionInlineViewModel
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback
import com.garraro.android.core.model.VerifiedUserAction
import com.garraro.android.core.model.events.AgentTextCallEvent
import com.garraro.android.core.model.events.AskAQuestionCompletedEvent
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.ListingType
import com.garraro.android.core.modules.askAQuestion.AskAQuestionActivityIntents
import com.garraro.android.core.util.AddPhotoUtil
import com.garraro.android.core.util.EventBusUtil
import com.garraro.android.core.util.Util
import com.garraro.android.core.view.favorites.HasFavoritables
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.domain.model.favorites.FavoritePropertyType
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class ComposeListingDetailsFragment :
    AbstractRedfinFragment(),
    HasFavoritables {
        // aaq phone number for text
        private lateinit var aaqPhoneNumber: String

        private lateinit var homeDetailsViewModel: HomeDetailsViewModel

        // TOS
        private val tosLauncher: ActivityResultLauncher<Intent>

        companion object {
            @JvmStatic
            fun newInstance(
                home: IHome,
                isContactProperty: Boolean,
            ): ComposeListingDetailsFragment {
                // Only the property id and the contact flag go into the arguments, not the home
                // object. The fragment can then be recreated from its saved arguments.
                val fragment = ComposeListingDetailsFragment()
                val bundle =
                    bundleOf(
                        "iHomePropertyIdTag" to home.propertyId,
                        "com.garraro.android.ListingDetailsFragment.IS_CONTACT_PROPERTY_KEY" to
                            isContactProperty,
                    )
                fragment.apply { arguments = bundle }
                return fragment
            }
        }

        @Subscribe
        fun onAgentTextCallEvent(event: AgentTextCallEvent) {
            when (event.action) {
                AgentTextCallFragment.TextCallActions.CALL -> {
                    // make a phone call
                    val callIntent = Intent(Intent.ACTION_DIAL)
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call. aaqPhoneNumber is lateinit, so reading it before it is set throws
                    // UninitializedPropertyAccessException.
                    callIntent.data = Uri.parse("tel:$aaqPhoneNumber")
                    redfinActivity?.startActivity(callIntent)
                }
                AgentTextCallFragment.TextCallActions.TEXT -> {
                    // send a text
                    val textIntent = Intent(Intent.ACTION_VIEW)
                    // The sms: scheme opens a messaging app addressed to the same number as the
                    // call branch.
                    textIntent.data = Uri.parse("sms:$aaqPhoneNumber")
                    redfinActivity?.startActivity(textIntent)
                }
                // dismiss the dialog - event already pops the dialog
                null, AgentTextCallFragment.TextCallActions.CANCEL -> {
                    // no-op
                }
            }
        }

        private fun scrollToRedfinDirectSaleAgentInfoCard() {
            listingDetailsViewModel.scrollTo(RedfinDirectSaleLdpAgentInfoCardViewModel::class)
        }

        private fun scrollToMortgageCalculator() {
            listingDetailsViewModel.scrollTo(MortgageCalculatorItemViewModel::class)
        }

        private fun scrollToPremierAgentCard() {
            listingDetailsViewModel.scrollTo(PremierAgentCardWrapperViewModel::class)
        }

        private fun scrollToKeyDetails() {
            listingDetailsViewModel.scrollTo(KeyDetailsItemViewModel::class)
        }

        private fun scrollToCentauriInlineAAQ() {
            listingDetailsViewModel.scrollTo(CentauriAskAQuestionInlineViewModel::class)
        }

        private fun scrollToRentalContactInline() {
            listingDetailsViewModel.scrollTo(RentalContactItemViewModel::class)
        }

        private fun signInOrAcceptTOS(returnTo: ListingDetailsEventManager.Event.SignInOrAcceptTOS) {
            // The target entry point picks the flow: the MLS terms screen, a verification email,
            // or sign-in followed by a page refresh.
            when (returnTo.faEventTargetEntryPoint) {
                "censored_photo_accept_tos_link" -> {
                    val intent =
                        AcceptTermsActivity.IntentBuilder.build(
                            requireContext(),
                            returnTo.dataSourceId,
                            com.garraro.android.core.R.string.mls_terms_of_service_text,
                        )
                    tosLauncher.launch(intent)
                }
                "censored_photo_vow_link" -> {
                    verifyEmailHelper.requestVerificationEmail(requireContext())
                }
                else -> {
                    doWhenLoggedIn(
                        SignInReason.getDefault(),
                        returnTo.registrationReason,
                        returnTo.faEventSectionEntryPoint,
                        returnTo.faEventTargetEntryPoint,
                        returnTo.dataSourceId,
                        object : LoginCallback {
                            override fun onLoginResult(
                                isNewLogin: Boolean,
                                login: Login,
                            ) {
                                // After any sign-in, reload the page so content that depends on
                                // the login is rebuilt.
                                refreshDp()
                            }
                        },
                    )
                }
            }
        }

        // required for eventbus events
        @Subscribe(sticky = true)
        fun onAskAQuestionCompletedEvent(event: AskAQuestionCompletedEvent) {
            // Remove the sticky event first, so that a later registration does not get the same
            // completed question again. Rentals skip both refreshes.
            EventBusUtil.removeStickyEvent(event)
            if (!listingDetailsViewModel.home.isRental) {
                homeDetailsViewModel.refreshDataOnLogin()
                homeDetailsViewModel.fetchAskAnAgentResult(true)
            }
        }

        internal fun refreshDp() {
            // Refresh the login-dependent data first. Then push the current home into both state
            // holders before the non-rental async fetches start.
            homeDetailsViewModel.refreshDataOnLogin()
            val home = listingDetailsViewModel.home
            ldpStateHolder.reduce(Mutation.UpdateHome(home))
            tcInfoStateHolder.reduce(TcInfoStateHolder.Mutation.CreateUnknown(home))
            // fetch async content if this is not a rental
            if (home.isRental.not()) {
                homeDetailsViewModel.fetchAskAnAgentResult()
                refreshDpSectionsAfterToursChanged()
            }
        }

        private fun showAlertDialog(returnTo: ListingDetailsEventManager.Event.ShowAlertDialog) {
            // The event can arrive after the fragment is detached. Without a context the dialog is
            // skipped instead of crashing.
            context?.let { context ->
                val alertDialog =
                    AlertDialog.Builder(context, com.garraro.android.core.R.style.DialogTheme)
                        .setMessage(returnTo.messageId)
                        .setPositiveButton(
                            com.garraro.android.core.R.string.ok,
                        ) { _, _ ->
                            returnTo.onPositiveButtonClicked.invoke()
                            // The refresh runs after the event's own positive callback, so the
                            // callback's effects are in place before the page reloads.
                            if (returnTo.refreshDp) {
                                refreshDp()
                            }
                        }
                        .create()
                // The title is optional. A dialog without titleId shows only the message.
                returnTo.titleId?.let { titleId ->
                    alertDialog.setTitle(titleId)
                }
                alertDialog.show()
                // The message TextView is only looked up after show(), because the dialog builds
                // its views then. LinkMovementMethod makes links in the message tappable.
                alertDialog.findViewById<TextView>(android.R.id.message)?.movementMethod =
                    LinkMovementMethod.getInstance()
            }
        }

        private fun showToast(returnTo: ListingDetailsEventManager.Event.ShowToast) {
            context?.let { context ->
                Toast.makeText(context, returnTo.messageId, returnTo.duration).show()
            }
        }

        private fun notifyWhenPriceChanges(returnTo: ListingDetailsEventManager.Event.NotifyWhenPriceChanges) {
            // A price-change alert needs a signed-in user. The last lambda hands cancellation back
            // to the event's cancelCallback.
            doWhenLoggedIn(
                SignInReason.getDefault(),
                RegistrationReason.SAVE_SEARCH,
                "property_history",
                "notify_price_change_button",
                NotifyWhenPriceChangesLoginCallback(returnTo, this),
                { returnTo.cancelCallback.invoke() },
            )
        }

        private fun showNetworkError(returnTo: ListingDetailsEventManager.Event.ShowNetworkError) {
            context?.let { context ->
                Util.showNetworkExceptionDialog(
                    context,
                    returnTo.error,
                    false,
                    returnTo.taskName,
                    returnTo.customMessage,
                    buildConfigData.isProduction,
                )
            }
        }

        private fun addToOpenHouseSchedule(returnTo: ListingDetailsEventManager.Event.AddToOpenHouseSchedule) {
            // Saving an open house also requires sign-in. The callback receives the original event
            // so it can finish the save after login.
            doWhenLoggedIn(
                SignInReason.getDefault(),
                RegistrationReason.SAVE_OPEN_HOUSE,
                "open_house",
                "save_to_open_house",
                AddToOpenHouseScheduleLoginCallback(returnTo),
            )
        }

        private fun launchOpenHouseSchedule(returnTo: ListingDetailsEventManager.Event.LaunchOpenHouseSchedule) {
            // Open the open-house list with this property id as an extra. The list activity uses
            // that key to know which entry to scroll to.
            context?.let {
                val intent =
                    Intent(it, OpenHouseActivity::class.java)
                        .putExtra(
                            "com.garraro.android.core.fragment.OpenHouseListFragment.EXTRA_SCROLL_TO_PROPERTY_ID",
                            returnTo.propertyId,
                        )
                it.startActivity(intent)
            }
        }

        private fun launchFloodFactorInformation() {
            showFloodFactorInfoDialog = true
        }

        private fun launchFloodLikelihoodInformation() {
            showFloodLikelihoodInfoDialog = true
        }

        private fun launchFemaZoneInformation() {
            showFemaZoneInfoDialog = true
        }

        private fun launchFloodRiskInsurance() {
            showFloodInsuranceInfoDialog = true
        }

        // opens an intent to save the open house information to the user's calendar
        private fun saveToCalendar(returnTo: ListingDetailsEventManager.Event.SaveToCalendar) {
            // ACTION_INSERT on Events.CONTENT_URI opens a calendar app with these fields filled
            // in, and the user still confirms the save. CalendarContract reads begin and end times
            // as milliseconds since the epoch.
            context?.let { context ->
                val intent =
                    Intent(Intent.ACTION_INSERT)
                        .setData(CalendarContract.Events.CONTENT_URI)
                        .putExtra(
                            CalendarContract.Events.TITLE,
                            context.getString(
                                com.garraro.android.core.R.string.open_house_calendar_title_string, returnTo.title,
                            ),
                        )
                        .putExtra(CalendarContract.Events.EVENT_LOCATION, returnTo.address)
                        .putExtra(CalendarContract.Events.DESCRIPTION, returnTo.description)
                        .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, returnTo.startTime)
                        .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, returnTo.endTime)
                context.startActivity(intent)
            }
        }

        private fun launchAddPhotoSuccess(returnTo: ListingDetailsEventManager.Event.LaunchAddPhotoSuccess) {
            context?.let { context ->
                val ownerVerificationIntent =
                    Intent(context, OwnerVerificationActivity::class.java)
                        .putExtra(
                            "com.garraro.OwnerVerificationActivity.propertyId",
                            returnTo.propertyId,
                        )
                        .putExtra(
                            "com.garraro.OwnerVerificationActivity.propertyAddr",
                            returnTo.streetAddress,
                        )
                        .putExtra(
                            "com.garraro.OwnerVerificationActitivty.ownerVerified",
                            returnTo.ownerVerified,
                        )
                        .putExtra(
                            "com.garraro.OwnerVerificationActivity.nearbyOwners",
                            returnTo.owners as Serializable,
                        )
                        .putExtra(
                            "com.garraro.OwnerVerificationActivity.forceViaEmail",
                            false,
                        )
                        .putExtra(
                            "com.garraro.OwnerVerificationActivity.verifiedUserAction",
                            VerifiedUserAction.PHOTO_UPLOAD.id,
                        )
                // Started from the fragment, so the result with request code 1001 comes back to
                // this fragment's onActivityResult.
                startActivityForResult(ownerVerificationIntent, 1001)
            }
        }

        private fun launchAddPhotoFailure() {
            context?.let {
                // The alert needs both the fragment and webviewHelper. The context check only
                // ensures the fragment is still attached.
                AddPhotoUtil.showAddPhotosRequestFailedAlert(this, webviewHelper)
            }
        }

        internal fun launchBuySideAAQLegacy(returnTo: ListingDetailsEventManager.Event.LaunchBuySideAAQLegacy) {
            // Nothing is launched when there is no activity. The notes text is built from the same
            // home that is passed to the intent.
            redfinActivity?.let {
                val intent =
                    AskAQuestionActivityIntents.intentForBuySideAAQLegacy(
                        it,
                        returnTo.isVideoTour,
                        returnTo.tourDay,
                        returnTo.isPartnerTour,
                        getAskQuestionNotes(returnTo.home),
                        returnTo.inquirySource,
                        returnTo.agentResponseTime,
                        returnTo.isRedfin,
                        returnTo.home,
                        returnTo.agentId,
                    )

                it.startActivity(intent)
            }
        }

        internal fun launchPartnerTourCheckout(returnTo: ListingDetailsEventManager.Event.LaunchPartnerTourCheckout) {
            val context = redfinActivity ?: return
            val intent =
                PartnerTourCheckoutActivity.IntentBuilder.build(
                    context,
                    returnTo.tcInfo,
                )
            // This also returns its result here, tagged with request code 118. The method returns
            // without doing anything when there is no activity.
            startActivityForResult(intent, 118)
        }

        private fun launchEstimateInfo(returnTo: ListingDetailsEventManager.Event.LaunchEstimateInfo) {
            activity?.let {
                // Tablets show the estimate as a dialog fragment over the current screen. Phones
                // open a full activity instead.
                if (displayUtil.isTablet) {
                    // launch fragment
                    val estimateFragment: RedfinEstimateInfoFragment? =
                        it.supportFragmentManager.findFragmentByTag(
                            "redfinEstimateInfoFragment",
                        )
                            as? RedfinEstimateInfoFragment
                    val estimateInfoFragment =
                        estimateFragment?.apply {
                            this.setPropertyArgs(
                                returnTo.propertyUrl,
                                returnTo.propertyId,
                                returnTo.allowEditing,
                            )
                        }
                            ?: RedfinEstimateInfoFragment.newInstance(
                                returnTo.propertyUrl,
                                returnTo.propertyId,
                                returnTo.allowEditing,
                            )
                    estimateInfoFragment?.show(
                        it.supportFragmentManager,
                        "redfinEstimateInfoFragment",
                    )
                } else {
                    // launch activity
                    val estimateInfo = Intent(it, RedfinEstimateInfoActivity::class.java)
                    // These extra keys must match what RedfinEstimateInfoActivity reads.
                    // allowEditing is stored under the PROPERTYSTATUS key.
                    estimateInfo.putExtra(
                        "com.garraro.android.core.activity.RedfinEstimateInfoFragment.PROPERTYURL",
                        returnTo.propertyUrl,
                    )
                    estimateInfo.putExtra(
                        "com.garraro.android.core.activity.RedfinEstimateInfoFragment.PROPERTYID",
                        returnTo.propertyId,
                    )
                    estimateInfo.putExtra(
                        "com.garraro.android.core.activity.RedfinEstimateInfoFragment.PROPERTYSTATUS",
                        returnTo.allowEditing,
                    )
                    // This goes through the activity, not the fragment, so the result with request
                    // code 11 reaches the activity's onActivityResult.
                    it.startActivityForResult(
                        estimateInfo,
                        11,
                    )
                }
            }
        }

        private fun showSnackBar(returnTo: ListingDetailsEventManager.Event.ShowSnackBar) {
            val snack =
                Snackbar.make(requireView(), returnTo.message, returnTo.duration)
            // Stretch the snackbar to its parent's full width. requireView() throws if the
            // fragment has no view yet.
            snack.view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            snack.show()
        }

        private fun getAskQuestionNotes(home: IHome): String {
            val listing = home.listing
            // The display address can be null. That selects the no-address notes variant.
            val streetAddress = visibilityHelper.getStreetAddressForDisplay(home)
            val notesResourceId =
                if (listing == null) {
                    if (streetAddress != null) {
                        com.garraro.android.core.R.string.aaq_default_notes
                    } else {
                        com.garraro.android.core.R.string.aaq_default_notes_no_address
                    }
                } else {
                    val listingType = listing.listingType
                    when {
                        // A new-construction plan takes precedence over the address check and gets
                        // its own notes text.
                        listingType != null && listingType == ListingType.NEW_CONSTRUCTION_PLAN -> {
                            com.garraro.android.core.R.string.aaq_default_notes_new_building_plan
                        }
                        streetAddress != null -> {
                            com.garraro.android.core.R.string.aaq_default_notes
                        }
                        else -> {
                            com.garraro.android.core.R.string.aaq_default_notes_no_address
                        }
                    }
                }

            // With a listing, the chosen text is formatted with the display address. Without one,
            // the no-address text is used and no address is passed.
            return if (home.listing != null) {
                resources.getString(notesResourceId, streetAddress)
            } else {
                resources.getString(com.garraro.android.core.R.string.aaq_default_notes_no_address)
            }
        }

        override fun trackAndUpdateFavorites(
            home: IHome,
            favoriteType: FavoritePropertyType,
        ) {
        }
    }
