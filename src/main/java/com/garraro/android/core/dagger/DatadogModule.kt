/*
 * Provides the OpenTracing GlobalTracer, read on first request and then cached as a singleton.
 */
package com.garraro.android.core.dagger

import dagger.Module
import dagger.Provides
import io.opentracing.Tracer
import io.opentracing.util.GlobalTracer
import javax.inject.Singleton

@Module
class DatadogModule {

    @Provides
    @Singleton
    fun provideTracer(): Tracer {
        return GlobalTracer.get()
    }
}
