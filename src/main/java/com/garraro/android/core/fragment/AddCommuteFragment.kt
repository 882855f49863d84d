/*
 * Hosts the form for adding or editing one commute destination for a property. Fragment arguments
 * supply the commute, property id and tracking page name, and they seed a CommuteItemViewModel
 * built through a saved-state factory. Google Places autocomplete fills in the address, either
 * from an embedded autocomplete fragment or from a full-screen autocomplete activity whose result
 * comes back through onActivityResult. The view model's one-shot events and state LiveData are
 * observed from onCreate: they drive the progress dialog, error dialogs, analytics clicks, and
 * finishing the host activity after a save or delete. Every form interaction is reported as a
 * click in the "commute_form" section.
 */
package com.garraro.android.core.fragment

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.common.api.Status
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.LocationBias
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.AutocompleteFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.core.BuildConfigData
import com.garraro.android.core.R
import com.garraro.android.core.activity.RequestCode
import com.garraro.android.core.dagger.getDependency
import com.garraro.android.core.databinding.FragmentAddCommuteBinding
import com.garraro.android.core.databinding.FragmentAddCommuteTabletBinding
import com.garraro.android.core.domain.CommuteUseCase
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.map.MapUtil
import com.garraro.android.core.model.AnalyticsDetailsPageType
import com.garraro.android.core.model.Region
import com.garraro.android.core.model.commute.Commute
import com.garraro.android.core.model.commute.CommuteType
import com.garraro.android.core.util.DeleteCommuteException
import com.garraro.android.core.util.InvalidAddressEnteredException
import com.garraro.android.core.util.NullPlacesDataException
import com.garraro.android.core.util.RedfinException
import com.garraro.android.core.util.UpdatingCommuteException
import com.garraro.android.core.viewmodel.commute.CommuteItemProgressMode
import com.garraro.android.core.viewmodel.commute.CommuteItemViewModel
import com.garraro.android.core.viewmodel.commute.DefaultState
import com.garraro.android.core.viewmodel.commute.ErrorState
import com.garraro.android.core.viewmodel.commute.LoadingState
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddCommuteFragment : Hilt_AddCommuteFragment() {

    @Inject
    lateinit var buildConfigData: BuildConfigData

    @Inject
    lateinit var commuteUseCase: CommuteUseCase

    @Inject
    lateinit var factory: CommuteItemViewModel.Factory

    @Inject
    lateinit var loginManager: LoginManager

    /**
     * The single progress dialog for update and delete work. It is dismissed on stop, on error, on
     * delete and on close, so no dialog window outlives the form.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Set while the full-screen autocomplete activity is expected to be open, so repeated taps do
     * not launch it twice. It is cleared when its result arrives or the launch fails.
     */
    private var isPlacesAutoCompleteShowing: Boolean = false
    private var placesClient: PlacesClient? = null

    /**
     * Builds the view model from the injected factory, passing the property id, the use case, the
     * argument commute or an empty Commute, and false. The SavedStateHandle is not forwarded.
     * Because it reads injected fields, the view model must first be touched only after injection,
     * which is the first access from observeViewModel in onCreate.
     */
    private val commuteItemViewModelFactory: () -> ViewModelProvider.Factory = {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle,
            ): T =
                    factory.create(
                                    propertyId,
                                    commuteUseCase,
                                    tryCommute ?: Commute(),
                                    false,
                            ) as T
        }
    }

    internal val commuteItemViewModel: CommuteItemViewModel by
            viewModels(
                    factoryProducer = commuteItemViewModelFactory,
            )

    /**
     * Reads the commute from the arguments. If the arguments or the entry are missing, the
     * non-null cast throws, the failure is logged, and the value becomes null.
     */
    internal val tryCommute: Commute? by
            lazy {
                runCatching {
                            arguments?.getParcelable<Commute>(COMMUTE_KEY) as Commute
                        }
                        .onFailure { throwable ->
                            Logger.exception(
                                    LOG_TAG,
                                    "Commute Could Not Be Retrieved From Bundle",
                                    throwable,
                                    true,
                            )
                        }
                        .getOrNull()
            }

    /**
     * Both a missing argument bundle and a missing key give -1.
     */
    internal val propertyId: Long by
            lazy {
                arguments?.getLong(PROPERTY_ID_KEY, -1L) ?: -1L
            }

    /**
     * An existing non-blank address means editing. For example, an address of "  " or null gives
     * the add title, while a real street address gives the edit title.
     */
    private val headerTitle: String by
            lazy {
                val commuteAddress = tryCommute?.address
                if (commuteAddress?.isNotBlank() == true) {
                    getString(R.string.edit_destination)
                } else {
                    getString(R.string.add_a_destination)
                }
            }

    private val newDetailPageTrackedPageName: String? by
            lazy {
                arguments?.getString(NEW_DETAIL_PAGE_TRACKED_PAGE_NAME)
            }

    /**
     * Click events built here go to the "commute_form" section with FA sending turned off. Only
     * the target string varies between form controls.
     */
    private val commuteFormClickTrackerBuilder: (String) -> TrackingEventDataBuilder = { target ->
        clickEventBuilder()
                .section("commute_form")
                .shouldSendToFA(false)
                .target(target)
    }
    /**
     * Nothing is sent when trackingController is null.
     */
    private val trackEvent: (TrackingEventDataBuilder) -> Unit = { builder ->
        trackingController?.legacyTrackEvent(builder.build())
    }
    private val trackCommuteFormClick: (String) -> Unit = { target ->
        trackEvent(commuteFormClickTrackerBuilder(target))
    }
    /**
     * The two car modes share one analytics target, so rush-hour and non-rush-hour driving are not
     * told apart here. The rush-hour toggle has its own event.
     */
    private val commuteTypeEventTarget: (CommuteType) -> String = { commuteType ->
        when (commuteType) {
            CommuteType.BIKING -> "bicycle_mode"
            CommuteType.CAR_RUSH_HOUR,
            CommuteType.CAR_NO_RUSH_HOUR, -> "driving_mode"
            CommuteType.PUBLIC_TRANSPORTATION -> "transit_mode"
            CommuteType.WALKING -> "walking_mode"
        }
    }

    /**
     * The page name passed in the arguments wins. Otherwise, active listing is the default.
     */
    override val trackingPageName: String
        get() =
                newDetailPageTrackedPageName
                        ?: AnalyticsDetailsPageType.ACTIVE_LISTING.analyticsDescription

    /**
     * The Places SDK is initialized once per process with the build's maps key. Later fragments
     * skip straight to creating a client. Observers are registered with the fragment itself as
     * owner, so they live from creation to destroy and are not added again when the view is
     * recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!Places.isInitialized()) {
            Places.initializeWithNewPlacesApiEnabled(activity as Context, buildConfigData.googleMapsApiKey)
        }
        placesClient = Places.createClient(activity as Activity)
        observeViewModel()
    }

    /**
     * The tablet and phone layouts are separate generated bindings that both take the same view
     * model. Setting the lifecycle owner lets their LiveData expressions update.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View? {
        setHasOptionsMenu(true)
        val binding =
                if (displayUtil.isTablet()) {
                    FragmentAddCommuteTabletBinding.inflate(inflater, container, false).apply {
                        this.commute = commuteItemViewModel
                    }
                } else {
                    FragmentAddCommuteBinding.inflate(inflater, container, false).apply {
                        this.commute = commuteItemViewModel
                    }
                }
        return binding.apply { lifecycleOwner = this@AddCommuteFragment }.root
    }

    /**
     * The autocomplete listener, action bar, Compose button and impression event all need the
     * inflated view or an attached activity, so they run here rather than in onCreate.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpPlaceAutoCompleteFragment()
        setUpActionBar()
        setUpCommuteButton(view)
        fragmentViewed()
    }

    /**
     * The button stays disabled and reads "calculate" until canUpdate and isEdit first emit,
     * because both states start at false. remember keeps one click lambda across recompositions.
     */
    private fun setUpCommuteButton(view: View) {
        val composeView = view.findViewById<ComposeView>(R.id.update_commute_button)
        composeView.setContent {
            BPRedfinTheme {
                val state = commuteItemViewModel.canUpdate.observeAsState(false)
                val title =
                        if (commuteItemViewModel.isEdit.observeAsState(false).value) {
                            getString(R.string.update_commute)
                        } else {
                            getString(R.string.calculate_commute)
                        }
                BPPrimaryButton(
                        text = title,
                        onClick = remember(this) { { commuteItemViewModel.onUpdateCommuteItemClicked() } },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = state.value,
                )
            }
        }
    }

    override fun onStop() {
        progressDialog?.dismiss()
        super.onStop()
    }

    /**
     * The title and up arrow are applied again each time the fragment resumes, and not only when
     * the view is created.
     */
    override fun onResume() {
        setUpActionBar()
        super.onResume()
    }

    /**
     * With no data, a null-places error is shown. A successful result updates the address, and a
     * parse failure shows the invalid-address error. An autocomplete error is logged with its
     * status and then shown the same way. Any other result code, such as a cancel with data, only
     * clears the showing flag.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 102 is the request code used when launching the places autocomplete activity
        if (requestCode == RequestCode.PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            isPlacesAutoCompleteShowing = false
            if (data == null) {
                showErrorDialogFragment(NullPlacesDataException())
                return
            } else if (resultCode == Activity.RESULT_OK) {
                runCatching { Autocomplete.getPlaceFromIntent(data) }
                        .onSuccess { place ->
                            commuteItemViewModel.updateAddress(place)
                        }
                        .onFailure {
                            showErrorDialogFragment(InvalidAddressEnteredException())
                        }
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                val status: Status? = Autocomplete.getStatusFromIntent(data)
                Logger.exception(
                        LOG_TAG,
                        "Places Autocomplete Error: ${status?.statusMessage}",
                )
                showErrorDialogFragment(InvalidAddressEnteredException())
            }
        }
    }

    /**
     * The delete item is shown only for a commute that already has a non-blank address. This is
     * the same test that picks the edit title.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.add_commute_menu, menu)
        menu.findItem(R.id.delete_commute_button)?.let { deleteCommuteItem ->
            deleteCommuteItem.isVisible = tryCommute?.address?.isNotBlank() == true
        }
    }

    /**
     * Delete only starts the view model's work. The progress dialog, error dialog or closing of
     * the screen follow from the observed state and the deleted event. Home tracks the close and
     * finishes the host activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            when (item.itemId) {
                R.id.delete_commute_button -> {
                    trackDeleteDestinationButtonClicked()
                    commuteItemViewModel.deleteCommute()
                    true
                }
                android.R.id.home -> {
                    trackCloseButtonClicked()
                    closeFragment()
                    true
                }
                else -> super.onOptionsItemSelected(item)
            }

    override fun fragmentViewed() {
        trackingController?.legacyTrackEvent(
                impressionEventBuilder()
                        .section("commute_form")
                        .shouldSendToFA(false)
                        .build()
        )
    }

    /**
     * The tap is tracked before the launch is tried, so a failed launch still counts as a click.
     * The location bias comes from the regions of the first search-history entry. With no history
     * or an invalid region list, the bias is null and results are not biased.
     */
    private fun startPlacesAutoCompleteIntent() {
        if (isPlacesAutoCompleteShowing) {
            return
        }
        trackDestinationBoxClicked()
        isPlacesAutoCompleteShowing =
                try {
                    val regions: List<Region> =
                            appState.searchHistory.firstOrNull()?.regions?.toList().orEmpty()
                    val bounds: LocationBias? =
                            if (MapUtil.isValidRegionList(regions)) {
                                RectangularBounds.newInstance(
                                        MapUtil.getMultiPolyBoundsFromRegions(regions)
                                )
                            } else {
                                null
                            }
                    // Only the formatted address, location and icon background colour are
                    // requested. The place passed to updateAddress carries just these fields.
                    val builder =
                            Autocomplete.IntentBuilder(
                                            AutocompleteActivityMode.FULLSCREEN,
                                            listOf(
                                                    Place.Field.FORMATTED_ADDRESS,
                                                    Place.Field.LOCATION,
                                                    Place.Field.ICON_BACKGROUND_COLOR,
                                            ),
                                    )
                                    .setLocationBias(bounds)
                    val intent = builder.build(activity as Context)
                    activity?.startActivityForResult(
                            intent,
                            RequestCode.PLACE_AUTOCOMPLETE_REQUEST_CODE,
                    )
                    true
                } catch (e: Exception) {
                    Logger.exception(
                            LOG_TAG,
                            "Error starting places autocomplete intent",
                            e,
                            true,
                    )
                    false
                }
    }

    /**
     * Registers every observer once, with the fragment as owner. The returned view model is not
     * used by onCreate.
     */
    @Suppress("KotlinConstantConditions")
    private fun observeViewModel(): CommuteItemViewModel {
        commuteItemViewModel.onPlacesAutoCompleteClickedEvent.observe(this) {
            startPlacesAutoCompleteIntent()
        }
        // After a save, the host activity is finished and a toast is shown. The application
        // context keeps the toast valid after the activity closes. The isAdded check skips both
        // when the fragment is detached.
        commuteItemViewModel.onUpdateCommuteItemClickedEvent.observe(this) {
            trackCalculateCommuteButtonClicked()
            if (isAdded) {
                closeFragment()
                Toast.makeText(
                                getDependency().application.applicationContext,
                                R.string.commute_saved,
                                Toast.LENGTH_SHORT,
                        )
                        .show()
            }
        }
        // The progress dialog is dismissed before closing, so the deleting message does not remain
        // while the activity finishes.
        commuteItemViewModel.onCommuteItemDeletedEvent.observe(this) {
            progressDialog?.dismiss()
            if (isAdded) {
                closeFragment()
                Toast.makeText(
                                getDependency().application.applicationContext,
                                R.string.commute_delete_toast_message,
                                Toast.LENGTH_SHORT,
                        )
                        .show()
            }
        }
        // Loading shows the progress dialog for its mode, and an error replaces it with an error
        // dialog. The default state does nothing, so any dialog already showing is left as it is.
        commuteItemViewModel.commuteItemState.observe(this) { commuteItemState ->
            when (commuteItemState) {
                is LoadingState -> showProgressDialog(commuteItemState.progressMode)
                is ErrorState -> showErrorDialogFragment(commuteItemState.redfinException)
                is DefaultState -> {}
            }
        }
        commuteItemViewModel.onCommuteTypeClickedEvent.observe(this) { commuteType: CommuteType ->
            trackCommuteTypeClicked(commuteType)
        }
        commuteItemViewModel.onRushHourCheckChangedEvent.observe(this) {
            trackRushHourToggle()
        }

        return commuteItemViewModel
    }

    /**
     * A new dialog is created only when none exists or the previous one is no longer showing. For
     * example, if an update is in progress and a second loading state arrives, the first dialog is
     * kept and its message is not changed. The dialog has no title, is indeterminate and cannot be
     * cancelled.
     */
    private fun showProgressDialog(progressMode: CommuteItemProgressMode) {
        if (progressDialog != null && progressDialog?.isShowing != false) {
            return
        }
        val progressMessage =
                when (progressMode) {
                    CommuteItemProgressMode.DELETING_COMMUTE ->
                            getString(R.string.deleting_commute_progress_message)
                    CommuteItemProgressMode.UPDATING_COMMUTE ->
                            getString(R.string.updating_commute_progress_message)
                }
        progressDialog = ProgressDialog.show(context, "", progressMessage, true, false)
    }

    private fun showErrorDialogFragment(redfinException: RedfinException) {
        // The dialog is dismissed so the error dialog is not covered, and a later loading state
        // does not replace a hidden dialog whose window would leak.
        progressDialog?.dismiss()
        // Each known exception picks its message. The update and delete errors pass true as a
        // third argument. Any other exception type gives null, so nothing is shown, although the
        // progress dialog has still been dismissed.
        val errorDialog =
                when (redfinException) {
                    is InvalidAddressEnteredException ->
                            ErrorDialogFragment.newInstance(
                                    R.string.error_sorry_title,
                                    R.string.error_invalid_address_for_commute,
                            )
                    is UpdatingCommuteException ->
                            ErrorDialogFragment.newInstance(
                                    R.string.error_sorry_title,
                                    R.string.error_saving_commute,
                                    true,
                            )
                    is DeleteCommuteException ->
                            ErrorDialogFragment.newInstance(
                                    R.string.error_sorry_title,
                                    R.string.error_deleting_commute,
                                    true,
                            )
                    is NullPlacesDataException ->
                            ErrorDialogFragment.newInstance(
                                    R.string.error_sorry_title,
                                    R.string.error_try_again_or_contact_tech_support,
                            )
                    else -> null
                }
        // showNow adds the dialog right away and tags it with ERROR_TAG. Without an attached
        // activity, nothing is shown.
        activity?.run {
            errorDialog?.showNow(supportFragmentManager, ERROR_TAG)
        }
    }

    /**
     * A fragment of another type under that id is logged, and setup is skipped. When no fragment
     * is found, the nullable cast gives null and no listener is set. A selected place follows the
     * same updateAddress path as the activity result.
     */
    private fun setUpPlaceAutoCompleteFragment() {
        val autoCompleteSupportFragment =
                fragmentManager?.findFragmentById(R.id.destination_auto_complete)
        if (autoCompleteSupportFragment != null &&
                        autoCompleteSupportFragment !is AutocompleteFragment
        ) {
            Logger.d(LOG_TAG, "Missing Place Auto Complete Fragment. Abandoning places setup")
        } else {
            (autoCompleteSupportFragment as AutocompleteFragment?)?.setOnPlaceSelectedListener(
                    object : PlaceSelectionListener {
                        override fun onPlaceSelected(place: Place) {
                            commuteItemViewModel.updateAddress(place)
                        }

                        // A selection error is only logged. No error dialog is shown for the
                        // embedded autocomplete.
                        override fun onError(status: Status) {
                            Logger.d(
                                    LOG_TAG,
                                    status.statusMessage
                                            ?: "No information provided. Bad place selected from auto complete",
                            )
                        }
                    }
            )
        }
    }

    private fun setUpActionBar() {
        getRedfinActivity()?.supportActionBar?.apply {
            title = headerTitle
            setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Closing finishes the whole host activity rather than popping this fragment. Without a host
     * activity, only the dialog is dismissed.
     */
    private fun closeFragment() {
        progressDialog?.dismiss()
        val redfinActivity = getRedfinActivity() ?: return
        redfinActivity.finish()
    }

    private fun trackDestinationBoxClicked() {
        trackCommuteFormClick("destination_box")
    }

    private fun trackCommuteTypeClicked(commuteType: CommuteType) {
        trackCommuteFormClick(commuteTypeEventTarget(commuteType))
    }

    private fun trackRushHourToggle() {
        trackCommuteFormClick("rush_hour_toggle")
    }

    private fun trackCalculateCommuteButtonClicked() {
        trackCommuteFormClick("calculate_commute_button")
    }

    private fun trackDeleteDestinationButtonClicked() {
        trackCommuteFormClick("delete_destination_button")
    }

    fun trackCloseButtonClicked() {
        trackCommuteFormClick("close_button")
    }

    /**
     * The argument keys are private except NEW_DETAIL_PAGE_TRACKED_PAGE_NAME and RENTAL_ID, which
     * are public constants.
     */
    companion object {
        const val TAG = "AddCommuteFragment"
        private const val LOG_TAG = "AddCommuteFrag"
        private const val ERROR_TAG = "AddCommuteError"
        private const val COMMUTE_KEY = "commute_key"
        private const val PROPERTY_ID_KEY = "property_id_key"
        const val NEW_DETAIL_PAGE_TRACKED_PAGE_NAME = "new_detail_screen_tracked_page_name"
        const val RENTAL_ID = "rentalId"
        /**
         * Packs the four values under their keys. The lazy properties above read the commute,
         * property id and page name back from these arguments.
         */
        @JvmStatic
        fun newInstance(
                propertyId: Long,
                commute: Commute,
                rentalPageName: String?,
                rentalId: Long,
        ) =
                AddCommuteFragment().apply {
                    arguments =
                            bundleOf(
                                    COMMUTE_KEY to commute,
                                    PROPERTY_ID_KEY to propertyId,
                                    NEW_DETAIL_PAGE_TRACKED_PAGE_NAME to rentalPageName,
                                    RENTAL_ID to rentalId,
                            )
                }

        /**
         * Uses -1 for the rental id.
         */
        @JvmStatic
        fun newInstance(
                propertyId: Long,
                commute: Commute,
                rentalPageName: String?,
        ): AddCommuteFragment = newInstance(propertyId, commute, rentalPageName, -1L)

        /**
         * Starts from an empty Commute, and the rental id is -1.
         */
        @JvmStatic
        fun newInstance(
                propertyId: Long,
                rentalPageName: String?,
        ): AddCommuteFragment = newInstance(propertyId, Commute(), rentalPageName, -1L)
    }
}
