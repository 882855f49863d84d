/*
 * Builds the rows for the recommendations part of the notification settings screen and turns row
 * taps into one-shot events on the event LiveData. The brokerage row is added only when its
 * section is present, and the rental row is always added. A section header is then put at the top.
 * Each edit event carries a save callback. Brokerage saves go through ChangeAlertSettingsTask,
 * while rental saves go through the use case and the tracker. Both report their outcome as an
 * UpdateSuccess or Error event.
 */
package com.garraro.android.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garraro.android.R
import com.garraro.android.model.AlertsFrequencyType
import com.garraro.android.model.RecommendationsAlertSettings
import com.garraro.android.model.notifications.RecommendationSettingsSection
import com.garraro.android.model.notifications.RentalRecommendationsSettingSection
import com.garraro.android.model.notifications.rentalrecommendations.RentalRecommendationsSettingsUseCase
import com.garraro.android.model.notifications.rentalrecommendations.RentalRecommendationsTracker
import com.garraro.android.model.notifications.rowentity.NotificationSettingRowEntity
import com.garraro.android.model.notifications.rowentity.RecommendationSettingsRowEntity
import com.garraro.android.model.notifications.rowentity.RentalRecommendationSettingsRowEntity
import com.garraro.android.model.notifications.rowentity.SettingSectionHeaderRowEntity
import com.garraro.android.rx.util.ignoreDisposable
import com.garraro.android.task.notifications.ChangeAlertSettingsTask
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class RecommendationsSettingsViewModel @Inject constructor(
    private val rentalRecommendationsUseCase: RentalRecommendationsSettingsUseCase,
    private val rentalRecommendationsTracker: RentalRecommendationsTracker
) : ViewModel() {

    companion object {
        const val TYPE_NEW = "NEW"
    }

    private val _event = MutableLiveData<Event>()
    val event: LiveData<Event> = _event

    /**
     * Events are posted as LiveData values, which can be delivered again to a new observer. An
     * observer checks consumed and calls consume(), so each event is acted on once; the setter is
     * private, so consume() is the only way to set the flag.
     */
    sealed class Event {
        var consumed = false
            private set

        fun consume() {
            consumed = true
        }

        data class EditBrokerageRecommendationsSetting(
            val entity: RecommendationSettingsRowEntity,
            val onSave: (String) -> Unit
        ) : Event() {
            companion object {
                /**
                 * The frequency choices for this dialog are only instant and never, while the
                 * rental dialog below also offers daily.
                 */
                val frequencies = listOf(
                    AlertsFrequencyType.INSTANT.description,
                    AlertsFrequencyType.NEVER.description
                )
            }
        }

        data class EditRentalRecommendationsSetting(
            val entity: RentalRecommendationSettingsRowEntity,
            val onSave: (String) -> Unit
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

    fun getRowEntities(
        context: Context,
        recommendationsSettingSection: RecommendationSettingsSection?,
        rentalRecommendationsSettingsSection: RentalRecommendationsSettingSection
    ): List<NotificationSettingRowEntity> {
        // The rows are appended in display order inside apply, and the finished list is returned.
        return mutableListOf<NotificationSettingRowEntity>().apply {
            // The brokerage row is skipped entirely when its section is null. Its tap handler
            // posts an edit event whose save callback maps the chosen text to a frequency type and
            // starts the settings task.
            recommendationsSettingSection?.let { setting ->
                add(
                    RecommendationSettingsRowEntity(
                        setting.isSubscribed,
                        setting.name,
                        setting.frequency
                    ) { entity ->
                        _event.value =
                            Event.EditBrokerageRecommendationsSetting(entity) { frequency ->
                                updateRecommendationSetting(context, mapFrequencyToAlertsFrequencyType(frequency))
                            }
                    }
                )
            }

            // The rental row is added on every call, whatever the brokerage section holds.
            add(
                RentalRecommendationSettingsRowEntity(
                    rentalRecommendationsSettingsSection.name,
                    mapFrequencyToAlertsFrequencyType(rentalRecommendationsSettingsSection.frequencySettings.alertFrequency),
                ) { entity ->
                    _event.value = Event.EditRentalRecommendationsSetting(entity) { frequency ->
                        onSave(entity, frequency)
                    }
                }
            )

            if (isNotEmpty()) {
                val recommendationsTitle =
                    context.getString(R.string.alerts_section_title_recommendations)
                // The header is inserted at index 0 after the rows are built, so it shows above
                // them.
                add(0, SettingSectionHeaderRowEntity(recommendationsTitle))
            }
        }
    }

    private fun onSave(
        entity: RentalRecommendationSettingsRowEntity,
        frequency: String
    ) {
        // The chosen frequency text is uppercased before it is sent to the use case.
        rentalRecommendationsUseCase.updateSetting(frequency.uppercase())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                rentalRecommendationsTracker.trackRentalRecommendationsClick(frequency)
                // The existing entity is mutated in place, so the row shows the new value without
                // rebuilding the list. valueOf needs an exact constant name, unlike the lenient
                // mapping function below.
                entity.frequency = AlertsFrequencyType.valueOf(frequency.uppercase())
                _event.value = Event.UpdateSuccess()
            }, {
                _event.value = Event.Error()
            }).ignoreDisposable()
    }

    private fun mapFrequencyToAlertsFrequencyType(frequency: String): AlertsFrequencyType {
        // The match ignores case, so "Daily" gives DAILY. Any text that is not instant or daily,
        // in any case, falls back to NEVER.
        return when (frequency.uppercase()) {
            "INSTANT" -> AlertsFrequencyType.INSTANT
            "DAILY" -> AlertsFrequencyType.DAILY
            else -> AlertsFrequencyType.NEVER
        }
    }

    private fun updateRecommendationSetting(context: Context, frequencyType: AlertsFrequencyType) {
        // The settings object carries only the chosen frequency type, and the params builder hands
        // it to the task.
        val recommendationsAlertSettings = RecommendationsAlertSettings(
            null,
            frequencyType,
        )
        val builder = ChangeAlertSettingsTask.ParamsBuilder()
            .setRecommendationsAlertSettings(recommendationsAlertSettings)
        ChangeAlertSettingsTask(
            context,
            { _, e ->
                _event.value = if (e == null) {
                    Event.UpdateSuccess()
                } else {
                    Event.Error()
                }
            },
            builder
        ).execute()
    }
}
