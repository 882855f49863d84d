/*
 * Supplies the boolean from TuneRecommendationsViewModel_HiltModules.KeyModule.provide as a Dagger
 * Factory, with one shared factory object handed out by create.
 */
package com.garraro.feature.feed.ui.viewModel.tune;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class TuneRecommendationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    public static TuneRecommendationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // The nested holder is initialized on first access, so every call returns the same
        // instance.
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return TuneRecommendationsViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Boxes the primitive from provide into a Boolean, since Factory is typed to the wrapper
        // class.
        return provide();
    }

    private static final class InstanceHolder {
        static final TuneRecommendationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TuneRecommendationsViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
