/*
 * Shows the email notification settings screen as one RecyclerView of setting rows built from an
 * EmailSettingsSections value, taken from the launching intent or fetched by
 * loadSavedSearchResults for the "email" channel. Fetched sections come back through
 * setterFunction, which passes them to initializeRecyclerView; that builds a new
 * EmailSettingsAdapter from rows assembled in a fixed order. Two activity-scoped view models send
 * one-shot events. These open an AlertFrequencyDialog in the shared compose view, start another
 * screen, or refresh the list and report the result. The daily tours digest toggle goes straight
 * to AlertSettingsUseCase, and its subscription is added to compositeDisposable.
 */
package com.garraro.android.core.activity.notifications

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garraro.android.core.R
import com.garraro.android.core.databinding.AlertSettingsV2Binding
import com.garraro.android.core.domain.AlertSettingsUseCase
import com.garraro.android.core.model.notifications.EmailSettingsSections
import com.garraro.android.core.model.notifications.rowentity.NotificationSettingRowEntity
import com.garraro.android.core.util.EmailSettingsAdapter
import com.garraro.android.core.util.NotificationSettingsAdapter
import com.garraro.android.core.util.Util
import com.garraro.android.core.util.emailNotifications.EmailNotificationRiftController
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.viewmodel.RecommendationsSettingsViewModel
import com.garraro.android.core.viewmodel.apponboarding.RentalSavedSearchSettingsViewModel
import com.garraro.android.core.view.dialog.AlertFrequencyDialog
import com.garraro.android.domain.model.alertSettings.EmailSubscription
import com.garraro.android.logging.Logger
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class EmailSettingsActivity : AbstractNotificationSettingsActivity() {
    @Inject
    lateinit var alertSettingsUseCase: AlertSettingsUseCase

    /**
     * Nullable and always called with ?., so when it is null the digest viewed and clicked
     * tracking calls are skipped without error.
     */
    @JvmField
    @Inject
    var emailNotificationRiftController: EmailNotificationRiftController? = null

    override val trackingPageName = "email_notifications"
    /**
     * Set in onCreate before anything else reads it; every view access in this class, including
     * observer callbacks and initializeRecyclerView, goes through it.
     */
    private var binding: AlertSettingsV2Binding by nullOnDestroy(this)

    /**
     * Null until the first set of sections has been turned into rows, so getSettingsAdapter can
     * return null; each initializeRecyclerView call replaces it with a new instance.
     */
    private var emailSettingsAdapter: EmailSettingsAdapter? = null

    /**
     * Obtained with viewModels(), so both are scoped to this activity and outlive configuration
     * changes; their events are observed with the activity as lifecycle owner.
     */
    private val rentalSavedSearchSettingsViewModel: RentalSavedSearchSettingsViewModel by viewModels()
    private val recommendationsSettingsViewModel: RecommendationsSettingsViewModel by viewModels()



    /**
     * Results never return from this call; they arrive later through setterFunction, which
     * rebuilds the list. Runs from onCreate, every onResume and after a recommendation update.
     */
    override fun reloadSettings() {
        loadSavedSearchResults(setterFunction, "email")
    }

    /**
     * Lets the base class reach the adapter that is current at the time of the call, which is null
     * before the first load.
     */
    override fun getSettingsAdapter(): NotificationSettingsAdapter? {
        return emailSettingsAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AlertSettingsV2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.settingsRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // Two paths: a restored activity (flag written by onSaveInstanceState) or an intent
        // without sections fetches fresh data, while a fresh launch built with getIntent shows the
        // passed sections at once. After a rotation, for example, the flag is true, so the extras
        // are ignored.
        val bundle = intent.extras

        // Load settings
        if ((savedInstanceState != null && savedInstanceState.getBoolean(SHOULD_RELOAD_SETTINGS)) ||
                bundle == null || !bundle.containsKey(EMAIL_SETTINGS_SECTIONS)
        ) {
            reloadSettings()
        } else {
            // Safe cast: if the extra is not an EmailSettingsSections, nothing is built here and
            // the list waits for the reload that onResume starts.
            val emailSettingsSections = bundle[EMAIL_SETTINGS_SECTIONS] as? EmailSettingsSections
            emailSettingsSections?.run { initializeRecyclerView(this) }
        }


        observeRentalSettingsEvents()
    }

    /**
     * Because every resume refetches, coming back from RentalSavedSearchTypesActivity or any other
     * screen rebuilds the list with current values.
     */
    override fun onResume() {
        // Always reload settings
        reloadSettings()
        super.onResume()
    }

    /**
     * Used as onDismiss by all three frequency dialogs; clearing the content as well as hiding the
     * view removes the dialog from the composition.
     */
    private fun onDismissComposeView() {
        binding.composeView.run {
            visibility = View.GONE
            setContent { }
        }
    }

    private fun observeRentalSettingsEvents() {
        rentalSavedSearchSettingsViewModel.event.observe(
            this@EmailSettingsActivity
        ) { event ->
            // Each event is handled only once
            if (event.consumed) return@observe
            // Marked consumed before handling, so a LiveData redelivery of the same event to a new
            // observer, such as after recreation, returns early.
            event.consume()
            when (event) {
                is RentalSavedSearchSettingsViewModel.Event.EditSetting -> {
                    // The dialog reuses the single composeView; saving goes through the event's
                    // onSave callback, so the view model performs the update and later reports
                    // UpdateSuccess.
                    binding.composeView.run {
                        visibility = View.VISIBLE
                        setContent {
                            AlertFrequencyDialog(
                                currentFrequencyStr = event.entity.frequency.description,
                                notificationFrequencies = RentalSavedSearchSettingsViewModel.Event.EditSetting.emailFrequencies,
                                onDismiss = ::onDismissComposeView,
                                onConfirm = event.onSave
                            )
                        }
                    }
                }

                is RentalSavedSearchSettingsViewModel.Event.EditChannel -> startActivity(
                    Intent(this@EmailSettingsActivity, RentalSavedSearchTypesActivity::class.java)
                )

                is RentalSavedSearchSettingsViewModel.Event.UpdateSuccess -> {
                    // Rental updates only redraw the existing adapter's rows, while recommendation
                    // updates refetch all sections.
                    emailSettingsAdapter?.notifyDataSetChanged()
                    showSuccessMessage()
                }

                else -> {}
            }
        }

        recommendationsSettingsViewModel.event.observe(
            this@EmailSettingsActivity
        ) { event ->
            if (event.consumed) return@observe
            // Same one-shot rule as the rental observer above.
            event.consume()
            when (event) {
                is RecommendationsSettingsViewModel.Event.EditBrokerageRecommendationsSetting -> {
                    binding.composeView.run {
                        visibility = View.VISIBLE
                        setContent {
                            AlertFrequencyDialog(
                                currentFrequencyStr = event.entity.frequency.description,
                                notificationFrequencies = RecommendationsSettingsViewModel.Event.EditBrokerageRecommendationsSetting.frequencies,
                                onDismiss = ::onDismissComposeView,
                                onConfirm = event.onSave
                            )
                        }
                    }
                }

                is RecommendationsSettingsViewModel.Event.EditRentalRecommendationsSetting -> {
                    binding.composeView.run {
                        visibility = View.VISIBLE
                        setContent {
                            AlertFrequencyDialog(
                                currentFrequencyStr = event.entity.frequency.description,
                                notificationFrequencies = RecommendationsSettingsViewModel.Event.EditRentalRecommendationsSetting.frequencies,
                                onDismiss = ::onDismissComposeView,
                                onConfirm = event.onSave
                            )
                        }
                    }
                }

                is RecommendationsSettingsViewModel.Event.UpdateSuccess -> refreshNewRecommendationSettingsViews()
                is RecommendationsSettingsViewModel.Event.Error -> showFailureMessage()
                else -> {}
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Forces the recreated activity down the fetch path in onCreate instead of reusing the
        // sections stored in the launching intent.
        outState.putBoolean(SHOULD_RELOAD_SETTINGS, true)
    }

    /**
     * Callback given to loadSavedSearchResults; it wraps the fetched results, settings and lists
     * in an EmailSettingsSections and rebuilds the list from it.
     */
    private val setterFunction = SettingsDataSetterFunction { result, settings, list, list1, rentalRecommendationsTypeSettings ->
        initializeRecyclerView(
            EmailSettingsSections(
                result, settings, list, rentalRecommendationsTypeSettings
            )
        )
    }

    /**
     * Builds a new adapter on each call and attaches it to the RecyclerView; the adapter's toggle
     * callback routes digest changes to onDailyToursDigestChange.
     */
    private fun initializeRecyclerView(emailSections: EmailSettingsSections) {
        val entities = getEntitiesWithRentalRecommendations(emailSections)
        emailSettingsAdapter = EmailSettingsAdapter(
            this@EmailSettingsActivity, trackingController
        ) { isChecked: Boolean ->
            onDailyToursDigestChange(isChecked)
        }
        emailSettingsAdapter?.run { setData(entities); binding.settingsRecyclerView.adapter = this }
    }

    /**
     * Handles recommendation UpdateSuccess: starts a refetch, reattaches whichever adapter is
     * current, and shows the success toast.
     */
    private fun refreshNewRecommendationSettingsViews() {
        reloadSettings()
        binding.settingsRecyclerView.adapter = emailSettingsAdapter
        showSuccessMessage()
    }

    /**
     * rentalSavedSearchSection and rentalRecommendationSection must be non-null, and the seller
     * updates, favorites, saved search, home report and subscribe rows must be non-null lists, or
     * the !! operators throw NullPointerException.
     */
    private fun getEntitiesWithRentalRecommendations(emailSections: EmailSettingsSections): List<NotificationSettingRowEntity> {
        val sharedFavoritesEntities = generateSharedFavoriteEntities(emailSections.sharedFavoritesSection)
        // Shared favorites take precedence: if they produce rows, the plain favorites section is
        // not used at all; only when they are empty (per Util.isEmpty) are rows generated from
        // favoritesSection.
        val favoritesEntities = if (Util.isEmpty(sharedFavoritesEntities)) {
            generateFavoriteEntities(emailSections.favoritesSection)
        } else sharedFavoritesEntities

        val savedSearchEntities = generateSavedSearchEntities(emailSections.savedSearchSection)
        val rentalSavedSearchEntities = rentalSavedSearchSettingsViewModel.getRowEntities(
            this@EmailSettingsActivity, emailSections.rentalSavedSearchSection!!
        )
        val recommendationEntities = recommendationsSettingsViewModel.getRowEntities(
            this@EmailSettingsActivity, emailSections.recommendationSection, emailSections.rentalRecommendationSection!!
        )
        val homeReportEntities = generateHomeReportEntities(emailSections.homeReportSection)
        val subscribeEntities = generateSubscribeEntities(emailSections.subscribeSection)
        val sellerUpdatesEntities = generateSellerUpdatesEntity(emailSections.sellerUpdatesSection)!!
        // Tracking fires whenever the list is built with seller updates rows, which includes every
        // resume.
        if (sellerUpdatesEntities.isNotEmpty()) {
            emailNotificationRiftController?.onDailyToursDigestViewed()
        }

        // Row order on screen: recommendations, favorites, saved searches, rental saved searches,
        // seller updates, home report, then subscribe.
        return mutableListOf<NotificationSettingRowEntity>().apply {
            addAll(recommendationEntities)
            addAll(favoritesEntities!!)
            addAll(savedSearchEntities!!)
            addAll(rentalSavedSearchEntities)
            addAll(sellerUpdatesEntities)
            addAll(homeReportEntities!!)
            addAll(subscribeEntities!!)
        }
    }

    /**
     * Tracks the click before the request; the result is observed on the main thread, so the toast
     * or error dialog can touch UI. Errors are logged and shown, not rethrown.
     */
    private fun onDailyToursDigestChange(isChecked: Boolean) {
        emailNotificationRiftController?.onDailyToursDigestClicked(isChecked)
        alertSettingsUseCase.updateEmailSubscription(EmailSubscription.DailyToursDigest, isChecked)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    showSuccessMessage()
                },
                { e: Throwable ->
                    Logger.exception(e)
                    showFailureMessage()
                }
            ).run(compositeDisposable::add)
    }

    /**
     * Shared success feedback for rental updates, recommendation refreshes and digest changes.
     */
    private fun showSuccessMessage() {
        Toast.makeText(
            this,
            getString(R.string.update_notification_settings_success),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Shared failure feedback for recommendation errors and digest update errors, shown as a
     * dialog rather than a toast.
     */
    private fun showFailureMessage() {
        Util.showDialog(
            this,
            getString(R.string.sorry),
            getString(R.string.update_notification_settings_error)
        )
    }

    companion object {
        /**
         * Keys are prefixed with a class path so they do not clash with other extras or
         * saved-state entries.
         */
        const val EMAIL_SETTINGS_SECTIONS =
            "com.garraro.android.core.activity.EmailSettingsActivity.EMAIL_SETTINGS_SECTIONS"
        const val SHOULD_RELOAD_SETTINGS =
            "com.garraro.android.core.activity.EmailSettingsActivity.SHOULD_RELOAD_SETTINGS"

        /**
         * FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance of this activity forward
         * instead of stacking a new one. The cast to Serializable? selects the Serializable
         * putExtra overload and throws ClassCastException if the sections object is not
         * Serializable.
         */
        fun getIntent(
            context: Context,
            emailSettingsSections: EmailSettingsSections
        ): Intent {
            return Intent(context, EmailSettingsActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                putExtra(
                    EMAIL_SETTINGS_SECTIONS, (emailSettingsSections as Serializable?)
                )
            }
        }
    }
}
