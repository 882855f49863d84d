/*
 * Shows a blocking error dialog for brokerage onboarding failures and reports the user's
 * acknowledgement as a Single. The dialog cannot be cancelled, and pressing OK emits the State
 * paired with its message. Each public method binds one message resource to one State.
 */
package com.garraro.android.fragment.multiStageTourCheckout

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.garraro.android.R
import com.garraro.android.fragment.multiStageTourCheckout.BrokerageOnboardingController.State
import com.garraro.android.fragment.multiStageTourCheckout.BrokerageOnboardingController.State.ProblemSchedulingTour
import com.garraro.android.fragment.multiStageTourCheckout.BrokerageOnboardingController.State.TimeNoLongerAvailable
import dagger.hilt.android.qualifiers.ActivityContext
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class BrokerageOnboardingErrorDialog @Inject constructor(@ActivityContext private val context: Context) {
    /**
     * Nothing is shown until subscription, and each subscription builds and shows a new dialog.
     */
    private fun show(res: Int, state: State): Single<State> = Single.create { e ->
        AlertDialog.Builder(context).apply {
            setCancelable(false)
            setTitle(R.string.sorry)
            setMessage(res)
            setPositiveButton(android.R.string.ok) { _, _ ->
                e.onSuccess(state)
            }
            val dialog = show()
            // Disposing the subscriber dismisses the dialog, so it does not outlive the Single.
            e.setCancellable { dialog.dismiss() }
        }
    }

    fun showTimeNoLongerAvailable(): Single<State> =
        show(R.string.time_select_error_times_not_available, TimeNoLongerAvailable)

    fun showProblemSchedulingTour(): Single<State> =
        show(R.string.generic_scheduling_error, ProblemSchedulingTour)
}
