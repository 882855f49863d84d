/*
 * Pairs a verification result with the customer's login and whether the registration is new.
 */
package com.garraro.android.core.net.retrofit

import com.garraro.android.core.model.Login

data class DirectAccessContactResponse(
    val whitepagesResponse: WhitepagesVerificationResult,
    val customerLogin: Login,
    val newRegistration: Boolean,
)
