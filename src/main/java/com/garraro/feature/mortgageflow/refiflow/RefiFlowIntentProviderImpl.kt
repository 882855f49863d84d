/*
 * Builds the explicit Intent that opens RefiFlowActivity. The analytics context, property details,
 * fallback URI and entry point are packed into it as extras. The keys are literal strings, so any
 * code that reads these extras must use exactly the same strings.
 */
package com.garraro.feature.mortgageflow.refiflow

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.garraro.android.core.model.CountryCode
import com.garraro.android.core.modules.mortgageflowUi.RefiFlowIntentProvider
import com.garraro.android.core.modules.mortgageflowUi.trace.refi.RefiFlowTraceEntryPoint

class RefiFlowIntentProviderImpl : RefiFlowIntentProvider {
    override fun getLaunchIntent(
        context: Context,
        analyticContextId: Int,
        propertyId: Long?,
        propertyType: Long?,
        propertyValue: Long?,
        propertyState: String?,
        propertyCountryCode: CountryCode?,
        fallbackUri: Uri?,
        entryPoint: RefiFlowTraceEntryPoint
    ): Intent {
        return Intent(context, RefiFlowActivity::class.java).apply {
            putExtra("RefiFlowIntentProvider.KEY_ANALYTIC_CONTEXT_ID", analyticContextId)
            // A Kotlin Long? resolves to the Serializable overload of putExtra, so the key is
            // written even when the value is null.
            putExtra("RefiFlowIntentProvider.KEY_PROPERTY_ID", propertyId)
            putExtra("RefiFlowIntentProvider.KEY_PROPERTY_TYPE", propertyType)
            putExtra("RefiFlowIntentProvider.KEY_PROPERTY_VALUE", propertyValue)
            putExtra("RefiFlowIntentProvider.KEY_PROPERTY_STATE", propertyState)
            // If no country code is passed, the extra holds CountryCode.UNITED_STATES's id
            // instead.
            putExtra(
                "RefiFlowIntentProvider.KEY_PROPERTY_COUNTRY_CODE",
                propertyCountryCode?.id ?: CountryCode.UNITED_STATES.id
            )
            // Uri is Parcelable, so the fallback URI is stored as a Parcelable extra, and it may
            // be null.
            putExtra("RefiFlowIntentProvider.KEY_FALLBACK_URI", fallbackUri)
            // The entry point is sent as its enum name, so renaming a constant changes the string
            // that is stored.
            putExtra("RefiFlowIntentProvider.KEY_ENTRY_POINT", entryPoint.name)
        }
    }
}
