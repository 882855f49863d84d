/*
 * Pairs agent and broker details and derives a combined "listed by" label.
 */
package com.garraro.android.core.model.agent

import com.garraro.android.core.model.PhoneNumberDisplay

data class BrokerAndAgentDisplay(
    val agentId: Long? = null,
    val agentInfo: AgentInfoDisplay? = null,
    val brokerName: String? = null,
    val breNumber: String? = null,
    val agentPhoneNumber: PhoneNumberDisplay? = null,
    val brokerPhoneNumber: PhoneNumberDisplay? = null
) {

    /**
     * Transient delegate keeps the lazy holder out of Java serialization; computed once.
     */
    @delegate:Transient
    val listedBy: String by lazy {
        // Skips null parts and joins with ", ": agent "Ann", no broker, BRE "42" gives "Ann, BRE
        // #42".
        listOfNotNull(
            agentInfo?.agentName,
            brokerName,
            breNumber?.let { "BRE #$it" }
        ).joinToString()
    }
}
