/*
 * Hosts a rental contact flow inside a nested navigation host. The arguments built by newInstance
 * pick the start destination of the nested graph. A view model scoped to that graph's back stack
 * entry then drives the Compose toolbar, the dialogs and the footer. onViewCreated must set up
 * navigation first, because that step assigns the lateinit viewModel that every later setup step
 * reads. Destination changes are forwarded to the view model, and its events open sign-in, the
 * phone dialer, terms or the privacy policy. Back and close either pop the nested stack, finish
 * the host activity or pop the parent fragment manager, depending on showBackArrow and
 * parentIsActivity.
 */
package com.garraro.android.feature.rentalcontactbox.root

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.annotation.IdRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.garraro.android.R
import com.garraro.android.activity.PrivacyPolicyActivity
import com.garraro.android.activity.TermsActivity
import com.garraro.android.analytics.SignInReason
import com.garraro.android.databinding.RentalContactBoxRootBinding
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.feature.multisteptourcheckout.uiModels.UiDate
import com.garraro.android.feature.rentalcontactbox.RentalContactBoxViewModel
import com.garraro.android.feature.rentalcontactbox.RentalContactFullScreenViewModel
import com.garraro.android.feature.rentalcontactbox.confirmation.SuggestedRentalsUserInfo
import com.garraro.android.fragment.dialog.ldp.TabletListingDetailsPageDialogFragment
import com.garraro.android.listingdetails.ListingDetailsEventManager.Event.RentalContactStartForm
import com.garraro.android.model.Login
import com.garraro.android.model.LoginCallback
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.util.setOnBackPressListener
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import redfin.search.protos.ContactInfo

// This Fragment can be hosted by either an Activity or a Fragment; the "ParentIsActivity" param
// tells which one it is.
@AndroidEntryPoint
class RentalContactBoxFragment : Hilt_RentalContactBoxFragment() {
    /**
     * Bundle keys for the arguments that newInstance writes. In this class only START_FORM is read
     * back; the other entries are only stored.
     */
    companion object {
        const val TAG = "RentalContactBoxFragment"
        const val IS_REQUEST_A_TOUR = "RentalContactBoxFragment.IS_REQUEST_A_TOUR"
        const val SOURCE_IS_RDP = "RentalContactBoxFragment.SOURCE_IS_RDP"
        const val PARENT_IS_ACTIVITY = "RentalContactBoxFragment.PARENT_IS_ACTIVITY"
        const val START_FORM = "RentalContactBoxFragment.START_FORM"
        const val DATE_LIST = "RentalContactBoxFragment.DATE_LIST"
        const val SELECTED_DATE_LIST = "RentalContactBoxFragment.SELECTED_DATE_LIST"
        const val MESSAGE = "RentalContactBoxFragment.MESSAGE"
        const val PREFERRED_MOVE_IN_DATE = "RentalContactBoxFragment.PREFERRED_MOVE_IN_DATE"
        const val SUGGESTED_RENTALS_USER_INFO = "RentalContactBoxFragment.SUGGESTED_RENTALS_USER_INFO"
        const val SUCCESSFULLY_SUBMITTED = "RentalContactBoxFragment.SUCCESSFULLY_SUBMITTED"
        const val PROPERTY_ID_KEY = "PropertyIdKey"
        const val BUILDING_NAME_OR_FLOORPLAN_NAME = "BuildingNameOrFloorPlanName"
        const val CONTACT_INFO_KEY = "RentalContactInfoKey"

        @JvmStatic
        /**
         * Creates a RentalContactBoxFragment with all of its arguments bundled.
         */
        fun newInstance(
            isRequestATourButtonClicked: Boolean,
            sourceIsRdp: Boolean,
            parentIsActivity: Boolean,
            suggestedRentalsUserInfo: SuggestedRentalsUserInfo?,
            contactInfo: ContactInfo,
            propertyId: Long,
            buildingNameOrFloorPlanName: String? = null,
            startForm: RentalContactStartForm? = RentalContactStartForm.Default,
            dateList: List<UiDate> = listOf(),
            selectedDateList: List<UiDate> = listOf(),
            message: String? = null,
            preferredMoveInDate: LocalDate? = null,
            successfullySubmitted: Boolean = false
        ): RentalContactBoxFragment {
            val fragment = RentalContactBoxFragment()
            // Nullable arguments such as message or preferredMoveInDate are stored as null entries
            // rather than left out. An explicitly passed null startForm is handled later, when
            // setupNavigationFragment falls back to Default.
            val args = bundleOf(
                IS_REQUEST_A_TOUR to isRequestATourButtonClicked,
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
                SUCCESSFULLY_SUBMITTED to successfullySubmitted
            )

            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set in onCreateView, so it is only read after that point, from onViewCreated onward.
     */
    private var binding by nullOnDestroy<RentalContactBoxRootBinding>()

    /**
     * Assigned in setupNavigationFragment. Any read before onViewCreated reaches that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: RentalContactFullScreenViewModel

    /**
     * Starts as a no-op. The footer's onClick looks this property up at click time, so a listener
     * assigned after setupFooter still takes effect.
     */
    var footerListener = { }

    /**
     * Kept as a field so that onDestroyView can remove the exact instance that was added.
     */
    private val destinationChangedListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        viewModel.onDestinationChanged(destination.id)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RentalContactBoxRootBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first because it assigns viewModel, which the toolbar, footer, event observer
        // and back handler all read.
        setupNavigationFragment()
        setupToolbar()
        setupFooter()
        observeEvents()
        listenForBackPressEvents()
    }

    override fun onDestroyView() {
        // Removed while the child nav host can still be found, so a destroyed view never forwards
        // destination changes.
        findNavController().removeOnDestinationChangedListener(destinationChangedListener)
        super.onDestroyView()
        compositeDisposable.clear()
    }

    private fun getNavHostFragment(): NavHostFragment {
        // The cast throws if the layout does not hold a NavHostFragment with this id.
        return childFragmentManager.findFragmentById(R.id.rental_contact_box_nav_host_fragment) as NavHostFragment
    }

    internal fun findNavController(): NavController {
        return getNavHostFragment().navController
    }

    private fun setupToolbar() {
        binding.rentalContactToolbar.setContent {
            RentalContactDialogs(viewModel)
            RentalContactToolbar(
                showBackArrow = viewModel.showBackArrow,
                onBackClicked = {
                    viewModel.onBackButtonClicked()
                    findNavController().popBackStack()
                },
                onCloseClicked = {
                    viewModel.onCloseButtonClicked()
                    if (viewModel.parentIsActivity) {
                        requireActivity().finish()
                    } else {
                        parentFragmentManager.popBackStack()
                    }
                }
            )
        }
    }

    private fun setupFooter() {
        binding.rentalContactFooter.setContent {
            BPRentalContactFooterButton(
                view = viewModel.showFooterButton,
                text = viewModel.footerText,
                enabled = viewModel.footerButtonEnabled,
                showLoading = false,
                onClick = { footerListener() },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }

    private fun setupNavigationFragment() {
        // The start destination is changed on the inflated graph before it is assigned. Assigning
        // the graph navigates to whatever start destination it has at that moment.
        val navGraph = findNavController().navInflater.inflate(R.navigation.rental_contact_box_nav_graph)

        val startForm = arguments?.getSerializable(START_FORM) as RentalContactStartForm?
            ?: RentalContactStartForm.Default

        // Name opens the name form and Confirmation opens the confirmation screen. Default, or any
        // other value, opens the building form.
        @IdRes val fragmentId = when (startForm) {
            RentalContactStartForm.Name -> R.id.rentalContactNameFormFragment
            RentalContactStartForm.Confirmation -> R.id.rentalContactConfirmationFragment
            else -> R.id.rentalContactBuildingFormFragment
        }

        navGraph.setStartDestination(fragmentId)
        findNavController().graph = navGraph

        // This graph may start at a specific child fragment, so the view model is scoped
        // to the parent graph's ID.
        viewModel = createRentalContactNavGraphViewModel(
            findNavController(),
            R.id.rental_contact_nav_graph
        )

        // Registered only after viewModel is assigned, because NavController calls a new listener
        // right away with the current destination when one exists.
        findNavController().addOnDestinationChangedListener(destinationChangedListener)
    }

    private fun createRentalContactNavGraphViewModel(
        navController: NavController,
        navGraphId: Int
    ): RentalContactFullScreenViewModel {
        // Lazy so that getBackStackEntry runs only when the view model is first resolved. That
        // call throws if the graph id is not on the back stack, which is why the graph must
        // already be set.
        val backStackEntry by lazy { navController.getBackStackEntry(navGraphId) }

        // Reading value creates or fetches the view model at once. It comes from the graph entry's
        // store, so destinations scoped to the same graph share this instance. The Hilt factory
        // takes the entry, so saved state comes from that entry.
        return createViewModelLazy(
            RentalContactFullScreenViewModel::class,
            { backStackEntry.viewModelStore },
            factoryProducer = { HiltViewModelFactory.create(requireActivity(), backStackEntry) }
        ).value
    }

    private fun observeEvents() {
        // Bound to viewLifecycleOwner, so events stop arriving once the view is destroyed. Event
        // types without a branch here are ignored.
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                RentalContactBoxViewModel.Event.LaunchSignInFlow -> launchSignIn()
                is RentalContactBoxViewModel.Event.OpenPhoneDialer -> launchDialer(it.phoneNumber)
                RentalContactBoxViewModel.Event.LaunchApplicationTerms -> launchApplicationTerms()
                RentalContactBoxViewModel.Event.LaunchPrivacyPolicy -> launchPrivacyPolicy()
                else -> { /* no-op */ }
            }
        }
    }

    // Routes back presses to onBackPress(): through the tablet dialog parent on tablets,
    // otherwise through a callback on the activity's back press dispatcher.
    private fun listenForBackPressEvents() {
        if (displayUtil.isTablet()) {
            // If a tablet host is not that dialog fragment, no back handling is installed at all.
            val parent = parentFragment as? TabletListingDetailsPageDialogFragment ?: return
            parent.setOnBackPressListener(viewLifecycleOwner.lifecycle) { onBackPress() }
        } else {
            // Tied to the view lifecycle, so the callback is removed with the view. While it is
            // active it takes every back press from the activity.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                onBackPress()
            }
        }
    }

    private fun onBackPress() {
        // Follows the same branches as the toolbar's back and close buttons. Unlike those buttons,
        // it never calls onBackButtonClicked or onCloseButtonClicked on the view model.
        if (viewModel.showBackArrow) {
            findNavController().popBackStack()
        } else {
            if (viewModel.parentIsActivity) {
                requireActivity().finish()
            } else {
                parentFragmentManager.popBackStack()
            }
        }
    }

    private fun launchSignIn() {
        // Every result, including a null login, is passed to the view model, which decides how to
        // continue.
        attemptLogin(SignInReason.RENTAL_MESSAGE, RegistrationReason.RENTAL_MESSAGE, "contact_info", "sign_in_button", object : LoginCallback() {
            override fun onLoginResult(isNewLogin: Boolean, login: Login?) {
                viewModel.onLoginResult(login)
            }
        })
    }

    private fun launchDialer(phoneNumber: String) {
        val dialIntent = Intent(Intent.ACTION_DIAL)
        // For a number such as 123, the data becomes tel:123. ACTION_DIAL only fills in the dialer
        // and places no call.
        dialIntent.data = Uri.parse("tel:$phoneNumber")
        try {
            startActivity(dialIntent)
        } catch (e: ActivityNotFoundException) {
            // No app on this device can open the dialer, so nothing is shown.
        }
    }

    private fun launchApplicationTerms() {
        // Returns without doing anything when the fragment is not attached to an activity.
        val context = activity ?: return

        val intent = TermsActivity.IntentBuilder.buildIntent(context)

        startActivity(intent)
    }

    private fun launchPrivacyPolicy() {
        // Same guard as launchApplicationTerms: there is nothing to open without an activity
        // context.
        val context = activity ?: return

        val intent = PrivacyPolicyActivity.IntentBuilder.buildIntent(context)

        startActivity(intent)
    }
}
