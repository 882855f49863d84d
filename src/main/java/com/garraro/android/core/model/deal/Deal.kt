package com.garraro.android.core.model.deal

import com.garraro.android.core.model.homes.IHome
import com.garraro.android.domain.model.deal.DocumentInstance
import java.time.Instant
import java.time.ZoneId

/**
 * closeTime is an absolute Instant; zoneId is kept alongside to show it in the deal's local time.
 */
data class Deal(
    val id: Long,
    val dealType: DealType,
    val home: IHome?,
    val zoneId: ZoneId,
    val closeTime: Instant?,
    val offerDetails: OfferDetails,
    val contacts: Contacts,
    val timeline: Timeline,
    val todos: List<Todo>,
    val documents: List<DocumentInstance>,
)
