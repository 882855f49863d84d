/*
 * Builds the Intent for the home valuation analysis activity, whose class is looked up by name,
 * with the home and entry point as extras.
 */
package com.garraro.android.core.modules.homeValueAnalysis

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import com.garraro.android.core.model.homes.IHome

import java.io.Serializable

object HomeValueAnalysisActivityIntents {

    const val CURRENT_HOME = "currentHome"
    const val HVA_ENTRYPOINT = "hva_entrypoint"

    enum class HVAFlowEntrypoint {
        OWNER_DASHBOARD,
        DEEP_LINK,
        OTHER
    }

    /**
     * Throws ClassNotFoundException if the activity class is not present.
     */
    private fun getHvaActivity(): Class<*> =
        Class.forName(HomeValueAnalysisUiConstants.HOME_VALUATION_ANALYSIS_ACTIVITY_PATH)

    @JvmStatic
    fun createIntent(context: Context?, currentHome: IHome?, entrypoint: HVAFlowEntrypoint = HVAFlowEntrypoint.OTHER): Intent {
        return Intent(context, getHvaActivity()).apply {
            // Casting to Parcelable selects that putExtra overload. A null home is stored as null,
            // but a non-Parcelable home throws ClassCastException.
            putExtra(CURRENT_HOME, currentHome as Parcelable?)
            // The enum is stored through the Serializable overload.
            putExtra(HVA_ENTRYPOINT, entrypoint as Serializable)
        }
    }
}
