/*
 * Hands out a new GoogleApiClient.Builder on each newBuilder call, always bound to the injected
 * Application rather than an Activity context.
 */
package com.garraro.android.core.dagger

import android.app.Application

import com.google.android.gms.common.api.GoogleApiClient

import javax.inject.Inject

class RealGoogleApiClientProvider @Inject constructor(
    private val application: Application
) : GoogleApiClientProvider {

    override fun newBuilder(): GoogleApiClient.Builder {
        return GoogleApiClient.Builder(application)
    }
}
