/*
 * A mutable, Serializable holder for a customer's question notes and contact details, all
 * optional, plus a login flag that defaults to false.
 */
package com.garraro.android.core.model

import java.io.Serializable

data class AskAQuestionUserData(
    var customerNotes: String? = null,
    var customerFirstName: String? = null,
    var customerLastName: String? = null,
    var customerEmail: String? = null,
    var customerPhone: String? = null,
    var customerPostalCode: String? = null,
    var isLoggedIn: Boolean = false
) : Serializable
