/*
 * Provides LoginService from the shared RedfinRetrofitBuilder, and @Singleton gives all injections
 * the same instance within the scoped component.
 */
package com.garraro.android.dagger

import com.garraro.android.net.retrofit.LoginService
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object LoginServiceModule {
    @Provides
    @Singleton
    fun provideLoginService(retrofit: RedfinRetrofitBuilder): LoginService {
        return retrofit.createService(LoginService::class) as LoginService
    }
}
