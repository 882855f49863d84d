/*
 * Builds the intent that starts the purchase flow activity. Each launch argument goes into an
 * extra under a fixed string key, which the receiving side must read back with the same key and
 * type.
 */
package com.garraro.feature.mortgageflow.purchaseflow

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.garraro.android.core.modules.mortgageflowUi.PurchaseFlowIntentProvider
import com.garraro.android.core.modules.mortgageflowUi.trace.purchase.PurchaseFlowTraceEntryPoint

class PurchaseFlowIntentProviderImpl() : PurchaseFlowIntentProvider {
    override fun getLaunchIntent(
        context: Context,
        analyticContextId: Int,
        propertyId: Long?,
        propertyValue: Long?,
        listingId: Long?,
        propertyState: String?,
        fallbackUri: Uri?,
        entryPoint: PurchaseFlowTraceEntryPoint
    ): Intent {
        return Intent(context, PurchaseFlowActivity::class.java)
            .apply {
                putExtra("PurchaseFlowIntentProvider.KEY_ANALYTIC_CONTEXT_ID", analyticContextId)
                // A null property id is stored as 0L, so a reader gets 0 instead of a missing
                // extra; the listing id below works the same way.
                putExtra("PurchaseFlowIntentProvider.KEY_PROPERTY_ID", propertyId ?: 0L)
                // The value is converted to Double. A null value stays null rather than becoming
                // 0, unlike the ids.
                putExtra("PurchaseFlowIntentProvider.KEY_PROPERTY_VALUE", propertyValue?.toDouble())
                putExtra("PurchaseFlowIntentProvider.KEY_PROPERTY_STATE", propertyState)
                putExtra("PurchaseFlowIntentProvider.KEY_LISTING_ID", listingId ?: 0L)
                putExtra("PurchaseFlowIntentProvider.KEY_FALLBACK_URI", fallbackUri)
                // The enum goes in as its name string, not as the enum object, so it has to be
                // rebuilt from that string.
                putExtra("PurchaseFlowIntentProvider.KEY_ENTRY_POINT", entryPoint.name)
            }
    }
}
