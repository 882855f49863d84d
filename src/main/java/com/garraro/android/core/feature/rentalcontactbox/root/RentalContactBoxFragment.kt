/*
 * Hosts a multi-step rental contact flow inside a nested navigation host, with a Compose toolbar
 * and footer around whichever step is current. Arguments packed by newInstance choose the first
 * step. The setup order in onViewCreated matters: the nav graph is inflated and set first, then
 * the shared view model is scoped to that graph's back stack entry, and only then do the toolbar,
 * footer, event observer and back handling read it. The view model supplies toolbar and footer
 * state and emits one-off events, which the fragment turns into dialer, terms, privacy policy and
 * sign-in launches.
 */
package com.garraro.android.core.feature.rentalcontactbox.root

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.garraro.android.core.R
import com.garraro.android.core.activity.webViews.PrivacyPolicyActivity
import com.garraro.android.core.activity.webViews.TermsActivity
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.databinding.RentalContactBoxRootBinding
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.UiDate
import com.garraro.android.core.feature.rentalcontactbox.RentalContactBoxViewModel
import com.garraro.android.core.feature.rentalcontactbox.RentalContactFullScreenViewModel
import com.garraro.android.core.feature.rentalcontactbox.confirmation.SuggestedRentalsUserInfo
import com.garraro.android.core.fragment.dialog.ldp.TabletListingDetailsPageDialogFragment
import com.garraro.android.core.listingdetails.ListingDetailsEventManager.Event.RentalContactStartForm
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback
import com.garraro.android.core.util.setOnBackPressListener
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import redfin.search.protos.ContactInfo

@AndroidEntryPoint
class RentalContactBoxFragment : Hilt_RentalContactBoxFragment() {

    private var binding by nullOnDestroy<RentalContactBoxRootBinding>()

    /**
     * Assigned only in setupNavigationFragment. The destination listener, toolbar, footer, event
     * observer and back handler all read it, so reaching any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: RentalContactFullScreenViewModel
    /**
     * Defaults to a no-op. The footer's click lambda reads this property at click time, so
     * assigning a new callback later takes effect without rebuilding the footer.
     */
    var footerListener: () -> Unit = { }

    /**
     * Sends each new destination id of the inner graph to the view model. It is registered in
     * setupNavigationFragment and removed in onDestroyView, so each view lifetime holds exactly
     * one registration.
     */
    private val destinationChangedListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        viewModel.onDestinationChanged(destination.id)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RentalContactBoxRootBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupNavigationFragment()
        setupToolbar()
        setupFooter()

        observeEvents()
        listenForBackPressEvents()
    }

    override fun onDestroyView() {
        // Pairs with the add call in setupNavigationFragment. Without this, a recreated view would
        // attach a second listener to the same controller.
        findNavController().removeOnDestinationChangedListener(destinationChangedListener)
        super.onDestroyView()
        compositeDisposable.clear()
    }

    private fun getNavHostFragment(): NavHostFragment {
        // Unchecked cast that fails unless the inflated layout holds a NavHostFragment under this
        // id. It can only succeed once the view and its child fragment exist, which holds from
        // onViewCreated on.
        return childFragmentManager.findFragmentById(R.id.rental_contact_box_nav_host_fragment) as NavHostFragment
    }

    fun findNavController(): NavController {
        return getNavHostFragment().navController
    }

    private fun setupToolbar() {
        binding.rentalContactToolbar.setContent {
            BPRedfinTheme {
                // The dialogs take the base view model type. This cast succeeds only when the
                // full-screen view model is a RentalContactBoxViewModel.
                RentalContactDialogs(viewModel as RentalContactBoxViewModel)
                RentalContactToolbar(
                    showBackArrow = viewModel.showBackArrow,
                    onBackArrowClicked = {
                        viewModel.onBackButtonClicked()
                        findNavController().popBackStack()
                    },
                    onXButtonClicked = {
                        viewModel.onCloseButtonClicked()
                        if (viewModel.parentIsActivity) {
                            requireActivity().finish()
                        } else {
                            parentFragmentManager.popBackStack()
                        }
                    },
                    isSubtle = viewModel.rentalContactState.isBouncerOn
                )
            }
        }
    }

    private fun setupFooter() {
        // The footer only renders view model state. Its click is delegated entirely to
        // footerListener, so this fragment adds no footer behaviour of its own.
        binding.rentalContactFooter.setContent {
            BPRedfinTheme {
                BPRentalContactFooterButton(
                    visible = viewModel.showFooterButton,
                    footerText = viewModel.footerText,
                    enabled = viewModel.footerButtonEnabled,
                    false,
                    onClick = { footerListener() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorTheme.colorBackgroundPrimary),
                )
            }
        }
    }

    private fun setupNavigationFragment() {
        // The start destination must be set before the graph is assigned. For example, a missing
        // argument or Default opens the building form, Name opens the name form, Confirmation
        // opens the confirmation screen, and any other enum value falls back to the building form.
        val navGraph = findNavController().navInflater.inflate(R.navigation.rental_contact_box_nav_graph).apply {
            // A missing key or a value of another type yields null through the safe cast, which
            // the when below treats like Default.
            val rentalContactStartForm = this@RentalContactBoxFragment.arguments?.getSerializable(START_FORM) as? RentalContactStartForm
            setStartDestination(
                when (rentalContactStartForm ?: RentalContactStartForm.Default) {
                    RentalContactStartForm.Name -> R.id.rentalContactNameFormFragment
                    RentalContactStartForm.Confirmation -> R.id.rentalContactConfirmationFragment
                    else -> R.id.rentalContactBuildingFormFragment
                }
            )
        }

        // Assigning the graph places it on the back stack. The next line depends on that, because
        // getBackStackEntry throws for a graph id that is not on the stack.
        findNavController().graph = navGraph

        // The view model is scoped to the inner graph's back stack entry rather than to this
        // fragment. Any screen that asks that entry's store for the same class receives this same
        // instance.
        viewModel = findNavController().createRentalContactNavGraphViewModel(R.id.rental_contact_nav_graph)

        findNavController().addOnDestinationChangedListener(destinationChangedListener)
    }

    private fun NavController.createRentalContactNavGraphViewModel(navGraphId: Int): RentalContactFullScreenViewModel {
        // Lazy, so the entry is looked up once and only when the store or factory is first
        // requested. Both lambdas below then share that single lookup.
        val backStackEntry: NavBackStackEntry by lazy { this.getBackStackEntry(navGraphId) }
        // Reading value forces creation right away, while the graph is known to be set.
        return this@RentalContactBoxFragment.createViewModelLazy(
            viewModelClass = RentalContactFullScreenViewModel::class,
            storeProducer = { backStackEntry.viewModelStore },
            factoryProducer = {
                HiltViewModelFactory(
                    requireActivity(),
                    backStackEntry
                )
            }
        ).value
    }

    private fun observeEvents() {
        // Observed with the view's lifecycle, so events stop arriving once the view is destroyed.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                // These navigation events do nothing in this fragment.
                RentalContactBoxViewModel.Event.NavigateToNameForm,
                RentalContactBoxViewModel.Event.NavigateToEmailPhoneForm,
                RentalContactBoxViewModel.Event.NavigateToConfirmationScreen -> {
                    // no action needed here
                }

                is RentalContactBoxViewModel.Event.OpenPhoneDialer -> launchDialer(event.phoneNumber)
                RentalContactBoxViewModel.Event.LaunchApplicationTerms -> launchApplicationTerms()
                RentalContactBoxViewModel.Event.LaunchPrivacyPolicy -> launchPrivacyPolicy()
                RentalContactBoxViewModel.Event.LaunchSignInFlow -> launchSignIn()
            }
        }
    }

    private fun listenForBackPressEvents() {
        // On tablets, back handling is registered only when the parent is the tablet listing
        // dialog. A null or different parent leaves no handler at all.
        if (displayUtil.isTablet()) {
            parentFragment?.let { parent ->
                if (parent !is TabletListingDetailsPageDialogFragment) {
                    return
                }

                parent.setOnBackPressListener(viewLifecycleOwner.lifecycle) {
                    onBackPress()
                }
            }
        } else {
            // Tied to the view lifecycle owner, so the callback is removed along with the view.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                onBackPress()
            }
        }
    }

    /**
     * The first matching branch wins. While the back arrow is shown, back steps within the inner
     * graph; otherwise it closes the whole flow the same way the X button does.
     */
    private fun onBackPress() {
        when {
            viewModel.showBackArrow -> {
                findNavController().popBackStack()
            }

            viewModel.parentIsActivity -> {
                requireActivity().finish()
            }

            else -> {
                parentFragmentManager.popBackStack()
            }
        }
    }

    private fun launchSignIn() {
        // The two strings are passed as-is alongside the sign-in and registration reasons.
        attemptLogin(
            SignInReason.RENTAL_MESSAGE,
            RegistrationReason.RENTALS_MESSAGE,
            "contact_info",
            "sign_in_button",
            object : LoginCallback() {
                override fun onLoginResult(isNewLogin: Boolean, login: Login?) {
                    // The login result is forwarded unchanged, and it may be null.
                    viewModel.onLoginResult(login)
                }
            }
        )
    }

    private fun launchDialer(phoneNumber: String) {
        try {
            // ACTION_DIAL with a tel: URI opens the dialer with the number filled in but does not
            // place the call.
            startActivity(
                Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:$phoneNumber")
                }
            )
        } catch (e: ActivityNotFoundException) {
            // No app on this device can open the dialer, so nothing is shown.
        }
    }

    private fun launchApplicationTerms() {
        // Skipped when the fragment is not attached to an activity, because building the intent
        // needs one.
        activity?.let {
            startActivity(TermsActivity.IntentBuilder.buildIntent(it))
        }
    }

    private fun launchPrivacyPolicy() {
        activity?.let {
            startActivity(PrivacyPolicyActivity.IntentBuilder.buildIntent(it))
        }
    }

    /**
     * Keys for the arguments bundle written by newInstance. START_FORM is read back here, and the
     * other keys are left for code that reads these arguments.
     */
    companion object {
        const val TAG = "RentalContactBoxFragment"
        const val SUGGESTED_RENTALS_USER_INFO = "RentalContactBoxFragment.SUGGESTED_RENTALS_USER_INFO"
        const val CONTACT_INFO_KEY = "RentalContactInfoKey"
        const val PROPERTY_ID_KEY = "PropertyIdKey"
        const val BUILDING_NAME_OR_FLOORPLAN_NAME = "BuildingNameOrFloorPlanName"
        const val START_FORM = "RentalContactBoxFragment.START_FORM"
        const val DATE_LIST = "RentalContactBoxFragment.DATE_LIST"
        const val SELECTED_DATE_LIST = "RentalContactBoxFragment.SELECTED_DATE_LIST"
        const val MESSAGE = "RentalContactBoxFragment.MESSAGE"
        const val PREFERRED_MOVE_IN_DATE = "RentalContactBoxFragment.PREFERRED_MOVE_IN_DATE"
        const val SUCCESSFULLY_SUBMITTED = "RentalContactBoxFragment.SUCCESSFULLY_SUBMITTED"
        const val REVENUE_PER_LEAD = "RentalContactBoxFragment.REVENUE_PER_LEAD"
        const val IS_COMMERCIAL_PAID = "RentalContactBoxFragment.IS_COMMERCIAL_PAID"
        const val IS_REQUEST_A_TOUR = "RentalContactBoxFragment.IS_REQUEST_A_TOUR"
        const val SOURCE_IS_RDP = "RentalContactBoxFragment.SOURCE_IS_RDP"
        const val PARENT_IS_ACTIVITY = "RentalContactBoxFragment.PARENT_IS_ACTIVITY"
        const val IS_ZILLOW_RENTAL_LISTING = "RentalContactBoxFragment.IS_ZILLOW_RENTAL_LISTING"
        const val FEED_ORIGINAL_SOURCE = "RentalContactBoxFragment.FEED_ORIGINAL_SOURCE"
        const val INQUIRY_SOURCE = "RentalContactBoxFragment.INQUIRY_SOURCE"
        const val CAMPAIGN_ID = "RentalContactBoxFragment.CAMPAIGN_ID"

        /**
         * Packs every parameter into the arguments bundle so the values survive fragment
         * recreation. bundleOf throws IllegalArgumentException for any value of a type a Bundle
         * cannot hold. An explicit null startForm is stored as null and later opens the building
         * form, the same as Default.
         */
        @JvmStatic
        fun newInstance(
            isRequestATour: Boolean,
            sourceIsRdp: Boolean,
            parentIsActivity: Boolean,
            suggestedRentalsUserInfo: SuggestedRentalsUserInfo?,
            contactInfo: ContactInfo,
            propertyId: Long,
            revenuePerLead: Double?,
            buildingNameOrFloorPlanName: String? = null,
            startForm: RentalContactStartForm? = RentalContactStartForm.Default,
            dateList: List<UiDate> = emptyList(),
            selectedDateList: List<UiDate> = emptyList(),
            message: String? = null,
            preferredMoveInDate: LocalDate,
            successfullySubmitted: Boolean = false,
            isCommercialPaid: Boolean? = false,
            isZillowRentalListing: Boolean,
            feedOriginalSource: String,
            inquirySource: String,
            campaignId: String? = null
        ): RentalContactBoxFragment {
            return RentalContactBoxFragment().apply {
                arguments = bundleOf(
                    IS_REQUEST_A_TOUR to isRequestATour,
                    SOURCE_IS_RDP to sourceIsRdp,
                    PARENT_IS_ACTIVITY to parentIsActivity,
                    SUGGESTED_RENTALS_USER_INFO to suggestedRentalsUserInfo,
                    CONTACT_INFO_KEY to contactInfo,
                    PROPERTY_ID_KEY to propertyId,
                    BUILDING_NAME_OR_FLOORPLAN_NAME to buildingNameOrFloorPlanName,
                    START_FORM to startForm,
                    DATE_LIST to dateList,
                    SELECTED_DATE_LIST to selectedDateList,
                    MESSAGE to message,
                    PREFERRED_MOVE_IN_DATE to preferredMoveInDate,
                    SUCCESSFULLY_SUBMITTED to successfullySubmitted,
                    REVENUE_PER_LEAD to revenuePerLead,
                    IS_COMMERCIAL_PAID to isCommercialPaid,
                    IS_ZILLOW_RENTAL_LISTING to isZillowRentalListing,
                    FEED_ORIGINAL_SOURCE to feedOriginalSource,
                    INQUIRY_SOURCE to inquirySource,
                    CAMPAIGN_ID to campaignId,
                )
            }
        }
    }
}
