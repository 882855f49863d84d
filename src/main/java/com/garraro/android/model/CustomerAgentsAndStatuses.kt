package com.garraro.android.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.garraro.android.model.agent.Agent
import com.garraro.android.net.adapters.CommonNetworkAdapters
import kotlinx.parcelize.Parcelize
import redfin.search.protos.mobileconfig.CustomerAgentsAndStatuses as CustomerAgentsAndStatusesProtos

/**
 * Contains the buy-side and sell-side [Agent]s for a customer as well as the [CustomerAgentStatus] for each.
 */
@Parcelize
data class CustomerAgentsAndStatuses(
        val buysideAgent: Agent? = null,
        @SerializedName("buysideAgentStatus")
        private val buysideAgentStatusId: Int? = null,
        val sellsideAgent: Agent? = null,
        @SerializedName("sellsideAgentStatus")
        private val sellsideAgentStatusId: Int? = null
): Parcelable {

    /**
     * Agents go through the shared proto adapter, but statuses are kept as raw integer values, so
     * a status value this build does not recognize still reaches the getters below.
     */
    constructor(protobuf: CustomerAgentsAndStatusesProtos) : this(
            buysideAgent = CommonNetworkAdapters.fromProto(protobuf.buysideAgent),
            buysideAgentStatusId = protobuf.buysideAgentStatusValue,
            sellsideAgent = CommonNetworkAdapters.fromProto(protobuf.sellsideAgent),
            sellsideAgentStatusId = protobuf.sellsideAgentStatusValue
    )

    /* "Normalizes" the `buysideAgentStatusId` integer value to a `CustomerAgentStatus` enum value. */
    val buysideAgentStatus: CustomerAgentStatus?
        get() = buysideAgentStatusId?.let { CustomerAgentStatus.getEnum(it) }

    /* "Normalizes" the `sellsideAgentStatusId` integer value to a `CustomerAgentStatus` enum value. */
    val sellsideAgentStatus: CustomerAgentStatus?
        get() = sellsideAgentStatusId?.let { CustomerAgentStatus.getEnum(it) }

}
