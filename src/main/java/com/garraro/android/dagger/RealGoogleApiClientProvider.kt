/*
 * Hands out GoogleApiClient builders bound to the injected Application. Each newBuilder call
 * creates a new, unconfigured builder.
 */
package com.garraro.android.dagger

import android.app.Application
import com.google.android.gms.common.api.GoogleApiClient
import javax.inject.Inject

class RealGoogleApiClientProvider
@Inject constructor(
    private val application: Application,
) : GoogleApiClientProvider {

    override fun newBuilder(): GoogleApiClient.Builder {
        return GoogleApiClient.Builder(application)
    }
}
