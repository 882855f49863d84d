package com.garraro.android.core.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.garraro.android.core.model.agent.Agent
import com.garraro.android.core.net.adapters.fromProto

/**
 * A set of attributes that provide specificity about what agent/s a customer is working with
 * (if any) and whether that agent is actively working with the customer (or not).
 */
data class CustomerAgentsAndStatuses(
    /**
     * The agent representing the customer as a homebuyer, often referred to as a
     * "buy-side agent".
     */
    val buysideAgent: Agent? = null,
    @SerializedName("buysideAgentStatus")
    private val buysideAgentStatusId: Int? = null,
    /**
     * The agent representing the customer as a seller, often referred to as a
     * "listing agent".
     */
    val sellsideAgent: Agent? = null,
    @SerializedName("sellsideAgentStatus")
    private val sellsideAgentStatusId: Int? = null
) : Parcelable {

    /**
     * Status ids are kept as raw numbers from the proto. They are mapped to CustomerAgentStatus
     * only in the getters.
     */
    constructor(protobuf: redfin.search.protos.mobileconfig.CustomerAgentsAndStatuses) : this(
        buysideAgent = fromProto(protobuf.buysideAgent),
        buysideAgentStatusId = protobuf.buysideAgentStatusValue,
        sellsideAgent = fromProto(protobuf.sellsideAgent),
        sellsideAgentStatusId = protobuf.sellsideAgentStatusValue
    )

    companion object {
        // Sets only the buy-side status; both agents and the sell-side status stay null.
        fun buysidePending(): CustomerAgentsAndStatuses {
            return CustomerAgentsAndStatuses(
                buysideAgentStatusId = CustomerAgentStatus.AGENT_PENDING.id
            )
        }

        @JvmField val CREATOR: Parcelable.Creator<CustomerAgentsAndStatuses> = object : Parcelable.Creator<CustomerAgentsAndStatuses> {
            override fun newArray(size: Int): Array<CustomerAgentsAndStatuses?> {
                return arrayOfNulls(size)
            }

            // Reads fields in exactly the order writeToParcel writes them, so reordering either
            // side corrupts the round trip. Each status is a presence flag followed by the id only
            // when the flag is nonzero.
            override fun createFromParcel(source: Parcel): CustomerAgentsAndStatuses = source.run {
                val buysideAgent: Agent? = readSerializable() as Agent?
                val buysideAgentStatus: Int? = if (readInt() == 0) null else readInt()

                val sellsideAgent: Agent? = readSerializable() as Agent?
                val sellsideAgentStatus: Int? = if (readInt() == 0) null else readInt()

                CustomerAgentsAndStatuses(
                    buysideAgent = buysideAgent,
                    buysideAgentStatusId = buysideAgentStatus,
                    sellsideAgent = sellsideAgent,
                    sellsideAgentStatusId = sellsideAgentStatus
                )
            }
        }
    }

    /**
     * Status of the buy-side agent, or null when no status id is set.
     *
     * @return [CustomerAgentStatus]
     */
    val buysideAgentStatus: CustomerAgentStatus?
        get() = buysideAgentStatusId?.let { CustomerAgentStatus.getEnum(it) }

    /**
     * Status of the sell-side agent, or null when no status id is set.
     *
     * @return [CustomerAgentStatus]
     */
    val sellsideAgentStatus: CustomerAgentStatus?
        get() = sellsideAgentStatusId?.let { CustomerAgentStatus.getEnum(it) }

    /**
     * Unlike buysidePending, this keeps the agents and sell-side status already on this instance.
     */
    fun withBuysidePending() = this.copy(
        buysideAgentStatusId = CustomerAgentStatus.AGENT_PENDING.id
    )

    /* Parcelable contract */

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeSerializable(buysideAgent)

        // A null id is written as a lone 0 flag. Otherwise flag 1 is followed by the id, so an id
        // of 0 still comes back as 0 rather than null.
        if (buysideAgentStatusId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(buysideAgentStatusId)
        }

        writeSerializable(sellsideAgent)

        if (sellsideAgentStatusId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(sellsideAgentStatusId)
        }
    }
}
