/*
 * Supplies GoogleApiClient.Builder instances through newBuilder, leaving it to the implementation
 * to decide how each builder is made.
 */
package com.garraro.android.core.dagger

import com.google.android.gms.common.api.GoogleApiClient

interface GoogleApiClientProvider {
    fun newBuilder(): GoogleApiClient.Builder
}
