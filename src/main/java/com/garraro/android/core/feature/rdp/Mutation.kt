/*
 * Lists the changes RDPStateHolder.reduce can apply to RdpState; each case replaces one field, and
 * a null value clears that field.
 */
package com.garraro.android.core.feature.rdp

import com.garraro.android.core.model.homes.IHome
import java.time.LocalDate
import redfin.search.protos.ContactInfo

sealed class Mutation {
    data class UpdateHome(val home: IHome) : Mutation()
    data class UpdateCampaignId(val campaignId: String?) : Mutation()
    data class UpdatePreferredMoveInDate(val preferredMoveInDate: LocalDate?) : Mutation()
    data class UpdateContactInfo(val contactInfo: ContactInfo?) : Mutation()
}
