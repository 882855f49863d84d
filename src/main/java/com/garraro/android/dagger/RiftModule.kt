/*
 * Builds a singleton RiftService against the "rift_host" String instead of the builder's default
 * host.
 */
package com.garraro.android.dagger

import com.garraro.android.net.retrofit.RedfinRetrofitBuilder
import com.garraro.android.net.retrofit.RiftService
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
internal object RiftModule {
    /**
     * Must equal the name RiftHostModule binds, else the qualified String has no binding.
     */
    const val RIFT_HOST = "rift_host"

    @Provides
    @Singleton
    fun provideRiftService(retrofit: RedfinRetrofitBuilder, @Named(RIFT_HOST) host: String): RiftService {
        return retrofit.createService(host = host)
    }
}
