/*
 * Holds a contact's text fields and an isMls flag as immutable values.
 */
package com.garraro.android.feature.rdp.models

data class ContactProperty(
    val title: String,
    val description: String,
    val agentName: String,
    val broker: String,
    val phoneNumber: String,
    val email: String,
    val isMls: Boolean,
)
