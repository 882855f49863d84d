/*
 * Exposes RedfinUrlUseCase's web server as a singleton String qualified "rift_host", read once and
 * reused for every injection.
 */
package com.garraro.android.dagger

import com.garraro.android.domain.RedfinUrlUseCase
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
internal object RiftHostModule {
    @Provides @Named("rift_host") @Singleton fun provideRiftHost(urlUseCase: RedfinUrlUseCase): String {
        return urlUseCase.getWebServer()
    }
}
