/*
 * Email notification settings screen that shows every email setting as rows in one RecyclerView,
 * built from an EmailSettingsSections value. That value either arrives in the launching intent or
 * is fetched through loadSavedSearchResults, which hands its results to setterFunction. Two view
 * models supply the rental saved-search and recommendation rows and emit events. The activity
 * reacts to those events by opening a Compose frequency dialog, starting another activity,
 * reloading, or reporting the outcome. The daily tours digest toggle is saved through
 * alertSettingsUseCase on its own Rx chain.
 */
package com.garraro.android.activity.notifications

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garraro.android.R
import com.garraro.android.databinding.AlertSettingsV2Binding
import com.garraro.android.domain.AlertSettingsUseCase
import com.garraro.android.domain.model.alertSettings.EmailSubscription
import com.garraro.android.logging.Logger
import com.garraro.android.model.notifications.EmailSettingsSections
import com.garraro.android.model.notifications.rowentity.NotificationSettingRowEntity
import com.garraro.android.util.EmailSettingsAdapter
import com.garraro.android.util.NewEmailSettingsAdapter
import com.garraro.android.util.NotificationSettingsAdapter
import com.garraro.android.util.Util
import com.garraro.android.util.emailNotifications.EmailNotificationRiftController
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.view.dialog.AlertFrequencyDialog
import com.garraro.android.viewmodel.RecommendationsSettingsViewModel
import com.garraro.android.viewmodel.apponboarding.RentalSavedSearchSettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@AndroidEntryPoint
class EmailSettingsActivity : Hilt_EmailSettingsActivity() {
    override fun getTrackingPageName(): String = "email_notifications"

    private var binding: AlertSettingsV2Binding by nullOnDestroy()

    @Inject
    lateinit var alertSettingsUseCase: AlertSettingsUseCase

    /**
     * Nullable and read with safe calls, so when nothing is injected the digest viewed and clicked
     * tracking is skipped and the settings still work.
     */
    @JvmField
    @Inject
    var emailNotificationRiftController: EmailNotificationRiftController? = null

    private var emailSettingsAdapter: EmailSettingsAdapter? = null
    private var newEmailSettingsAdapter: NewEmailSettingsAdapter? = null

    private val rentalSavedSearchSettingsViewModel by viewModels<RentalSavedSearchSettingsViewModel>()

    private val recommendationsSettingsViewModel by viewModels<RecommendationsSettingsViewModel>()


    /**
     * The fourth callback argument is ignored. The other four are packed into a fresh
     * EmailSettingsSections, and the whole list is rebuilt from it on every reload.
     */
    private val setterFunction = SettingsDataSetterFunction { savedSearchResult, alertSettings, list,
                                                              _, rentalRecommendationsTypeSettings ->
        initializeRecyclerView(
            EmailSettingsSections(
                savedSearchResult,
                alertSettings,
                list,
                rentalRecommendationsTypeSettings
            )
        )
    }

    override fun getSettingsAdapter(): NotificationSettingsAdapter? {
        return emailSettingsAdapter
    }

    /**
     * Shared by onCreate and both view models' success paths, so every reload goes through the
     * same setterFunction.
     */
    override fun reloadSettings() {
        loadSavedSearchResults(setterFunction)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AlertSettingsV2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.settingsRecyclerView.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))

        val extras = intent.extras
        // && binds tighter than ||, so the screen reloads when a restored state carries the flag,
        // when there are no extras, or when the extras lack the sections key. A fresh launch via
        // getIntent renders the passed sections without fetching. After recreation the saved flag
        // forces a fetch even though the intent still holds the original sections.
        if (savedInstanceState != null && savedInstanceState.getBoolean(SHOULD_RELOAD_SETTINGS)
            || extras == null
            || !extras.containsKey(EMAIL_SETTINGS_SECTIONS)
        ) {
            reloadSettings()
        } else {
            val `object` = extras[EMAIL_SETTINGS_SECTIONS]
            // Only an EmailSettingsSections value is rendered; any other value under the key
            // leaves the list unset.
            if (`object` is EmailSettingsSections) {
                initializeRecyclerView(`object`)
            }
        }
        // Observers are tied to this activity's lifecycle and registered once per onCreate.
        observeRentalSettingsEvents()
    }

    /**
     * Clearing the content as well as hiding the view removes the dialog composable, so a later
     * event starts it fresh.
     */
    private fun onDismissComposeView() {
        binding.composeView.apply {
            visibility = View.GONE
            setContent { }
        }
    }

    private fun observeRentalSettingsEvents() {
        rentalSavedSearchSettingsViewModel.event.observe(this) { event ->
            if (event.consumed) return@observe
            // observe(this) can hand the latest value to the observer again when it becomes
            // active, for example after recreation. Marking the event consumed keeps a dialog,
            // reload or navigation from repeating.
            event.consume()
            when (event) {
                is RentalSavedSearchSettingsViewModel.Event.EditSetting -> {
                    binding.composeView.apply {
                        visibility = View.VISIBLE
                        setContent {
                            // The dialog gets the current frequency label, the allowed choices, a
                            // dismiss callback and the event's own save handler, so saving is done
                            // by the view model and not by this activity.
                            AlertFrequencyDialog(
                                event.entity.frequency.description,
                                RentalSavedSearchSettingsViewModel.Event.EditSetting.emailFrequencies,
                                ::onDismissComposeView,
                                event.onSave,
                            )
                        }
                    }
                }
                is RentalSavedSearchSettingsViewModel.Event.EditChannel -> {
                    startActivity(Intent(this, RentalSavedSearchTypesActivity::class.java))
                }
                is RentalSavedSearchSettingsViewModel.Event.UpdateSuccess -> {
                    // A rental saved-search update refetches all sections, then confirms with a
                    // toast.
                    reloadSettings()
                    showSuccessMessage()
                }
            }
        }
        recommendationsSettingsViewModel.event.observe(this) { event ->
            if (event.consumed) return@observe
            event.consume()
            when (event) {
                is RecommendationsSettingsViewModel.Event.EditBrokerageRecommendationsSetting -> {
                    binding.composeView.apply {
                        visibility = View.VISIBLE
                        setContent {
                            AlertFrequencyDialog(
                                event.entity.frequency.description,
                                RecommendationsSettingsViewModel.Event.EditBrokerageRecommendationsSetting.frequencies,
                                ::onDismissComposeView,
                                event.onSave,
                            )
                        }
                    }
                }
                is RecommendationsSettingsViewModel.Event.EditRentalRecommendationsSetting -> {
                    binding.composeView.apply {
                        visibility = View.VISIBLE
                        setContent {
                            AlertFrequencyDialog(
                                event.entity.frequency.description,
                                RecommendationsSettingsViewModel.Event.EditRentalRecommendationsSetting.frequencies,
                                ::onDismissComposeView,
                                event.onSave,
                            )
                        }
                    }
                }
                is RecommendationsSettingsViewModel.Event.UpdateSuccess -> {
                    // A recommendation update takes a separate path that also re-attaches the
                    // adapter.
                    refreshNewRecommendationSettingsViews()
                }
                is RecommendationsSettingsViewModel.Event.Error -> {
                    showFailureMessage()
                }
            }
        }
    }

    /**
     * A new adapter is built on every call rather than updating the old one. Its toggle callback
     * feeds the daily tours digest change.
     */
    private fun initializeRecyclerView(emailSections: EmailSettingsSections) {
        val entityList = getEntitiesWithRentalRecommendations(emailSections)

        newEmailSettingsAdapter = NewEmailSettingsAdapter(this, trackingController) { isChecked ->
            onDailyToursDigestChange(isChecked)
        }.also { adapter ->
            adapter.setData(entityList)
        }
        binding.settingsRecyclerView.setAdapter(newEmailSettingsAdapter)
    }

    private fun refreshNewRecommendationSettingsViews() {
        reloadSettings()
        // Re-attaches whichever adapter the field holds at this moment; reloadSettings does not
        // return an adapter to use here.
        binding.settingsRecyclerView.setAdapter(newEmailSettingsAdapter)
        showSuccessMessage()
    }

    private fun getEntitiesWithRentalRecommendations(emailSections: EmailSettingsSections): List<NotificationSettingRowEntity> {
        // Shared favorites take precedence: the plain favorites section is read only when the
        // shared result is empty. For example, two shared-favorite rows mean the favorites section
        // adds nothing.
        var entityList = generateSharedFavoriteEntities(emailSections.sharedFavoritesSection)
        if (Util.isEmpty(entityList)) {
            entityList = generateFavoriteEntities(emailSections.favoritesSection)
        }
        val savedSearchEntities = generateSavedSearchEntities(emailSections.savedSearchSection)

        val rentalSavedSearchesRowEntities = rentalSavedSearchSettingsViewModel.getRowEntities(
            this,
            emailSections.rentalSavedSearchSection
        )
        val rentalRecommendationsRowEntities = recommendationsSettingsViewModel.getRowEntities(
            this,
            emailSections.recommendationSection,
            emailSections.rentalRecommendationSection
        )

        val homeReportEntities = generateHomeReportEntities(emailSections.homeReportSection)
        val subscribeEntities = generateSubscribeEntities(emailSections.subscribeSection)

        // Rift, check for enabled email daily digests
        val sellerUpdatesEntities = generateSellerUpdatesEntity(emailSections.sellerUpdatesSection)
        // The digest is reported as viewed only when at least one seller updates row will be
        // shown.
        if (sellerUpdatesEntities.isNotEmpty()) {
            emailNotificationRiftController?.onDailyToursDigestViewed()
        }

        // The list order is fixed: recommendations first, then favorites, saved searches, rental
        // saved searches, seller updates and home reports, with subscriptions last.
        val combinedEntityList: MutableList<NotificationSettingRowEntity> = ArrayList()

        combinedEntityList += rentalRecommendationsRowEntities
        combinedEntityList += entityList
        combinedEntityList += savedSearchEntities
        combinedEntityList += rentalSavedSearchesRowEntities
        combinedEntityList += sellerUpdatesEntities
        combinedEntityList += homeReportEntities
        combinedEntityList += subscribeEntities

        return combinedEntityList
    }

    private fun onDailyToursDigestChange(isChecked: Boolean) {
        // The click is tracked before the request, so it is recorded even when the update fails.
        emailNotificationRiftController?.onDailyToursDigestClicked(isChecked)
        // Results are observed on the main thread so the toast and dialog run on the UI thread.
        // The subscription is added to compositeDisposable so it can be disposed together with the
        // others.
        val disposable = alertSettingsUseCase.updateEmailSubscription(EmailSubscription.DailyToursDigest, isChecked)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showSuccessMessage()
            }, { e ->
                Logger.exception(e)
                showFailureMessage()
            })
        compositeDisposable.add(disposable)
    }

    private fun showSuccessMessage() {
        Toast.makeText(this, getString(R.string.update_notification_settings_success), Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * Failures show a dialog that the user must dismiss, whereas success only shows a short toast.
     */
    private fun showFailureMessage() {
        Util.showDialog(
            this,
            getString(R.string.sorry),
            getString(R.string.update_notification_settings_error)
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Always true, so any recreated instance refetches instead of re-rendering the sections
        // that were passed at launch.
        outState.putBoolean(SHOULD_RELOAD_SETTINGS, true)
    }

    companion object {
        /**
         * The keys are namespaced with a class path string so they do not collide with other
         * extras or saved-state keys.
         */
        const val EMAIL_SETTINGS_SECTIONS = "com.garraro.android.activity.EmailSettingsActivity.EMAIL_SETTINGS_SECTIONS"
        const val SHOULD_RELOAD_SETTINGS = "com.garraro.android.activity.EmailSettingsActivity.SHOULD_RELOAD_SETTINGS"

        fun getIntent(context: Context, emailSettingsSections: EmailSettingsSections): Intent {
            val intent = Intent(context, EmailSettingsActivity::class.java)
            // REORDER_TO_FRONT brings an existing instance in the task forward instead of creating
            // a new one. In that case onCreate does not run again, so these extras are not read by
            // it.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            // putExtra stores the sections in the intent, which is where onCreate looks for them
            // under the same key.
            intent.putExtra(EMAIL_SETTINGS_SECTIONS, emailSettingsSections)
            return intent
        }
    }
}
