/*
 * Sends a Boolean launch flag to MultiStageTourCheckoutActivity and turns the way it finishes into
 * a State. The launched activity must put a State extra under ASK_AN_AGENT_STATE_TAG and finish
 * with RESULT_OK. Any other outcome is reported as ActivityWasCanceled.
 */
package com.garraro.android.core.feature.activityResultContracts

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import com.garraro.android.core.activity.MultiStageTourCheckoutActivity
import kotlinx.parcelize.Parcelize

/**
 * Launches [MultiStageTourCheckoutActivity] and reports the [State] it finished with.
 */
class AskAnAgentResultContract : ActivityResultContract<Boolean, AskAnAgentResultContract.State>() {
    override fun createIntent(context: Context, input: Boolean): Intent {
        return MultiStageTourCheckoutActivity.IntentBuilder.newInstance(
            context,
            null,
            null,
            input
        )
    }

    override fun parseResult(resultCode: Int, intent: Intent?): State {
        val resultIntent = if (resultCode == AppCompatActivity.RESULT_OK) {
            intent
        } else {
            null
        }

        // A RESULT_CANCELED result that still carries GoToNext gives a new ActivityWasCanceled,
        // and so does a RESULT_OK result without the extra.
        return resultIntent?.getParcelableExtra<State>(ASK_AN_AGENT_STATE_TAG) ?: State.ActivityWasCanceled()
    }

    /**
     * The subclasses are plain classes, so two separate instances never compare equal and callers
     * should branch with is checks.
     */
    sealed class State : Parcelable {
        @Parcelize
        class ActivityWasCanceled : State()

        @Parcelize
        class GoToNext : State()

        @Parcelize
        class CloseTourCheckout : State()
    }

    companion object {
        const val ASK_AN_AGENT_STATE_TAG = "askAnAgentStateTag"
    }
}
