/*
 * Immutable value holding contact text, agent, broker, phone, email and an MLS flag.
 */
package com.garraro.android.core.feature.rdp.models

data class ContactProperty(
    val title: String,
    val description: String,
    val agentName: String,
    val broker: String,
    val phoneNumber: String,
    val email: String,
    val isMls: Boolean
)
