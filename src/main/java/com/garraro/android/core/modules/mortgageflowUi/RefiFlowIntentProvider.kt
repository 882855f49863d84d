package com.garraro.android.core.modules.mortgageflowUi

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.garraro.android.core.model.CountryCode
import com.garraro.android.core.modules.mortgageflowUi.trace.refi.RefiFlowTraceEntryPoint

/**
 * Provides intents for the refinance flow.
 */
interface RefiFlowIntentProvider {

    /**
     * Extra names are prefixed with the interface name so they stay distinct from the purchase
     * keys with the same suffixes. Both sides of the intent read these strings, so renaming breaks
     * the hand-off.
     */
    companion object {
        const val KEY_ANALYTIC_CONTEXT_ID = "RefiFlowIntentProvider.KEY_ANALYTIC_CONTEXT_ID"
        const val KEY_FALLBACK_URI = "RefiFlowIntentProvider.KEY_FALLBACK_URI"
        const val KEY_PROPERTY_ID = "RefiFlowIntentProvider.KEY_PROPERTY_ID"
        /**
         * Carries the propertyType argument, a Long? that the KDoc does not list.
         */
        const val KEY_PROPERTY_TYPE = "RefiFlowIntentProvider.KEY_PROPERTY_TYPE"
        const val KEY_PROPERTY_VALUE = "RefiFlowIntentProvider.KEY_PROPERTY_VALUE"
        const val KEY_PROPERTY_STATE = "RefiFlowIntentProvider.KEY_PROPERTY_STATE"
        /**
         * Holds a CountryCode, so the receiver must read it back as that type.
         */
        const val KEY_PROPERTY_COUNTRY_CODE = "RefiFlowIntentProvider.KEY_PROPERTY_COUNTRY_CODE"
        const val KEY_ENTRY_POINT = "RefiFlowIntentProvider.KEY_ENTRY_POINT"
    }

    /**
     * Retrieves an intent that can be used to launch the refinance flow.
     *
     * @param context Activity context for launching the flow.
     * @param analyticContextId The index of the origin screen in [AnalyticContext].
     * @param propertyId ID of the property
     * @param propertyValue Value of the property
     * @param propertyState ISO state abbreviation of the property
     * @param propertyCountryCode Country code of the property
     * @param fallbackUri Uri to be opened if the refi flow isn't enabled.
     * @param entryPoint custom property to represent where from on the client the flow originates
     */
    fun getLaunchIntent(
        context: Context,
        analyticContextId: Int,
        propertyId: Long?,
        propertyType: Long?,
        propertyValue: Long?,
        propertyState: String?,
        propertyCountryCode: CountryCode?,
        fallbackUri: Uri?,
        entryPoint: RefiFlowTraceEntryPoint,
    ): Intent
}
