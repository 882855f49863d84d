/*
 * Bundles a verification result, the customer Login and whether the registration was new.
 */
package com.garraro.android.net.retrofit

import com.garraro.android.model.Login

data class DirectAccessContactResponse(
    val whitepagesResponse: WhitepagesVerificationResult,
    val customerLogin: Login,
    val newRegistration: Boolean
)
