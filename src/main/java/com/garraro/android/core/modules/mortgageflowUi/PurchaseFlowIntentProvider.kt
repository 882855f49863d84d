package com.garraro.android.core.modules.mortgageflowUi

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.garraro.android.core.modules.mortgageflowUi.trace.purchase.PurchaseFlowTraceEntryPoint

/**
 * Provides intents for the purchase flow.
 */
interface PurchaseFlowIntentProvider {

    /**
     * Extra names are prefixed with the interface name so they stay distinct from the refi keys
     * and other extras. The launching and receiving sides both read these strings, so renaming one
     * breaks values already being passed.
     */
    companion object {
        const val KEY_ANALYTIC_CONTEXT_ID = "PurchaseFlowIntentProvider.KEY_ANALYTIC_CONTEXT_ID"
        const val KEY_FALLBACK_URI = "PurchaseFlowIntentProvider.KEY_FALLBACK_URI"
        const val KEY_PROPERTY_ID = "PurchaseFlowIntentProvider.KEY_PROPERTY_ID"
        const val KEY_PROPERTY_VALUE = "PurchaseFlowIntentProvider.KEY_PROPERTY_VALUE"
        const val KEY_PROPERTY_STATE = "PurchaseFlowIntentProvider.KEY_PROPERTY_STATE"
        const val KEY_LISTING_ID = "PurchaseFlowIntentProvider.KEY_LISTING_ID"
        /**
         * Passing null IDs, values or state means the flow starts with no property prefilled.
         */
        const val KEY_ENTRY_POINT = "PurchaseFlowIntentProvider.KEY_ENTRY_POINT"
    }

    /**
     * Retrieves an intent that can be used to launch the purchase flow.
     *
     * @param context Activity context for launching the flow.
     * @param analyticContextId The index of the origin screen in [AnalyticContext].
     * @param propertyId ID of the property. May be absent.
     * @param propertyValue Value of the property. May be absent.
     * @param propertyState ISO state abbreviation of the property. May be absent.
     * @param listingId Listing ID of the associated listing of the property. May be absent.
     * @param fallbackUri Uri to be opened if the Mortgage Flow isn't enabled.
     * @param entryPoint Indicates where on the client the flow is launching.
     */
    fun getLaunchIntent(
        context: Context,
        analyticContextId: Int,
        propertyId: Long?,
        propertyValue: Long?,
        listingId: Long?,
        propertyState: String?,
        fallbackUri: Uri?,
        entryPoint: PurchaseFlowTraceEntryPoint,
    ): Intent
}
