/*
 * Builds the rows of the rental saved-search alert settings screen and turns row taps and saves
 * into events the screen observes. Each frequency row's click posts an EditSetting event whose
 * callback leads back into onSave. onSave and updateAlertTypes send changes through the use case
 * and post UpdateSuccess on the main thread when they succeed.
 */
package com.garraro.android.viewmodel.apponboarding

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garraro.android.R
import com.garraro.android.domain.RentalSavedSearchSettingsUseCase
import com.garraro.android.model.AlertsFrequencyType
import com.garraro.android.model.notifications.RentalSavedSearchSettingsSection
import com.garraro.android.model.notifications.rowentity.NotificationSettingRowEntity
import com.garraro.android.model.notifications.rowentity.RentalNotificationTypeRowEntity
import com.garraro.android.model.notifications.rowentity.RentalSavedSearchSettingsRowEntity
import com.garraro.android.model.notifications.rowentity.SettingSectionHeaderRowEntity
import com.garraro.android.rx.util.ignoreDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class RentalSavedSearchSettingsViewModel @Inject constructor(
    private val useCase: RentalSavedSearchSettingsUseCase
) : ViewModel() {

    /**
     * One stream carries every event kind; each new value replaces the previous one, and observers
     * mark handled events through consume().
     */
    private val _event = MutableLiveData<Event>()
    val event: LiveData<Event> = _event

    fun getRowEntities(
        context: Context,
        rentalSavedSearchSection: RentalSavedSearchSettingsSection
    ): List<NotificationSettingRowEntity> {
        val list = mutableListOf<NotificationSettingRowEntity>()
        // With no frequency settings the result is empty, with no header and no channel row.
        if (rentalSavedSearchSection.frequencySettings.isNotEmpty()) {
            list.add(
                SettingSectionHeaderRowEntity(
                    context.getString(R.string.alerts_section_title_rental_saved_searches)
                )
            )
            // Each setting becomes one row whose callback closes over that row, so a save updates
            // the tapped entity; valueOf needs the stored frequency to equal a constant name such
            // as DAILY exactly, or it throws.
            rentalSavedSearchSection.frequencySettings.forEach { frequencySettings ->
                list.add(
                    RentalSavedSearchSettingsRowEntity(
                        frequencySettings.rentalSavedSearchId,
                        frequencySettings.name,
                        frequencySettings.filterSummaryText,
                        AlertsFrequencyType.valueOf(frequencySettings.alertFrequency)
                    ) { entity ->
                        _event.value = Event.EditSetting(entity) { value ->
                            onSave(entity, value)
                        }
                    }
                )
            }
            // The channel row always comes after all the saved-search rows.
            list.add(RentalNotificationTypeRowEntity {
                _event.value = Event.EditChannel()
            })
        }
        return list
    }

    /**
     * The row's frequency changes only after the use case succeeds, and the text is uppercased
     * first, so "daily" maps to DAILY.
     */
    fun onSave(entity: RentalSavedSearchSettingsRowEntity, frequency: String) {
        val disposable = useCase.setAlertFrequency(entity.savedSearchId, frequency)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                entity.frequency =
                    AlertsFrequencyType.valueOf(frequency.uppercase())
                _event.value = Event.UpdateSuccess()
            }, { })

        ignoreDisposable(disposable)
    }

    /**
     * Keeps only the saved-search update types from the use case result; the caller subscribes.
     */
    fun getAlertTypes(): Single<List<String>> =
        useCase.getUpdateTypes()
            .map { it.savedSearchUpdateTypes }


    fun updateAlertTypes(enabled: Boolean) {
        // Enabling sends ["NEW"] and disabling sends an empty list, so TYPE_NEW is the only type
        // this switch can turn on.
        val updateTypes = if (enabled) {
            listOf(TYPE_NEW)
        } else {
            emptyList()
        }

        val disposable = useCase.setAlertTypes(updateTypes)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _event.value = Event.UpdateSuccess()
            }, { })

        ignoreDisposable(disposable)
    }

    sealed class Event {
        /**
         * Anyone can read it, but only consume() sets it, and nothing sets it back to false.
         */
        var consumed: Boolean = false
            private set

        fun consume() {
            consumed = true
        }

        class UpdateSuccess : Event()
        class EditChannel : Event()
        data class EditSetting(
            val entity: RentalSavedSearchSettingsRowEntity,
            val onSave: (String) -> Unit
        ) : Event() {
            companion object {
                /**
                 * The choices offered when editing a frequency, in this order, as descriptions
                 * rather than enum names.
                 */
                val emailFrequencies = listOf(
                    AlertsFrequencyType.INSTANT.description,
                    AlertsFrequencyType.DAILY.description,
                    AlertsFrequencyType.NEVER.description
                )
            }
        }
    }

    companion object {
        const val TYPE_NEW = "NEW"
    }
}
