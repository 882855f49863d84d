/*
 * Serializable holder for a question's notes and contact details plus the logged-in flag; every
 * field has a default.
 */
package com.garraro.android.model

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
