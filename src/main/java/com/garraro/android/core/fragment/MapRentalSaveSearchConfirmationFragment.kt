/*
 * Saves a pending rental search and shows a confirmation screen for it. The screen has a static
 * map framed on the search viewport, a region and filter summary, and an embedded alert-frequency
 * fragment. onViewCreated reads the pending parameters from the saved-search use case and picks
 * one of two paths by whether a login exists at that moment. When signed in, it creates the search
 * at once and the button becomes Done, which waits for the create if it is still running. When
 * signed out, the button itself calls saveSearch, which runs through the host activity's login
 * flow. Both paths end in finishWithResult, which writes the saved id and a confirmation flag into
 * the activity result; alert frequencies other than instant are pushed separately by
 * updateAlertSettings.
 */
package com.garraro.android.core.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.maps.CameraUpdateFactory
import com.garraro.android.core.R
import com.garraro.android.core.activity.MapRentalSaveSearchConfirmationActivity
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.analytics.notifications.NotificationsTracker
import com.garraro.android.core.databinding.MapRentalSaveSearchConfirmationBinding
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.RentalSavedSearchSettingsUseCase
import com.garraro.android.core.domain.RentalSavedSearchUseCase
import com.garraro.android.core.domain.search.GetAppliedSearchParamsUseCase
import com.garraro.android.core.map.MapUtil
import com.garraro.android.core.model.AlertsFrequencyType
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback
import com.garraro.android.core.model.NotificationsBouncerData
import com.garraro.android.core.model.Region
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.viewmodel.AlertSettingsViewModel
import com.garraro.android.core.viewmodel.RentalSavedSearchViewModel
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.logging.Logger

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import java.io.Serializable

import javax.inject.Inject

@AndroidEntryPoint
class MapRentalSaveSearchConfirmationFragment : Hilt_MapRentalSaveSearchConfirmationFragment() {

    companion object {
        private const val LOG_TAG = "RentalSaveSearchConfirmationFragment"

        fun newInstance(): MapRentalSaveSearchConfirmationFragment =
            MapRentalSaveSearchConfirmationFragment()
    }

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var rentalSavedSearchUseCase: RentalSavedSearchUseCase

    @Inject
    lateinit var rentalSavedSearchSettingUseCase: RentalSavedSearchSettingsUseCase

    @Inject
    lateinit var visibilityHelper: VisibilityHelper

    @Inject
    lateinit var getAppliedSearchParamsUseCase: GetAppliedSearchParamsUseCase

    @Inject
    lateinit var notificationsBouncerData: NotificationsBouncerData

    @Inject
    lateinit var notificationsTracker: NotificationsTracker

    /**
     * Scoped to the host activity in onCreate. Its createRentalSavedSearch stream supplies the id
     * and name stored in savedSearchId and savedSearchName.
     */
    lateinit var rentalSavedSearchViewModel: RentalSavedSearchViewModel
    private lateinit var alertSettingsViewModel: AlertSettingsViewModel

    private var rentalSearchParameters: RentalSearchParameters? = null
    /**
     * True when no login existed as the view was built. It then selects the signed-out path, where
     * nothing is saved until the button is tapped.
     */
    private var shouldShowConfirmationScreen = false
    /**
     * Stays empty until a create succeeds. Done treats an empty id as "not saved yet", and
     * finishWithResult sends whatever it holds.
     */
    var savedSearchId = ""
    var savedSearchName = ""
    private var binding by nullOnDestroy<MapRentalSaveSearchConfirmationBinding>()
    /**
     * Built with the fragment but initialized in onViewCreated only when isSystemLikePrePromptOff
     * is true. Its first callback switches the view model's notification frequency to instant; the
     * second does nothing.
     */
    private val notificationsPrompt: NotificationBottomSheet =
        NotificationBottomSheet.newInstance(true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models come from the activity's ViewModelProvider, so they belong to the host
        // activity rather than to this fragment and survive this fragment's view being rebuilt.
        alertSettingsViewModel =
            ViewModelProvider(requireActivity())[AlertSettingsViewModel::class.java]
        rentalSavedSearchViewModel =
            ViewModelProvider(requireActivity())[RentalSavedSearchViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MapRentalSaveSearchConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // MapView needs its host's lifecycle calls. onCreate is forwarded here with no saved
        // state, and the observer passes on the rest from the view's lifecycle, so the map is torn
        // down with this view rather than with the fragment.
        binding.saveSearchMapView.onCreate(null)
        val mapView = binding.saveSearchMapView
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) = mapView.onStart()
            override fun onResume(owner: LifecycleOwner) = mapView.onResume()
            override fun onPause(owner: LifecycleOwner) = mapView.onPause()
            override fun onStop(owner: LifecycleOwner) = mapView.onStop()
            override fun onDestroy(owner: LifecycleOwner) = mapView.onDestroy()
        })
        // The map is only a preview: clicks are turned off here, and gestures are turned off in
        // renderMapData.
        binding.saveSearchMapView.isClickable = false
        shouldShowConfirmationScreen = loginManager.currentLogin == null
        rentalSearchParameters = rentalSavedSearchUseCase.pendingSavedRentalSearchParameters
        // Without pending parameters there is nothing to show or save. The screen logs the
        // problem, shows the save-error toast and finishes the activity before any map or UI
        // setup.
        if (rentalSearchParameters == null) {
            Logger.exception(
                LOG_TAG,
                "Error retrieving search parameters from the use case"
            )
            Toast.makeText(context, R.string.saved_search_save_error, Toast.LENGTH_LONG).show()
            requireActivity().finish()
            return
        }

        renderMapData()
        setupUI()

        if (notificationsBouncerData.isSystemLikePrePromptOff()) {
            // Prepared here so that a later Done tap can show it. Showing it is decided at tap
            // time by shouldShowPrompt.
            notificationsPrompt.initialize(
                {
                    alertSettingsViewModel.respondToUserChangesNotificationFrequency(
                        AlertsFrequencyType.INSTANT
                    )
                },
                {},
                notificationsTracker,
                "saved_search_confirmation",
                notificationsBouncerData
            )
        }
        alertSettingsViewModel.initializeFrequencies(null, null)
        // Already signed in: save right away, the button only finishes
        if (!shouldShowConfirmationScreen) {
            // Signed-in path: the create starts as soon as the view exists. Its onSave does
            // nothing unless Done was tapped in the meantime.
            rentalSearchParameters?.let { params ->
                if (alertSettingsChanged()) {
                    updateAlertSettings()
                }
                saveSearch(params) {
                    // Done was tapped before the create returned; it completes now.
                    if (finishWhenSaved) {
                        completeDone()
                    }
                }
            }
            binding.saveSearchSaveButton.setOnClickListener {
                // A Done tap may show the notification bottom sheet and record its impression and
                // timestamp instead of finishing. It returns early, so leaving the screen needs
                // another tap.
                if (notificationsBouncerData.isSystemLikePrePromptOff()) {
                    if (alertSettingsViewModel.shouldShowPrompt) {
                        notificationsPrompt.show(
                            requireActivity().supportFragmentManager,
                            "NotificationBottomSheet"
                        )
                        notificationsTracker.trackNotificationsPromptImpression("saved_search_confirmation")
                        alertSettingsViewModel.setPromptShownTimeStamp()
                        return@setOnClickListener
                    }
                }
                // While the create is still running there is no id yet, so Done waits for it.
                if (savedSearchId.isEmpty() && rentalSavedSearchCreated) {
                    finishWhenSaved = true
                    return@setOnClickListener
                }
                // Reached when the id is already set, or when no create is pending.
                completeDone()
            }
            return
        } // Not signed in yet: save when the button is tapped
        else {
            // Signed-out path: every tap calls saveSearch. Only a successful create pushes changed
            // alert settings (savedSearchId is filled by then) and finishes with showConfirmation
            // true.
            binding.saveSearchSaveButton.setOnClickListener {
                rentalSearchParameters?.let { it ->
                    saveSearch(it) {
                        if (alertSettingsChanged()) {
                            updateAlertSettings()
                        }
                        if (redfinActivity != null) {
                            finishWithResult(true)
                        }
                    }
                }
            }
        }
    }

    private fun setupUI() {
        // Seeds the embedded fragment with instant for both email and mobile, the same value that
        // saveSearch uses as its default and that alertSettingsChanged compares against.
        val alertSettingsFragment =
            childFragmentManager.findFragmentById(R.id.save_search_alert_settings_fragment) as RentalAlertSettingsFragment?
        alertSettingsFragment?.initializeFrequencySettings(
            AlertsFrequencyType.INSTANT,
            AlertsFrequencyType.INSTANT
        )
        setupSummaryView()
        // Signed in, the screen already reads as saved: it shows the confirmation image, the saved
        // message and the Done label, and hides the action bar. Signed out, it only removes the
        // action bar's elevation.
        if (!shouldShowConfirmationScreen) {
            binding.saveSearchConfirmationImage.visibility = View.VISIBLE
            binding.saveSearchMessage.setText(R.string.save_search_saved_message)
            binding.saveSearchSaveButton.setText(R.string.save_search_done_button)
            hideActionBar()
        } else {
            hideActionBarShadow()
        }
    }

    /**
     * Taken from the host activity. If that reference is null, Kotlin's toString on null yields
     * the text "null".
     */
    override val trackingPageName: String get() {
        return redfinActivity?.trackingPageName.toString()
    }

    private fun setupSummaryView(savedName: String) {
        val regionName = savedName.ifBlank {
            rentalSearchParameters?.regions?.let { regions ->
                regionTextFromList(regions)
            } ?: ""
        }

        val propertyTypeText = rentalSavedSearchUseCase.getPropertyTypeString()

        binding.apply {
            saveSearchRegionName.text = regionName.split("-").first()
            saveSearchFilterLine1.text =
                getString(R.string.rental_save_search_active_listings_filter_summary)
            saveSearchFilterLine2.text = propertyTypeText
        }
    }

    private fun setupSummaryView() {
        // Returns without touching the views when there are no pending parameters. The region text
        // prefers a non-empty region list, then geocodedRegion, then empty.
        val params = rentalSearchParameters ?: return
        val regionName = params.regions
            ?.takeIf { it.isNotEmpty() }
            ?.let { regionTextFromList(it) }
            ?: params.geocodedRegion ?: ""
        binding.saveSearchRegionName.text = regionName

        // Get the applied filters and their summaries
        val applied = getAppliedSearchParamsUseCase.forRentals(params)
        val numFilters = applied.size

        // Clear the extra lines
        binding.saveSearchFilterLine2.text = ""
        binding.saveSearchFilterLine3.text = ""

        if (numFilters == 0) {
            binding.saveSearchFilterLine1.text =
                getString(R.string.rental_save_search_active_listings_filter_summary)
            return
        }

        // Line 1: first filter summary (or empty if none)
        (applied.getOrNull(0) as? SearchQueryParam.SearchFormQueryParam<*>)?.let { q ->
            binding.saveSearchFilterLine1.text = describe(q, params)
        } ?: run {
            // An applied entry that is not a SearchFormQueryParam leaves its own line blank. Later
            // filters are not shifted up to fill it.
            binding.saveSearchFilterLine1.text = ""
        }

        // Line 2: second filter summary if present
        (applied.getOrNull(1) as? SearchQueryParam.SearchFormQueryParam<*>)?.let { q ->
            binding.saveSearchFilterLine2.text = describe(q, params)
        }

        // Line 3: third summary if exactly 3 filters; if more than 3, the count of the remaining ones
        when {
            // Exactly three filters each get their own line.
            numFilters == 3 -> {
                (applied.getOrNull(2) as? SearchQueryParam.SearchFormQueryParam<*>)?.let { q ->
                    binding.saveSearchFilterLine3.text = describe(q, params)
                } ?: run {
                    binding.saveSearchFilterLine3.text = ""
                }
            }

            numFilters > 3 -> {
                binding.saveSearchFilterLine3.text =
                    resources.getString(R.string.search_filters_summary_more, numFilters - 2)
            }
        }
    }

    // Drops the label before the first ':' when the description has more than one colon
    private fun describe(
        q: SearchQueryParam.SearchFormQueryParam<*>,
        params: SearchParameters
    ): String {
        // A description that throws becomes empty. "Price: Min: 1000" has two colons and becomes
        // "Min: 1000"; "Beds: 2+" has one and is kept whole.
        val full = runCatching { q.getFullDescriptionFromSearchParams(params) }.getOrDefault("")!!
        return if (full.count { it == ':' } > 1) full.substringAfter(':').trim() else full
    }

    private fun regionTextFromList(regions: List<Region>): String {
        // Joins component1() of each Region with ", ", so regions A and B give "A, B". An empty
        // list gives an empty string.
        return buildString {
            for (i in regions.indices) {
                append(regions[i].component1())
                if (i < regions.size - 1) append(", ")
            }
        }
    }

    private fun hideActionBar() {
        redfinActivity?.let { activity ->
            activity.supportActionBar?.hide()
        }
    }

    private fun hideActionBarShadow() {
        redfinActivity?.let { activity ->
            activity.supportActionBar?.elevation = 0f
        }
    }

    private fun renderMapData() {
        // The map arrives asynchronously. It is cleared and every control and gesture is switched
        // off, so it acts as a still picture of the search area.
        binding.saveSearchMapView.getMapAsync { googleMap ->
            googleMap.clear()
            googleMap.uiSettings.apply {
                isCompassEnabled = false
                isMyLocationButtonEnabled = false
                isMapToolbarEnabled = false
                setAllGesturesEnabled(false) // disable all user gestures
            }

            // newLatLngBounds with a padding needs a laid-out map. The camera moves now only if
            // the view already has a size, and again on the next global layout, whose listener
            // removes itself after one pass so the final size is used.
            MapUtil.deserializeCoordinateBounds(rentalSearchParameters?.getRentalMapViewport())
                ?.let { bounds ->
                    if (binding.saveSearchMapView.width > 0 && binding.saveSearchMapView.height > 0) {
                        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0))
                    }
                    binding.saveSearchMapView.viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0))
                            binding.saveSearchMapView.viewTreeObserver.removeOnGlobalLayoutListener(
                                this
                            )
                        }
                    })
                }
                ?: Logger.exception(LOG_TAG, "Null viewport bounds.")
        }
    }

    /**
     * Set once an existing-login create is subscribed and cleared only by that request's error
     * handler. Together with an empty savedSearchId it means a create is still in flight.
     */
    private var rentalSavedSearchCreated: Boolean = false
    /**
     * Set when Done is tapped during a pending create. The create's success callback then runs
     * completeDone, and its failure callback finishes with showConfirmation false.
     */
    private var finishWhenSaved = false

    /** Done's work once the search has its id: the notification count, the changed alert settings, the result. */
    private fun completeDone() {
        // Reached from a Done tap or, when finishWhenSaved is set, from the create's success
        // callback.
        appNotificationsUseCase.incrementSavedSearchNotificationCount()
        if (alertSettingsChanged()) {
            updateAlertSettings()
        }
        if (redfinActivity != null) {
            finishWithResult(true)
        }
    }

    private fun saveSearch(
        parameters: RentalSearchParameters,
        onSave: () -> Unit = {}
    ) {
        // Frequencies are read at call time. Each falls back to instant when the child fragment is
        // missing or returns null.
        val alertSettingsFragment =
            childFragmentManager.findFragmentById(R.id.save_search_alert_settings_fragment) as RentalAlertSettingsFragment?
        val mobileFrequency = alertSettingsFragment?.getMobileFrequency()
            ?: AlertsFrequencyType.INSTANT
        val emailFrequency = alertSettingsFragment?.getEmailFrequency()
            ?: AlertsFrequencyType.INSTANT
        // Nothing happens when the host activity reference is null. Otherwise the callback runs
        // through the host activity's login flow, and on success onSave runs on the main thread
        // after the id, name and summary are updated.
        redfinActivity?.let { activity ->
            activity.doWhenLoggedIn(
                SignInReason.SAVE_SEARCH,
                RegistrationReason.SAVE_SEARCH,
                "saved_searches",
                "save_search_created",
                object : LoginCallback() {
                    override fun onLoginResult(isNewLogin: Boolean, login: Login) {
                        // A login made just now always sends a create, without the
                        // rentalSavedSearchCreated guard. Its failure only logs and shows a toast.
                        if (isNewLogin) {
                            compositeDisposable.add(
                                rentalSavedSearchViewModel
                                    .createRentalSavedSearch(
                                        parameters,
                                        emailFrequency,
                                        mobileFrequency
                                    )
                                    .observeOn(AndroidSchedulers.mainThread()).subscribe({ search ->
                                        savedSearchId = search.savedSearch.id
                                        savedSearchName = search.savedSearch.name
                                        setupSummaryView(savedSearchName)
                                        onSave()
                                    }, { error ->
                                        Logger.exception(LOG_TAG, "Error creating rental saved search", error)
                                        Toast.makeText(context, R.string.saved_search_save_error, Toast.LENGTH_LONG).show()
                                    })
                            )
                        } else {
                            // An existing login creates the search at most once per fragment
                            // instance. The flag is set when the request is subscribed and
                            // cleared again if it fails.
                            if (!rentalSavedSearchCreated) {
                                compositeDisposable.add(
                                    rentalSavedSearchViewModel
                                        .createRentalSavedSearch(
                                            parameters,
                                            emailFrequency,
                                            mobileFrequency
                                        )
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe({ search ->
                                            savedSearchId = search.savedSearch.id
                                            savedSearchName = search.savedSearch.name
                                            setupSummaryView(savedSearchName)
                                            onSave()
                                        }, { error ->
                                            rentalSavedSearchCreated = false
                                            Logger.exception(LOG_TAG, "Error creating rental saved search", error)
                                            Toast.makeText(context, R.string.saved_search_save_error, Toast.LENGTH_LONG).show()
                                            // If Done was already waiting, a failed create still
                                            // closes the screen, reporting showConfirmation false.
                                            if (finishWhenSaved) {
                                                finishWithResult(false)
                                            }
                                        })
                                )
                                // Set after subscribe returns. Results are delivered through the
                                // main-thread scheduler, which posts them, so the error handler's
                                // reset always runs after this line and is not overwritten.
                                rentalSavedSearchCreated = true
                            }
                        }
                    }
                },
                {
                    // Second callback to doWhenLoggedIn. On the signed-in path it finishes with
                    // showConfirmation false; on the signed-out path it leaves the screen open.
                    if (!shouldShowConfirmationScreen) {
                        finishWithResult(false)
                    }
                }
            )
            // Only override the animation when the user is not yet signed in
            if (loginManager.currentLogin == null) {
                activity.overridePendingTransition(R.anim.slide_left, R.anim.slide_left)
            }
        }
    }

    private fun finishWithResult(showConfirmation: Boolean) {
        val activity = redfinActivity
        // Nothing to finish once the fragment is detached from the activity
        activity ?: return

        // Always RESULT_OK: success and failure differ only in the Result's showConfirmation flag.
        // savedSearchId is empty when no create succeeded.
        activity.setResult(
            Activity.RESULT_OK,
            Intent().putExtra(
                "EXTRA_RESULT",
                MapRentalSaveSearchConfirmationActivity.Result(savedSearchId, showConfirmation) as Serializable
            )
        )
        activity.finish()
    }

    private fun alertSettingsChanged(): Boolean {
        val alertSettingsFragment =
            childFragmentManager.findFragmentById(R.id.save_search_alert_settings_fragment) as RentalAlertSettingsFragment?
        return AlertsFrequencyType.INSTANT != alertSettingsFragment?.getEmailFrequency() ||
                AlertsFrequencyType.INSTANT != alertSettingsFragment.getMobileFrequency()
    }

    private fun updateAlertSettings() {
        val alertSettingsFragment =
            childFragmentManager.findFragmentById(R.id.save_search_alert_settings_fragment) as RentalAlertSettingsFragment?
        val email = alertSettingsFragment?.getEmailFrequency()?.description?.uppercase()
        val mobile = alertSettingsFragment?.getMobileFrequency()?.description?.uppercase()
        // Not added to compositeDisposable, so the update can complete after the screen closes.
        rentalSavedSearchSettingUseCase.setAlertFrequencyV2(
            savedSearchId,
            email, mobile
        ).subscribe({}, { error ->
            Logger.exception(LOG_TAG, "Error updating rental saved search alert settings", error)
        })
    }
}
