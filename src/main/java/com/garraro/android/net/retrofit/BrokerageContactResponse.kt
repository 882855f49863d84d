/*
 * Pairs a Whitepages verification result with the customer's login.
 */
package com.garraro.android.net.retrofit

import com.garraro.android.model.Login

data class BrokerageContactResponse(
    val whitepagesResponse: WhitepagesVerificationResult,
    val customerLogin: Login
)
