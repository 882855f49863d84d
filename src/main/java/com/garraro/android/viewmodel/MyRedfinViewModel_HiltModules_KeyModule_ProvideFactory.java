/*
 * Supplies this view model's key string as a Factory. Both get and the static provide read
 * KeyModule.provide and pass the result through a non-null check, and create returns one shared
 * instance.
 */
package com.garraro.android.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyRedfinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static MyRedfinViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return MyRedfinViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(MyRedfinViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * The holder idiom delays building the single shared instance until the first call to create
     * loads this class.
     */
    private static final class InstanceHolder {
        private static final MyRedfinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyRedfinViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
