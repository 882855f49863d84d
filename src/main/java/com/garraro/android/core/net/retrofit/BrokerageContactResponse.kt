/*
 * Pairs a WhitepagesVerificationResult with the customer's Login; both are non-null.
 */
package com.garraro.android.core.net.retrofit

import com.garraro.android.core.model.Login

data class BrokerageContactResponse(
    val whitepagesResponse: WhitepagesVerificationResult,
    val customerLogin: Login
)
