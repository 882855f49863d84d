/*
 * Supplies AppsFlyerLib from the provider method on the module's shared INSTANCE. The factory has
 * no fields or state, so create() always hands out one shared factory object.
 */
package com.garraro.android.core.dagger;

import com.appsflyer.AppsFlyerLib;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OverridenInTestModule_ProvideAppsFlyerLibFactory implements Factory<AppsFlyerLib> {
    @Override
    public AppsFlyerLib get() {
        return provideAppsFlyerLib();
    }

    public static OverridenInTestModule_ProvideAppsFlyerLibFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AppsFlyerLib provideAppsFlyerLib() {
        return Preconditions.checkNotNullFromProvides(OverridenInTestModule.INSTANCE.provideAppsFlyerLib());
    }

    /**
     * The holder class is initialized the first time create() reads INSTANCE, which gives a lazily
     * built single factory with thread safety from JVM class initialization.
     */
    private static final class InstanceHolder {
        static final OverridenInTestModule_ProvideAppsFlyerLibFactory INSTANCE = new OverridenInTestModule_ProvideAppsFlyerLibFactory();
    }
}
