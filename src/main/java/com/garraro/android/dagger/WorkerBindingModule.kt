package com.garraro.android.dagger

import com.garraro.android.service.BrokerageOnboardingWorker
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Each entry maps a worker class to its factory. A worker without an entry gets null from
 * AppWorkerFactory.
 */
@Module
interface WorkerBindingModule {
    /**
     * Important: Add binds methods to the List below for your new Worker
     */

    @Binds
    @IntoMap
    @WorkerKey(BrokerageOnboardingWorker::class)
    fun bindBrokerageOnboardingWorker(factory: BrokerageOnboardingWorker.Factory): ChildWorkerFactory
}
