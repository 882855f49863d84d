/*
 * Shows the confirmation screen for saving a rental map search: a map preview of the pending
 * search's viewport that takes no input, a summary of its regions and property types, and an
 * embedded alert-settings fragment. The pending parameters come from RentalSavedSearchUseCase, and
 * if there are none the activity finishes at once. When someone is already logged in, the search
 * is created as soon as the view exists and the button becomes Done; otherwise the button calls
 * saveSearch, which goes through sign-in first. savedSearchId, rentalSavedSearchCreated and
 * finishWhenSaved coordinate the asynchronous creation with button taps, and the normal exits go
 * through finishWithResult, which returns the saved search id to the calling activity.
 */
package com.garraro.android.fragment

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
import com.garraro.android.R
import com.garraro.android.activity.MapRentalSaveSearchConfirmationActivity
import com.garraro.android.analytics.SignInReason
import com.garraro.android.analytics.notifications.NotificationsTracker
import com.garraro.android.databinding.MapRentalSaveSearchConfirmationBinding
import com.garraro.android.domain.HomeSearchUseCase
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.RentalSavedSearchSettingsUseCase
import com.garraro.android.domain.RentalSavedSearchUseCase
import com.garraro.android.domain.feed.FeedManager
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.logging.Logger
import com.garraro.android.map.MapUtil
import com.garraro.android.model.AlertsFrequencyType
import com.garraro.android.model.Login
import com.garraro.android.model.LoginCallback
import com.garraro.android.model.Region
import com.garraro.android.model.searchparams.RentalSearchParameters
import com.garraro.android.util.VisibilityHelper
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.viewmodel.AlertSettingsViewModel
import com.garraro.android.viewmodel.RentalSavedSearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@AndroidEntryPoint
class MapRentalSaveSearchConfirmationFragment : RedfinFragment() {

    private var binding: MapRentalSaveSearchConfirmationBinding by nullOnDestroy(this)
    private lateinit var alertSettingsViewModel: AlertSettingsViewModel
    lateinit var rentalSavedSearchViewModel: RentalSavedSearchViewModel

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var rentalSavedSearchUseCase: RentalSavedSearchUseCase

    @Inject
    lateinit var homeSearchUseCase: HomeSearchUseCase

    @Inject
    lateinit var visibilityHelper: VisibilityHelper

    @Inject
    lateinit var rentalSavedSearchSettingUseCase: RentalSavedSearchSettingsUseCase

    @Inject
    lateinit var feedManager: FeedManager

    @Inject
    lateinit var notificationsTracker: NotificationsTracker

    /**
     * Stays empty until a creation request succeeds, and is the id returned in the activity
     * result, so a finish before success returns an empty id.
     */
    var savedSearchId = ""
    var savedSearchName = ""
    /**
     * True when nobody was logged in as the view was created; it picks both the button behavior
     * and the header styling.
     */
    private var shouldShowConfirmationScreen = false
    /**
     * Built once per fragment instance and initialized in onViewCreated with the INSTANT-frequency
     * callback.
     */
    private val notificationsPrompt = NotificationBottomSheet(true)
    private var rentalSearchParameters: RentalSearchParameters? = null

    /**
     * Guards against a second creation request on the non-first-login path. It is set as soon as a
     * request is subscribed and cleared again when that request fails.
     */
    private var rentalSavedSearchCreated = false

    /**
     * Set when Done is tapped while a creation request is still running, so the request's success
     * handler finishes the screen instead of the tap.
     */
    private var finishWhenSaved = false

    /** Done's work once the search has its id: the changed alert settings, then the result. */
    private fun completeDone() {
        if (alertSettingsChanged()) {
            updateAlertSettings()
        }
        // Without a host activity there is nothing to set a result on, so Done then only updates
        // the alert settings.
        if (getRedfinActivity() != null) {
            finishWithResult(true)
        }
    }

    companion object {
        private const val LOG_TAG = "RentalSaveSearchConfirmationFragment"
        fun newInstance(): MapRentalSaveSearchConfirmationFragment {
            return MapRentalSaveSearchConfirmationFragment()
        }
    }

    override fun getTrackingPageName(): String {
        // The safe call yields null without an activity, and Kotlin's nullable toString turns that
        // into the text "null" rather than throwing.
        return getRedfinActivity()?.trackingPageName.toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models come from the activity's ViewModelProvider, so they are shared with
        // anything else in the same activity that asks for these classes.
        alertSettingsViewModel = ViewModelProvider(requireActivity()).get(AlertSettingsViewModel::class.java)
        rentalSavedSearchViewModel =
            ViewModelProvider(requireActivity()).get(RentalSavedSearchViewModel::class.java)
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

        // Initialize the MapView
        binding.saveSearchMapView.onCreate(null)
        val mapView = binding.saveSearchMapView
        // MapView needs its lifecycle calls forwarded by hand; tying them to the view lifecycle
        // ends the map together with the view rather than the fragment.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) = mapView.onStart()
            override fun onResume(owner: LifecycleOwner) = mapView.onResume()
            override fun onPause(owner: LifecycleOwner) = mapView.onPause()
            override fun onStop(owner: LifecycleOwner) = mapView.onStop()
            override fun onDestroy(owner: LifecycleOwner) = mapView.onDestroy()
        })
        // The map is only a preview and does not react to clicks
        binding.saveSearchMapView.isClickable = false
        // Checked once here, so a sign-in that happens later on this screen does not change which
        // button behavior was installed below.
        shouldShowConfirmationScreen = loginManager.getCurrentLogin() == null

        rentalSearchParameters = rentalSavedSearchUseCase.pendingSavedRentalSearchParameters

        // Every later step reads these parameters, so without them the screen shows an error toast
        // and closes before the map or summary is set up.
        if (rentalSearchParameters == null) {
            Logger.exception(LOG_TAG, "Error retrieving search parameters from the use case")
            Toast.makeText(
                context,
                R.string.saved_search_save_error,
                Toast.LENGTH_LONG
            ).show()
            requireActivity().finish()
            return
        }

        renderMapData()
        setupUI()

        // The first callback asks the alert-settings view model to switch notification frequency
        // to INSTANT; the second does nothing.
        notificationsPrompt.initialize(
            {
                alertSettingsViewModel.respondToUserChangesNotificationFrequency(AlertsFrequencyType.INSTANT)
            },
            {},
            notificationsTracker = notificationsTracker,
            "saved_search_confirmation",
        )
        alertSettingsViewModel.initializeFrequencies(
            null,
            null
        )

        // Logged-in path: the search is created right away while the user sees the saved message.
        // The completion callback only finishes the screen if Done was already tapped.
        if (!shouldShowConfirmationScreen) {
            rentalSearchParameters?.let {
                if (alertSettingsChanged()) {
                    updateAlertSettings()
                }
                saveSearch(it) {
                    if (finishWhenSaved) {
                        completeDone()
                    }
                }
            }
            binding.saveSearchSaveButton.setOnClickListener {
                // While the notification prompt is due, a tap shows it and records the impression
                // and timestamp but leaves the screen open.
                if (alertSettingsViewModel.shouldShowPrompt) {
                    notificationsPrompt.show(
                        requireActivity().supportFragmentManager,
                        "NotificationBottomSheet"
                    )
                    notificationsTracker.trackNotificationsPromptImpression("saved_search_confirmation")
                    alertSettingsViewModel.setPromptShownTimeStamp()
                } else {
                    // An empty id with the created flag set means the request is still running, so
                    // finishing is deferred to its success handler. An empty id without the flag,
                    // as after a failure, falls through and finishes with an empty id.
                    if (savedSearchId.isEmpty() && rentalSavedSearchCreated) {
                        finishWhenSaved = true
                        return@setOnClickListener
                    }
                    completeDone()
                }
            }
        } else {
            // Signed-out path: nothing is saved until the tap, which routes through sign-in in
            // saveSearch and then applies any changed alert settings before finishing with the
            // confirmation flag set.
            binding.saveSearchSaveButton.setOnClickListener {
                rentalSearchParameters?.let {
                    saveSearch(it) {
                        if (alertSettingsChanged()) {
                            updateAlertSettings()
                        }

                        if (getRedfinActivity() != null) {
                            finishWithResult(true)
                        }
                    }
                }
            }
        }
    }

    private fun setupUI() {
        // Both frequencies start at INSTANT, the same baseline alertSettingsChanged compares
        // against, so untouched settings produce no update request.
        val alertSettingsFragment = childFragmentManager.findFragmentById(R.id.save_search_alert_settings_fragment) as RentalAlertSettingsFragment?
        alertSettingsFragment?.initializeFrequencySettings(AlertsFrequencyType.INSTANT, AlertsFrequencyType.INSTANT)

        setupSummaryView()

        // The logged-in variant shows the saved image and message with a Done label and hides the
        // action bar; the signed-out variant keeps the action bar and only removes its shadow.
        if (!shouldShowConfirmationScreen) {
            binding.saveSearchConfirmationImage.visibility = View.VISIBLE
            binding.saveSearchMessage.setText(R.string.save_search_saved_message)
            binding.saveSearchSaveButton.setText(R.string.save_search_done_button)

            hideActionBar()
        } else {
            hideActionBarShadow()
        }
    }

    private fun setupSummaryView() {
        val regionList = rentalSearchParameters?.regions
        // With no region list the name text is set to null and the view shows nothing.
        val regionName = if (regionList != null) regionTextFromList(regionList) else null
        val propertyTypeString = rentalSavedSearchUseCase.propertyTypeString

        binding.saveSearchRegionName.text = regionName
        binding.saveSearchFilterLine1.setText(R.string.rental_save_search_active_listings_filter_summary)
        binding.saveSearchFilterLine2.text = propertyTypeString
    }

    /**
     * Joins component1() of each region with ", " and no trailing separator: two regions give "A,
     * B", one gives just "A", and an empty list gives an empty string.
     */
    private fun regionTextFromList(regionList: List<Region>): String {
        val sb = StringBuilder()
        for (region in regionList.indices) {
            sb.append(regionList[region].component1())
            if (region < regionList.size - 1) {
                sb.append(", ")
            }
        }
        return sb.toString()
    }

    private fun hideActionBar() {
        getRedfinActivity()?.supportActionBar?.hide()
    }

    private fun hideActionBarShadow() {
        getRedfinActivity()?.supportActionBar?.elevation = 0.0f
    }

    private fun renderMapData() {
        // The map is cleared and all its controls and gestures are turned off, so it works only as
        // a static preview of the saved viewport.
        binding.saveSearchMapView.getMapAsync { googleMap ->
            googleMap.clear()
            googleMap.uiSettings.isCompassEnabled = false
            googleMap.uiSettings.isMyLocationButtonEnabled = false
            googleMap.uiSettings.isMapToolbarEnabled = false
            googleMap.uiSettings.isAllGesturesEnabled = false

            val rentalSearchParameters = rentalSearchParameters

            // The viewport is stored serialized on the parameters; if it cannot be turned into
            // bounds, the map is left without a camera move and the error is logged.
            val coordinateBounds = MapUtil.deserializeCoordinateBounds(rentalSearchParameters?.rentalMapViewport)

            if (coordinateBounds == null) {
                Logger.exception(LOG_TAG, "Null viewport bounds.")
                return@getMapAsync
            }

            // Google Maps' newLatLngBounds without a map size can only be applied once the map has
            // been laid out, so the immediate move runs only when the view already has a width and
            // height.
            if (binding.saveSearchMapView.width > 0 && binding.saveSearchMapView.height > 0) {
                googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(coordinateBounds, 0))
            }

            // A one-shot listener repeats the camera move after the next layout pass, which covers
            // the case where the view had no size yet, then removes itself.
            binding.saveSearchMapView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(coordinateBounds, 0))
                    binding.saveSearchMapView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    private fun saveSearch(searchParameters: RentalSearchParameters, onSave: () -> Unit = {}) {
        val alertSettingsFragment = childFragmentManager.findFragmentById(R.id.save_search_alert_settings_fragment) as RentalAlertSettingsFragment?
        val mobileFreq = alertSettingsFragment?.mobileFrequency ?: AlertsFrequencyType.INSTANT
        val emailFreq = alertSettingsFragment?.emailFrequency ?: AlertsFrequencyType.INSTANT

        // Without a host activity the save is skipped silently and onSave never runs.
        val redfinActivity = getRedfinActivity() ?: return

        redfinActivity.doWhenLoggedIn(
            SignInReason.SAVE_SEARCH,
            RegistrationReason.SAVE_SEARCH,
            "saved_searches",
            "save_search_created",
            object : LoginCallback {
                override fun onLoginResult(isFirstLogin: Boolean, login: Login) {
                    // For a first login the search is created without checking or setting the
                    // created flag, and a failure only logs and shows a toast.
                    if (isFirstLogin) {
                        compositeDisposable.add(
                            rentalSavedSearchViewModel.createRentalSavedSearch(searchParameters, emailFreq, mobileFreq).observeOn(AndroidSchedulers.mainThread()).subscribe({
                                this@MapRentalSaveSearchConfirmationFragment.savedSearchId = it.savedSearch.id
                                this@MapRentalSaveSearchConfirmationFragment.savedSearchName = it.savedSearch.name
                                onSave()
                            }, {
                                Logger.exception(LOG_TAG, "Error creating rental saved search")
                                Toast.makeText(context, R.string.saved_search_save_error, Toast.LENGTH_LONG).show()
                            })
                        )
                    } else {
                        // Returning here drops the call and its onSave callback when a request has
                        // already been started on this path.
                        if (rentalSavedSearchCreated) return
                        compositeDisposable.add(
                            rentalSavedSearchViewModel.createRentalSavedSearch(searchParameters, emailFreq, mobileFreq).observeOn(AndroidSchedulers.mainThread()).subscribe({
                                this@MapRentalSaveSearchConfirmationFragment.savedSearchId = it.savedSearch.id
                                this@MapRentalSaveSearchConfirmationFragment.savedSearchName = it.savedSearch.name
                                onSave()
                            }, {
                                rentalSavedSearchCreated = false
                                Logger.exception(LOG_TAG, "Error creating rental saved search")
                                Toast.makeText(context, R.string.saved_search_save_error, Toast.LENGTH_LONG).show()
                                // A failure after Done was tapped still closes the screen, with
                                // the confirmation flag false and an empty id.
                                if (finishWhenSaved) {
                                    finishWithResult(false)
                                }
                            })
                        )
                        // Results are observed through the main-thread scheduler, which delivers
                        // them in a later message, so this assignment runs before either handler
                        // and a failure can still clear it.
                        rentalSavedSearchCreated = true
                    }
                }
            },
            {
                // The second callback finishes with a false confirmation flag only on the
                // logged-in path; on the signed-out path the screen stays open so the user can try
                // again.
                if (!shouldShowConfirmationScreen) {
                    finishWithResult(false)
                }
            }
        )

        // When nobody is logged in yet, the pending activity transition is replaced by slide_left
        // for both enter and exit.
        if (loginManager.getCurrentLogin() == null) {
            redfinActivity.overridePendingTransition(R.anim.slide_left, R.anim.slide_left)
        }
    }

    /**
     * The result code is RESULT_OK even when shouldShowConfirmation is false; callers read the
     * outcome from the Result in EXTRA_RESULT, which carries the possibly empty savedSearchId.
     */
    fun finishWithResult(shouldShowConfirmation: Boolean) {
        val redfinActivity = getRedfinActivity() ?: return

        redfinActivity.setResult(
            Activity.RESULT_OK,
            Intent().putExtra(
                "EXTRA_RESULT",
                MapRentalSaveSearchConfirmationActivity.Result(savedSearchId, shouldShowConfirmation)
            )
        )
        redfinActivity.finish()
    }

    fun alertSettingsChanged(): Boolean {
        val alertSettingsFragment = childFragmentManager.findFragmentById(R.id.save_search_alert_settings_fragment) as RentalAlertSettingsFragment?
        return AlertsFrequencyType.INSTANT != alertSettingsFragment?.emailFrequency || AlertsFrequencyType.INSTANT != alertSettingsFragment?.mobileFrequency
    }

    fun updateAlertSettings() {
        val alertSettingsFragment = childFragmentManager.findFragmentById(R.id.save_search_alert_settings_fragment) as RentalAlertSettingsFragment?

        val emailFreq = alertSettingsFragment?.emailFrequency?.description?.uppercase()
        // The frequencies are sent as their uppercased descriptions, and become null when the
        // settings fragment is missing.
        val mobileFreq = alertSettingsFragment?.mobileFrequency?.description?.uppercase()

        // Only the request is issued. Errors are logged, and it is not added to compositeDisposable
        // so it can complete after the screen closes.
        rentalSavedSearchSettingUseCase.setAlertFrequencyV2(savedSearchId, emailFreq, mobileFreq).subscribe({}, {
            Logger.exception(LOG_TAG, "Error updating rental saved search alert settings")
        })
    }
}
