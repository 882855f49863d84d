/*
 * Lets the user add or edit a commute destination for a property. The fragment reads a Commute, a
 * property id, a page name and a rental id from its arguments, builds a CommuteItemViewModel from
 * them through an injected factory, and binds it to a phone or tablet layout. An address is chosen
 * through Google Places autocomplete, either in a full-screen activity whose result comes back
 * through onActivityResult or in an embedded autocomplete fragment, and both hand the Place to
 * updateAddress. View model events, observed from onCreate, drive the progress and error dialogs,
 * analytics, and finishing the host activity with a toast after a save or delete.
 */
package com.garraro.android.fragment

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.garraro.android.activity.RequestCode
import com.google.android.gms.common.api.Status
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.AutocompleteFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.garraro.android.R
import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.dagger.getDependency
import com.garraro.android.databinding.FragmentAddCommuteBinding
import com.garraro.android.databinding.FragmentAddCommuteTabletBinding
import com.garraro.android.domain.CommuteUseCase
import com.garraro.android.domain.LoginManager
import com.garraro.android.logging.Logger
import com.garraro.android.map.MapUtil
import com.garraro.android.model.commute.Commute
import com.garraro.android.model.commute.CommuteType
import com.garraro.android.util.DeleteCommuteException
import com.garraro.android.util.InvalidAddressEnteredException
import com.garraro.android.util.NullPlacesDataException
import com.garraro.android.util.RedfinException
import com.garraro.android.util.UpdatingCommuteException
import com.garraro.android.viewmodel.commute.CommuteItemProgressMode
import com.garraro.android.viewmodel.commute.CommuteItemViewModel
import com.garraro.android.viewmodel.commute.DefaultState
import com.garraro.android.viewmodel.commute.ErrorState
import com.garraro.android.viewmodel.commute.LoadingState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddCommuteFragment : Hilt_AddCommuteFragment() {
    companion object {
        const val TAG = "AddCommuteFragment"
        const val NEW_DETAIL_PAGE_TRACKED_PAGE_NAME = "new_detail_screen_tracked_page_name"
        const val RENTAL_ID = "rentalId"
        private const val LOG_TAG = "AddCommuteFrag"
        private const val COMMUTE_KEY = "commute_key"
        private const val PROPERTY_ID_KEY = "property_id_key"
        private const val ERROR_TAG = "AddCommuteError"

        @JvmStatic
        @JvmOverloads
        fun newInstance(
            propertyId: Long,
            commute: Commute = Commute(),
            rentalPageName: String?,
            rentalId: Long = -1L,
        ): AddCommuteFragment {
            return AddCommuteFragment().apply {
                // The commute goes into the bundle as a Parcelable, and tryCommute reads it back
                // with getParcelable under the same key.
                arguments = bundleOf(
                    COMMUTE_KEY to commute,
                    PROPERTY_ID_KEY to propertyId,
                    NEW_DETAIL_PAGE_TRACKED_PAGE_NAME to rentalPageName,
                    RENTAL_ID to rentalId
                )
            }
        }
    }

    @Inject
    lateinit var factory: CommuteItemViewModel.Factory

    @Inject
    lateinit var commuteUseCase: CommuteUseCase

    @Inject
    lateinit var loginManager: LoginManager

    /**
     * The factory ignores key and modelClass and always builds a CommuteItemViewModel, so the
     * unchecked cast only holds for that class. A commute that is missing or unreadable falls back
     * to an empty Commute(), and a missing property id arrives as -1.
     */
    private val commuteItemViewModel: CommuteItemViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                return factory.create(
                    propertyId,
                    commuteUseCase,
                    tryCommute ?: Commute(),
                    false,
                ) as T
            }
        }
    }
    /**
     * Builds a click event in the commute_form section with shouldSendToFA(false), and only the
     * target changes from click to click.
     */
    private val commuteFormClickTrackerBuilder = { target: String -> clickEventBuilder()
        .section("commute_form")
        .shouldSendToFA(false)
        .target(target)
    }
    /**
     * When trackingController is null, the event is built and then dropped without any error.
     */
    private val trackEvent = { trackingEventData: TrackingEventDataBuilder ->
        trackingController?.legacyTrackEvent(trackingEventData.build())
    }
    private val trackCommuteFormClick = { target: String ->
        trackEvent(commuteFormClickTrackerBuilder(target))
    }
    /**
     * The when is exhaustive over CommuteType, so a new enum value will not compile until it gets
     * a target here. Both car modes share the driving_mode target.
     */
    private val commuteTypeEventTarget = { commuteType: CommuteType ->
        when (commuteType) {
            CommuteType.CAR_NO_RUSH_HOUR, CommuteType.CAR_RUSH_HOUR -> "driving_mode"
            CommuteType.WALKING -> "walking_mode"
            CommuteType.BIKING -> "bicycle_mode"
            CommuteType.PUBLIC_TRANSPORTATION -> "transit_mode"
        }
    }

    /**
     * At most one progress dialog is kept. It is dismissed in onStop, in closeFragment, before an
     * error dialog and after a delete.
     */
    private var progressDialog: ProgressDialog? = null
    private var placesClient: PlacesClient? = null
    /**
     * Becomes true only after the autocomplete activity has been launched without throwing, and
     * goes back to false as soon as its result arrives.
     */
    private var isPlacesAutoCompleteShowing = false
    /**
     * Lazy, so the title is worked out once from the arguments and reused on every call to
     * setUpActionBar.
     */
    private val headerTitle: String by lazy {
        if (tryCommute?.isEdit() == true) {
            getString(R.string.edit_destination)
        } else {
            getString(R.string.add_a_destination)
        }
    }

    override val trackingPageName: String
        get() = newDetailPageTrackedPageName ?: "ldp"

    private val newDetailPageTrackedPageName: String? by lazy {
        arguments?.getString(NEW_DETAIL_PAGE_TRACKED_PAGE_NAME)
    }

    /**
     * The !! turns null arguments or a missing key into an exception, which runCatching logs
     * before returning null. With null, the view model gets an empty Commute, the title reads
     * "add", and the delete item stays hidden.
     */
    private val tryCommute: Commute? by lazy {
        kotlin.runCatching {
            arguments?.getParcelable<Commute>(COMMUTE_KEY)!!
        }.getOrElse {
            Logger.exception(LOG_TAG, "Commute Could Not Be Retrieved From Bundle", it, true)
            null
        }
    }

    /**
     * Gives -1 both when the key is absent and when there are no arguments at all.
     */
    private val propertyId: Long by lazy {
        arguments?.getLong(PROPERTY_ID_KEY, -1) ?: -1
    }

    /**
     * The guard keeps Places from being initialized a second time. Because observeViewModel runs
     * here, this is where the lazy view model is first built, and its observers are tied to the
     * fragment's lifecycle rather than the view's, so recreating the view does not add duplicate
     * observers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!Places.isInitialized()) {
            Places.initialize(requireActivity(), getString(R.string.google_maps_api_key))
        }
        placesClient = Places.createClient(requireActivity())
        observeViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected would not be invoked
        // for this fragment.
        setHasOptionsMenu(true)

        // Both branches give a data binding, so the result is typed as their common binding
        // supertype, which supplies lifecycleOwner and root.
        val view = if (displayUtil.isTablet()) {
            val binding = FragmentAddCommuteTabletBinding.inflate(inflater, container, false)
            binding.commute = commuteItemViewModel
            binding
        } else {
            val binding = FragmentAddCommuteBinding.inflate(inflater, container, false)
            binding.commute = commuteItemViewModel
            binding
        }

        // The layout's LiveData bindings only refresh while a lifecycle owner is set.
        view.lifecycleOwner = this
        return view.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpPlaceAutoCompleteFragment()
        setUpActionBar()
        fragmentViewed()
    }

    /**
     * A dialog left over from LoadingState is closed when the fragment stops. It is shown again
     * only when a new LoadingState is delivered.
     */
    override fun onStop() {
        progressDialog?.dismiss()
        super.onStop()
    }

    /**
     * The title and up arrow are set again on every resume as well as in onViewCreated.
     */
    override fun onResume() {
        setUpActionBar()
        super.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 102 is the request code used to launch the places autocomplete screen
        if (requestCode == RequestCode.PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            // The flag is cleared before any check, so the user can reopen autocomplete even after
            // an error.
            isPlacesAutoCompleteShowing = false
            if (data == null) {
                showErrorDialogFragment(NullPlacesDataException())
                return
            }
            // Any other result code, such as RESULT_CANCELED with data attached, is ignored.
            when (resultCode) {
                AutocompleteActivity.RESULT_ERROR -> {
                    Logger.exception(LOG_TAG, "Places Autocomplete Error: ${Autocomplete.getStatusFromIntent(data).statusMessage}")
                    showErrorDialogFragment(InvalidAddressEnteredException())
                }
                Activity.RESULT_OK -> {
                    // Reading the Place can throw, so a failure is shown as an invalid address
                    // instead of crashing.
                    kotlin.runCatching { Autocomplete.getPlaceFromIntent(data) }
                        .onFailure {
                            showErrorDialogFragment(InvalidAddressEnteredException())
                        }
                        .onSuccess { place ->
                            commuteItemViewModel.updateAddress(place)
                        }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.add_commute_menu, menu)
        val deleteMenuItem = menu.findItem(R.id.delete_commute_button)
        // Delete is offered only when editing an existing commute.
        deleteMenuItem?.isVisible = tryCommute?.isEdit() == true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var isHandled = true
        when (item.itemId) {
            R.id.delete_commute_button -> {
                trackDeleteDestinationButtonClicked()
                commuteItemViewModel.deleteCommute()
            }
            // Home is the up arrow enabled in setUpActionBar. It finishes the whole host activity
            // rather than popping this fragment.
            android.R.id.home -> {
                trackCloseButtonClicked()
                closeFragment()
            }
            else -> {
                isHandled = super.onOptionsItemSelected(item)
            }
        }

        return isHandled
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
     * The guard runs before tracking, so repeated taps while autocomplete is already open are
     * neither tracked nor launched.
     */
    private fun startPlacesAutoCompleteIntent() {
        if (isPlacesAutoCompleteShowing) {
            // The autocomplete screen is already open
            return
        }

        trackDestinationBoxClicked()

        isPlacesAutoCompleteShowing =
            try {
                // The location bias comes from the regions of the most recent search in the
                // history. When the history is empty or its regions fail isValidRegionList,
                // boundBox is null and no bias is applied.
                val lastSearch = appState.searchHistory.firstOrNull()?.regions?.toList() ?: emptyList()

                val boundBox = lastSearch.takeIf {
                    MapUtil.isValidRegionList(it)
                }?.let {
                    RectangularBounds.newInstance(
                        MapUtil.getMultiPolyBoundsFromRegions(it)
                    )
                }

                // Only the address and coordinates are requested for the chosen Place, which is
                // what updateAddress receives.
                val placeFields = listOf(Place.Field.ADDRESS, Place.Field.LAT_LNG)
                val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, placeFields)
                    .setLocationBias(boundBox)
                    .build(requireActivity())

                activity?.startActivityForResult(intent, RequestCode.PLACE_AUTOCOMPLETE_REQUEST_CODE)
                true
            } catch (e: Exception) {
                // On failure the flag stays false, so the next tap tries again.
                Logger.exception(LOG_TAG, "Error starting places autocomplete intent", e, true)
                false
            }
    }

    private fun observeViewModel(): CommuteItemViewModel {
        commuteItemViewModel.apply {
            onPlacesAutoCompleteClickedEvent.observe(this@AddCommuteFragment) {
                startPlacesAutoCompleteIntent()
            }

            onUpdateCommuteItemClickedEvent.observe(this@AddCommuteFragment) {
                trackCalculateCommuteButtonClicked()

                // isAdded guards closeFragment's use of the activity. The toast uses the
                // application context, so it outlives the activity that is being finished.
                if (isAdded) {
                    closeFragment()
                    Toast.makeText(getDependency().getApplication().applicationContext, R.string.commute_saved, Toast.LENGTH_SHORT).show()
                }
            }

            onCommuteItemDeletedEvent.observe(this@AddCommuteFragment) {
                progressDialog?.dismiss()
                // Show commute delete toast message
                if (isAdded) {
                    closeFragment()
                    Toast.makeText(getDependency().getApplication().applicationContext, R.string.commute_delete_toast_message, Toast.LENGTH_SHORT).show()
                }
            }

            // Loading shows a progress dialog, an error swaps that dialog for an error dialog, and
            // the default state leaves the screen as it is.
            commuteItemState.observe(this@AddCommuteFragment) { commuteItemState ->
                when (commuteItemState) {
                    DefaultState -> {
                        /* Do nothing */
                    }
                    is LoadingState -> showProgressDialog(commuteItemState.progressMode)
                    is ErrorState -> showErrorDialogFragment(commuteItemState.redfinException)
                }
            }

            onCommuteTypeClickedEvent.observe(this@AddCommuteFragment) { type ->
                trackCommuteTypeClicked(type)
            }

            onRushHourCheckChangedEvent.observe(this@AddCommuteFragment) {
                trackRushHourToggle()
            }
        }

        return commuteItemViewModel
    }

    private fun showProgressDialog(progressMode: CommuteItemProgressMode) {
        // A dialog that is already showing is kept along with its old message, even if the
        // progress mode has changed. The new one has an empty title, is indeterminate and cannot
        // be cancelled.
        if (progressDialog?.isShowing != true) {
            val message = when (progressMode) {
                CommuteItemProgressMode.UPDATING_COMMUTE -> getString(R.string.updating_commute_progress_message)
                CommuteItemProgressMode.DELETING_COMMUTE -> getString(R.string.deleting_commute_progress_message)
            }
            progressDialog = ProgressDialog.show(context, "", message, true, false)
        }
    }

    private fun showErrorDialogFragment(redfinException: RedfinException) {
        // Dismissed so the progress indicator does not sit over the error dialog.
        progressDialog?.dismiss()

        // Any exception type not listed here gives a null dialog, so nothing is shown, but the
        // progress dialog has still been dismissed.
        val dialogFragment = when (redfinException) {
            is InvalidAddressEnteredException -> ErrorDialogFragment.newInstance(
                R.string.error_sorry_title,
                R.string.error_invalid_address_for_commute
            )
            is UpdatingCommuteException -> ErrorDialogFragment.newInstance(
                R.string.error_sorry_title,
                R.string.error_saving_commute,
                true
            )
            is DeleteCommuteException -> ErrorDialogFragment.newInstance(
                R.string.error_sorry_title,
                R.string.error_deleting_commute,
                true
            )
            is NullPlacesDataException -> ErrorDialogFragment.newInstance(
                R.string.error_sorry_title,
                R.string.error_try_again_or_contact_tech_support
            )
            else -> {
                null
            }
        }

        // showNow commits the dialog at once. When there is no activity, nothing is shown.
        activity?.supportFragmentManager?.let { fm ->
            dialogFragment?.showNow(fm, ERROR_TAG)
        }
    }

    private fun setUpPlaceAutoCompleteFragment() {
        // fragmentManager is the manager that holds this fragment, and the autocomplete widget is
        // looked up there by id.
        val autocompleteFragment: Any? = fragmentManager?.findFragmentById(R.id.destination_auto_complete)

        // Because the type is nullable, a missing fragment passes this check and the safe call
        // below does nothing. Only a fragment of some other type is logged and abandoned.
        if (autocompleteFragment !is AutocompleteFragment?) {
            Logger.d(LOG_TAG, "Missing Place Auto Complete Fragment. Abandoning places setup")
            return
        }
        autocompleteFragment?.setOnPlaceSelectedListener(object : PlaceSelectionListener {
            override fun onPlaceSelected(place: Place) {
                // Embedded selections go into the same view model call as results from the
                // full-screen activity.
                commuteItemViewModel.updateAddress(place)
            }

            override fun onError(status: Status) {
                Logger.d(LOG_TAG, status.statusMessage ?: "No information provided. Bad place selected from auto complete")
            }
        })
    }

    private fun setUpActionBar() {
        // Leaves the action bar alone when the host is not the expected activity type.
        val activity = getRedfinActivity() ?: return

        activity.supportActionBar?.apply {
            title = headerTitle
            setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * The dialog is dismissed first so it is not left attached to the activity while that activity
     * finishes.
     */
    private fun closeFragment() {
        progressDialog?.dismiss()

        (getRedfinActivity() ?: return).finish()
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

    /**
     * Public, unlike the other trackers, so code outside this class can report a close.
     */
    fun trackCloseButtonClicked() {
        trackCommuteFormClick("close_button")
    }
}
