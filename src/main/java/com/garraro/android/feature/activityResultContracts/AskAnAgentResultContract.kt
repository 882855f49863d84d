/*
 * Launches the tour checkout activity with a Boolean input and turns its result into one of three
 * State outcomes. The started screen is expected to return a State under ASK_AN_AGENT_STATE_TAG.
 * parseResult reads that State back only for RESULT_OK, and every other path collapses to
 * ActivityWasCanceled.
 */
package com.garraro.android.feature.activityResultContracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import com.garraro.android.activity.MultiStageTourCheckoutActivity

class AskAnAgentResultContract : ActivityResultContract<Boolean, AskAnAgentResultContract.State>() {
    /**
     * The states carry no fields and are plain classes rather than objects, so two instances are
     * never equal; branch on them with `is`, not ==.
     */
    sealed class State : Parcelable {
        class GoToNext : State() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // A single placeholder int is the whole payload, and createFromParcel must read
                // exactly one int to keep the parcel position in step.
                dest.writeInt(1)
            }

            /**
             * Naming the companion CREATOR gives the class the static CREATOR field that Android
             * looks up when unparceling.
             */
            companion object CREATOR : Parcelable.Creator<GoToNext> {
                override fun createFromParcel(parcel: Parcel): GoToNext {
                    parcel.readInt()
                    return GoToNext()
                }

                override fun newArray(size: Int): Array<GoToNext?> = arrayOfNulls(size)
            }
        }

        class CloseTourCheckout : State() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            companion object CREATOR : Parcelable.Creator<CloseTourCheckout> {
                override fun createFromParcel(parcel: Parcel): CloseTourCheckout {
                    parcel.readInt()
                    return CloseTourCheckout()
                }

                override fun newArray(size: Int): Array<CloseTourCheckout?> = arrayOfNulls(size)
            }
        }

        class ActivityWasCanceled : State() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            companion object CREATOR : Parcelable.Creator<ActivityWasCanceled> {
                override fun createFromParcel(parcel: Parcel): ActivityWasCanceled {
                    parcel.readInt()
                    return ActivityWasCanceled()
                }

                override fun newArray(size: Int): Array<ActivityWasCanceled?> = arrayOfNulls(size)
            }
        }
    }

    override fun createIntent(context: Context, input: Boolean): Intent {
        return MultiStageTourCheckoutActivity.IntentBuilder.newInstance(context, null, null, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): State {
        // A non-OK code, a null intent or a missing extra all yield ActivityWasCanceled, so a Back
        // press maps to the same state as an explicit cancel.
        return (intent?.takeIf { resultCode == Activity.RESULT_OK })?.getParcelableExtra<State>(
            ASK_AN_AGENT_STATE_TAG) ?: State.ActivityWasCanceled()
    }

    companion object {
        const val ASK_AN_AGENT_STATE_TAG = "askAnAgentStateTag"
    }
}
