/*
 * Pairs an agent with the customer login info in one response payload.
 */
package com.garraro.android.core.net.retrofit.tour

import androidx.annotation.Keep
import com.garraro.android.core.model.agent.Agent

@Keep
data class PartnerTourLoggedOutResponseData(
    val agent: Agent,
    val login: PartnerTourCustomerInfo
)
