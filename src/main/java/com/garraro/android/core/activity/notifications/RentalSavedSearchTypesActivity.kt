/*
 * Shows a Compose setting for rental saved-search alerts that is checked when the view model's
 * alertTypes stream contains "NEW". The screen is drawn checked first, then redrawn on the main
 * thread on each emission. Toggling the setting calls updateAlertTypes and redraws at once with
 * the new value. An UpdateSuccess event shows a toast, and every other event is ignored.
 */
package com.garraro.android.core.activity.notifications

import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.garraro.android.core.R
import com.garraro.android.core.viewmodel.apponboarding.RentalSavedSearchSettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

@AndroidEntryPoint
class RentalSavedSearchTypesActivity : Hilt_RentalSavedSearchTypesActivity() {
    override val trackingPageName: String
        get() = "RentalSavedSearchTypesActivity"

    private val viewModel: RentalSavedSearchSettingsViewModel by viewModels()

    private var alertTypesDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draws the default checked state before the stream's first emission arrives.
        updateView()
        alertTypesDisposable = viewModel.alertTypes.observeOn(AndroidSchedulers.mainThread()).subscribe { alertTypes ->
            updateView(alertTypes.contains("NEW"))
        }
        viewModel.event.observe(this) {
            when (it) {
                is RentalSavedSearchSettingsViewModel.Event.UpdateSuccess -> showSuccessMessage()
                else -> {}
            }
        }
    }

    override fun onDestroy() {
        // Stops the subscription so an emission after destruction no longer calls setContent.
        alertTypesDisposable?.dispose()
        super.onDestroy()
    }

    private fun updateView(
        isChecked: Boolean = true,
    ) {
        // Each call replaces the whole composition with a new RentalAlertTypeSettings built from
        // the given state.
        setContent {
            RentalAlertTypeSettings(isChecked) {
                viewModel.updateAlertTypes(it)
                // Redraws immediately with the tapped value instead of waiting for the stream to
                // emit it.
                updateView(it)
            }
        }
    }

    private fun showSuccessMessage() {
        Toast.makeText(
            this,
            getString(R.string.update_notification_settings_success),
            Toast.LENGTH_SHORT,
        ).show()
    }
}
