/*
 * Outer wrapper whose only field, data, holds the agent and login details.
 */
package com.garraro.android.core.net.retrofit.tour

import androidx.annotation.Keep

@Keep
data class PartnerTourLoggedOutResponse(val data: PartnerTourLoggedOutResponseData)
