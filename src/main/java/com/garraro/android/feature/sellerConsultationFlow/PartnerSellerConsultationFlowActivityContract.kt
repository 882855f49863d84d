/*
 * Launches the partner seller consultation activity with a home as input and reports whether that
 * activity finished with an OK result.
 */
package com.garraro.android.feature.sellerConsultationFlow

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import com.garraro.android.model.homes.IHome

class PartnerSellerConsultationFlowActivityContract : ActivityResultContract<IHome, Boolean>() {

    override fun createIntent(
        context: Context,
        input: IHome,
    ): Intent {
        return Intent(context, PartnerSellerConsultationFlowActivity::class.java).apply {
            putExtra("com.garraro.android.savedHomeKey", input as Parcelable)
        }
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?,
    ): Boolean {
        // Any other code, including a cancel, yields false; the returned intent's data is ignored.
        return resultCode == Activity.RESULT_OK
    }
}
