/*
 * Bundles the sell-your-home flow's user-facing strings into one value object, so code that uses
 * them reads plain fields instead of calling Android resource lookups.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome

import android.content.Context
import com.garraro.android.core.R
import javax.inject.Inject

data class SyhResources(
    val conciergeOption1: String,
    val conciergeOption2: String,
    val conciergeOption3: String,
    val notesTemplateHeader: String,
    val notesTemplateWorkWithCustomer: String,
    val notesTemplateTimeframe: String,
    val notesTemplateConcierge: String,
    val outOfServiceSavedEmailSuccess: String
) {
    /**
     * Looks up every field once, at construction, through the given Context, in the same order as
     * the primary constructor's parameters. A later locale change therefore does not update an
     * existing instance. The primary constructor still accepts literal strings with no Context.
     */
    @Inject
    constructor(context: Context) : this(
        context.getString(R.string.syh_concierge_option1),
        context.getString(R.string.syh_concierge_option2),
        context.getString(R.string.syh_concierge_option3),
        context.getString(R.string.syh_notes_template_header),
        context.getString(R.string.syh_notes_template_work_with_customer),
        context.getString(R.string.syh_notes_template_timeframe),
        context.getString(R.string.syh_notes_template_concierge),
        context.getString(R.string.syh_out_of_service_saved_email_success)
    )
}
