/*
 * Holds the localized strings the sell-your-home flow needs: three concierge options, the parts
 * used to assemble a notes template, and a success message for an email saved while the area is
 * out of service.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome

import android.content.Context
import com.garraro.android.R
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
     * Dependency injection uses this constructor to resolve every string from a Context once, at
     * construction. The primary constructor takes plain strings, so an instance can also be built
     * without a Context.
     */
    @Inject
    constructor(context: Context) : this(
        conciergeOption1 = context.getString(R.string.syh_concierge_option1),
        conciergeOption2 = context.getString(R.string.syh_concierge_option2),
        conciergeOption3 = context.getString(R.string.syh_concierge_option3),
        notesTemplateHeader = context.getString(R.string.syh_notes_template_header),
        notesTemplateWorkWithCustomer = context.getString(R.string.syh_notes_template_work_with_customer),
        notesTemplateTimeframe = context.getString(R.string.syh_notes_template_timeframe),
        notesTemplateConcierge = context.getString(R.string.syh_notes_template_concierge),
        outOfServiceSavedEmailSuccess = context.getString(R.string.syh_out_of_service_saved_email_success),
    )
}
