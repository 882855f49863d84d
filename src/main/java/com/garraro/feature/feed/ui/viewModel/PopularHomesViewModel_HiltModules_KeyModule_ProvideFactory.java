/*
 * Supplies the boolean from PopularHomesViewModel_HiltModules.KeyModule.provide as a Dagger
 * Factory, with one shared factory object handed out by create.
 */
package com.garraro.feature.feed.ui.viewModel;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class PopularHomesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    /**
     * The nested holder's field is set during class initialization, so every call returns the same
     * instance.
     */
    public static PopularHomesViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return PopularHomesViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Boxes the primitive from provide into a Boolean to meet the Factory contract.
        return provide();
    }

    private static final class InstanceHolder {
        static final PopularHomesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PopularHomesViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
