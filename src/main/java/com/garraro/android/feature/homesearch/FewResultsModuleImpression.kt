/*
 * Tags a tracking event with the few-results module section, leaving other builder fields
 * untouched.
 */
package com.garraro.android.feature.homesearch

import com.garraro.android.analytics.TrackingEventDataBuilder

internal object FewResultsModuleImpression : ((TrackingEventDataBuilder) -> Unit) {
    override fun invoke(builder: TrackingEventDataBuilder) {
        builder.section = "few_results_module"
    }
}
