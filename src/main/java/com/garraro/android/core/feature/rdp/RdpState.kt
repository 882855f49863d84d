/*
 * Immutable snapshot of the listing page's shared data; each field stays null until its Mutation
 * sets it.
 */
package com.garraro.android.core.feature.rdp

import com.garraro.android.core.model.homes.IHome
import java.time.LocalDate
import redfin.search.protos.ContactInfo

data class RdpState(
    val home: IHome? = null,
    val campaignId: String? = null,
    val preferredMoveInDate: LocalDate? = null,
    val contactInfo: ContactInfo? = null
)
