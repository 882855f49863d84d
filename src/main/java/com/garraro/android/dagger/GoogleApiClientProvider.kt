/*
 * Hands out GoogleApiClient.Builder instances through an injectable interface, so the bound
 * implementation decides how each builder is made.
 */
package com.garraro.android.dagger

import com.google.android.gms.common.api.GoogleApiClient

interface GoogleApiClientProvider {
    fun newBuilder(): GoogleApiClient.Builder
}
