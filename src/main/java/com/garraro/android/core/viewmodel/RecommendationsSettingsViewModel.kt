/*
 * Builds the rows of the recommendations alert settings screen and carries out the edits made on
 * them. getRowEntities adds an optional brokerage row and a rental row, then puts a section header
 * first. Each row's click handler posts an edit event holding a save callback. The brokerage
 * callback saves through ChangeAlertSettingsTask, and the rental callback saves through the rental
 * use case. Both report back by posting UpdateSuccess or Error on the same event LiveData.
 */
package com.garraro.android.core.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garraro.android.core.R
import com.garraro.android.core.model.AlertsFrequencyType
import com.garraro.android.core.model.RecommendationsAlertSettings
import com.garraro.android.core.model.notifications.RecommendationSettingsSection
import com.garraro.android.core.model.notifications.RentalRecommendationsSettingSection
import com.garraro.android.core.model.notifications.rentalrecommendations.RentalRecommendationsSettingsUseCase
import com.garraro.android.core.model.notifications.rentalrecommendations.RentalRecommendationsTracker
import com.garraro.android.core.model.notifications.rowentity.NotificationSettingRowEntity
import com.garraro.android.core.model.notifications.rowentity.RecommendationSettingsRowEntity
import com.garraro.android.core.model.notifications.rowentity.RentalRecommendationSettingsRowEntity
import com.garraro.android.core.model.notifications.rowentity.SettingSectionHeaderRowEntity
import com.garraro.android.core.task.notifications.ChangeAlertSettingsTask
import com.garraro.android.rx.util.ignoreDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class RecommendationsSettingsViewModel @Inject constructor(
    private val rentalRecommendationsUseCase: RentalRecommendationsSettingsUseCase,
    private val rentalRecommendationsTracker: RentalRecommendationsTracker
) : ViewModel() {

    /**
     * One channel carries edit requests and save results alike, so the observer tells them apart
     * by subtype.
     */
    private val _event = MutableLiveData<Event>()
    val event: LiveData<Event> = _event

    sealed class Event {
        /**
         * Observers set this through consume() so that a LiveData redelivery, such as after a
         * configuration change, does not handle the same event twice.
         */
        var consumed = false
            private set

        fun consume() {
            consumed = true
        }

        /**
         * The brokerage editor offers only instant or never; the rental one below also offers
         * daily.
         */
        data class EditBrokerageRecommendationsSetting(
            val entity: RecommendationSettingsRowEntity,
            val onSave: (frequency: String) -> Unit
        ) : Event() {
            companion object {
                val frequencies = listOf(
                    AlertsFrequencyType.INSTANT.description,
                    AlertsFrequencyType.NEVER.description
                )
            }
        }

        data class EditRentalRecommendationsSetting(
            val entity: RentalRecommendationSettingsRowEntity,
            val onSave: (frequency: String) -> Unit
        ) : Event() {
            companion object {
                val frequencies = listOf(
                    AlertsFrequencyType.INSTANT.description,
                    AlertsFrequencyType.DAILY.description,
                    AlertsFrequencyType.NEVER.description
                )
            }
        }

        class UpdateSuccess : Event()

        class Error : Event()
    }

    /**
     * The context is captured in the brokerage click handler and is used later for the settings
     * task, as well as now for the header text.
     */
    fun getRowEntities(
        context: Context,
        recommendationsSettingSection: RecommendationSettingsSection?,
        rentalRecommendationsSettingsSection: RentalRecommendationsSettingSection
    ): List<NotificationSettingRowEntity> {
        val rowEntities = mutableListOf<NotificationSettingRowEntity>()

        // The brokerage row is skipped when its section is null, while the rental row is always
        // added.
        recommendationsSettingSection?.let {
            rowEntities.add(
                RecommendationSettingsRowEntity(
                    isSubscribed = it.isSubscribed,
                    name = it.name,
                    frequency = it.frequency,
                    clickHandler = {
                        _event.value = Event.EditBrokerageRecommendationsSetting(it) { frequency ->
                            updateRecommendationSetting(context, mapFrequencyToAlertsFrequencyType(frequency))
                        }
                    }
                )
            )
        }

        // The raw frequency string is normalised first, so an unrecognised value shows on the row
        // as NEVER.
        val rentalFrequency = rentalRecommendationsSettingsSection.frequencySettings.alertFrequency
        val rentalFrequencyType = mapFrequencyToAlertsFrequencyType(rentalFrequency)

        rowEntities.add(
            RentalRecommendationSettingsRowEntity(
                title = rentalRecommendationsSettingsSection.name,
                frequency = rentalFrequencyType,
                clickHandler = {
                    _event.value = Event.EditRentalRecommendationsSetting(it) { frequency ->
                        onSave(it, frequency)
                    }
                }
            )
        )

        // The header goes in at index 0 after the rows are built, so it comes before them
        // whichever rows were added.
        if (rowEntities.isNotEmpty()) {
            val header =
                SettingSectionHeaderRowEntity(context.getString(R.string.alerts_section_title_recommendations))
            rowEntities.add(0, header)
        }

        return rowEntities
    }

    /**
     * The result is observed on the main thread because it sets LiveData.value and changes the row
     * entity.
     */
    private fun onSave(entity: RentalRecommendationSettingsRowEntity, frequency: String) {
        rentalRecommendationsUseCase.updateSetting(frequency.uppercase())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                rentalRecommendationsTracker.trackRentalRecommendationsClick(frequency)
                // The entity is changed in place only after the update succeeds, so the row keeps
                // its old frequency when the save fails.
                entity.frequency = AlertsFrequencyType.valueOf(frequency.uppercase())
                _event.value = Event.UpdateSuccess()
            }, {
                _event.value = Event.Error()
            }).ignoreDisposable()
    }

    /**
     * The match ignores case, so "Daily" maps to DAILY. Any other text, such as "weekly", becomes
     * NEVER.
     */
    private fun mapFrequencyToAlertsFrequencyType(frequency: String): AlertsFrequencyType {
        return when (frequency.uppercase()) {
            "INSTANT" -> AlertsFrequencyType.INSTANT
            "DAILY" -> AlertsFrequencyType.DAILY
            else -> AlertsFrequencyType.NEVER
        }
    }

    /**
     * The first settings value is passed as null and only the frequency is given. The task's
     * callback reports success when its error argument is null.
     */
    private fun updateRecommendationSetting(context: Context, newFrequency: AlertsFrequencyType) {
        val paramsBuilder = ChangeAlertSettingsTask.ParamsBuilder().setRecommendationsAlertSettings(
            RecommendationsAlertSettings(null, newFrequency)
        )
        ChangeAlertSettingsTask(
            context,
            { _, e ->
                if (e == null) {
                    _event.value = Event.UpdateSuccess()
                } else {
                    _event.value = Event.Error()
                }
            },
            paramsBuilder
        ).execute()
    }

    companion object {
        const val TYPE_NEW = "NEW"
    }
}
