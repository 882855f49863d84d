/*
 * Turns a rental saved-search settings section into setting rows and saves changes through the use
 * case. Each frequency row's callback posts an EditSetting event whose onSave routes the chosen
 * value to the use case. On success, that row's frequency is updated and UpdateSuccess is posted.
 * Alert update types are read through alertTypes and written by updateAlertTypes. Results reach
 * the UI only through the single event LiveData, which is set on the main thread.
 */
package com.garraro.android.core.viewmodel.apponboarding

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garraro.android.core.R
import com.garraro.android.core.domain.RentalSavedSearchSettingsUseCase
import com.garraro.android.core.model.AlertsFrequencyType
import com.garraro.android.core.model.notifications.RentalSavedSearchSettingsSection
import com.garraro.android.core.model.notifications.rowentity.NotificationSettingRowEntity
import com.garraro.android.core.model.notifications.rowentity.RentalSavedSearchSettingsRowEntity
import com.garraro.android.core.model.notifications.rowentity.SettingSectionHeaderRowEntity
import com.garraro.android.rx.util.ignoreDisposable

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

import java.util.Locale

import javax.inject.Inject

class RentalSavedSearchSettingsViewModel @Inject constructor(
    private val useCase: RentalSavedSearchSettingsUseCase
) : ViewModel() {
    /**
     * The consumed flag lets an observer skip an event it already handled, since LiveData replays
     * its latest value to each new observer.
     */
    sealed class Event {
        class UpdateSuccess : Event()
        data class EditSetting(val entity: RentalSavedSearchSettingsRowEntity, val onSave: (String) -> Unit) : Event() {
            companion object {
                /**
                 * Choice list built from the enum descriptions, in INSTANT, DAILY, NEVER order.
                 */
                val emailFrequencies = listOf(
                    AlertsFrequencyType.INSTANT.description,
                    AlertsFrequencyType.DAILY.description,
                    AlertsFrequencyType.NEVER.description
                )
            }
        }

        var consumed = false
            private set

        fun consume() {
            consumed = true
        }
    }

    companion object {
        const val TYPE_NEW = "NEW"
    }

    private val _event = MutableLiveData<Event>()
    val event: LiveData<Event> = _event

    /**
     * A section with no frequency settings yields an empty list with no header. Otherwise the
     * header comes first, then one row per setting in input order. valueOf throws if an
     * alertFrequency is not an exact constant name.
     */
    fun getRowEntities(context: Context, rentalSavedSearchSection: RentalSavedSearchSettingsSection): List<NotificationSettingRowEntity> {
        val entities: MutableList<NotificationSettingRowEntity> = mutableListOf()

        if (rentalSavedSearchSection.frequencySettings.isNotEmpty()) {
            entities.add(SettingSectionHeaderRowEntity( context.getString(R.string.alerts_section_title_rental_saved_searches)))
            rentalSavedSearchSection.frequencySettings.forEach { rentalSavedSearchSettings ->
                entities.add(
                    RentalSavedSearchSettingsRowEntity(
                        rentalSavedSearchSettings.rentalSavedSearchId,
                        rentalSavedSearchSettings.name,
                        rentalSavedSearchSettings.filterSummaryText,
                        AlertsFrequencyType.valueOf(rentalSavedSearchSettings.alertFrequency)
                    ) { entity ->
                        // Let the UI pick a frequency, then save it for this row
                        _event.value = Event.EditSetting(entity) { value -> onSave(entity, value) }
                    }
                )
            }
        }

        return entities
    }

    /**
     * The use case receives the raw string, while the row is set from its uppercased form, so
     * "daily" becomes DAILY. A string matching no constant makes valueOf throw inside the success
     * handler.
     */
    private fun onSave(entity: RentalSavedSearchSettingsRowEntity, frequency: String) {
        useCase.setAlertFrequency(entity.savedSearchId, frequency)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                entity.frequency = AlertsFrequencyType.valueOf(frequency.uppercase(Locale.ROOT))
                _event.value = Event.UpdateSuccess()
            }, {
                // On failure the row keeps its previous frequency.
            })
            .ignoreDisposable()
    }

    /**
     * Each read returns a new Single from the use case; nothing is cached here.
     */
    val alertTypes: Single<List<String>>
        get() = useCase.getUpdateTypes().map { settings -> settings.savedSearchUpdateTypes }

    fun updateAlertTypes(enabled: Boolean) {
        // An enabled value of true sends ["NEW"]; false sends an empty list.
        val updateTypes = if (enabled) listOf(TYPE_NEW) else emptyList()
        useCase.setAlertTypes(updateTypes)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _event.value = Event.UpdateSuccess()
            }, {
                // On failure no success event is posted.
            })
            .ignoreDisposable()
    }
}
