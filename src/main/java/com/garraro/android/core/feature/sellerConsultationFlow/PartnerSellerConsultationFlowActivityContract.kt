/*
 * Launches the partner seller consultation flow for a home through the Activity Result API. Only a
 * RESULT_OK finish maps to true; any other result code, including cancellation, maps to false.
 */
package com.garraro.android.core.feature.sellerConsultationFlow

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.garraro.android.core.model.homes.IHome

class PartnerSellerConsultationFlowActivityContract : ActivityResultContract<IHome, Boolean>() {
    override fun createIntent(context: Context, input: IHome) =
        PartnerSellerConsultationFlowActivity.createIntent(
            context,
            input
        )
    override fun parseResult(resultCode: Int, intent: Intent?) = resultCode == Activity.RESULT_OK
}
