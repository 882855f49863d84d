/*
 * Holds optional agent and broker details and builds a one-line "listed by" credit from whichever
 * are set.
 */
package com.garraro.android.model.agent

import com.garraro.android.model.PhoneNumberDisplay

data class BrokerAndAgentDisplay(
    val agentId: Long? = null,
    val agentInfo: AgentInfoDisplay? = null,
    val brokerName: String? = null,
    val breNumber: String? = null,
    val agentPhoneNumber: PhoneNumberDisplay? = null,
    val brokerPhoneNumber: PhoneNumberDisplay? = null
) {

    // Agent name, broker name and BRE number, whichever are present, joined with ", "
    val listedBy: String by lazy {
        val list = mutableListOf<String>()

        agentInfo?.agentName?.let { list.add(it) }
        brokerName?.let { list.add(it) }
        breNumber?.let { list.add("BRE #$it") }

        // With no parts present this yields an empty string; lazy computes it only once.
        list.joinToString()
    }
}
