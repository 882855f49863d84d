/*
 * Shows non-cancelable error dialogs for tour scheduling and returns each one as a Single that
 * emits a fixed BrokerageOnboardingController.State when the user taps OK. The dialog is built and
 * shown only when the Single is subscribed, so each subscription shows a new dialog. It must be
 * subscribed on the main thread, as AlertDialog requires.
 */
package com.garraro.android.core.fragment.multiStageTourCheckout

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.garraro.android.core.R
import dagger.hilt.android.qualifiers.ActivityContext
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import javax.inject.Inject

class BrokerageOnboardingErrorDialog @Inject constructor(
    @ActivityContext private val context: Context
) {

    private fun show(res: Int, state: BrokerageOnboardingController.State): Single<BrokerageOnboardingController.State> {
        // The Single never errors and succeeds only from the OK button; disposing it dismisses the
        // dialog through setCancellable.
        return Single.create { emitter: SingleEmitter<BrokerageOnboardingController.State> ->
            val builder = AlertDialog.Builder(context, R.style.DialogTheme)
            builder.setCancelable(false)
            builder.setTitle(R.string.sorry)
            builder.setMessage(res)
            builder.setPositiveButton(android.R.string.ok) { _, _ ->
                emitter.onSuccess(state)
            }
            val dialog = builder.show()
            emitter.setCancellable { dialog.dismiss() }
        }
    }

    fun showTimeNoLongerAvailable(): Single<BrokerageOnboardingController.State> {
        return show(
            R.string.time_select_error_times_not_available,
            BrokerageOnboardingController.State.TimeNoLongerAvailable
        )
    }

    fun showProblemSchedulingTour(): Single<BrokerageOnboardingController.State> {
        return show(
            R.string.generic_scheduling_error,
            BrokerageOnboardingController.State.ProblemSchedulingTour
        )
    }
}
