/*
 * Registers DeleteMyAccountViewModel with Hilt through two Dagger modules. BindsModule puts the
 * ViewModel into a String-keyed map of ViewModel, and KeyModule adds the same class name to a
 * String set.
 */
package com.garraro.android.feature.settings.deleteAccount.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeleteMyAccountViewModel_HiltModules {
    /**
     * Only a holder for the nested modules, so it is never instantiated.
     */
    private DeleteMyAccountViewModel_HiltModules() {}

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {}

        /**
         * This key must stay identical to the string KeyModule.provide returns, so that both
         * entries name the same ViewModel.
         */
        @Binds
        @IntoMap
        @StringKey("com.garraro.android.feature.settings.deleteAccount.viewModel.DeleteMyAccountViewModel")
        public abstract ViewModel binds(DeleteMyAccountViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {}

        @Provides
        @IntoSet
        public static String provide() {
            return "com.garraro.android.feature.settings.deleteAccount.viewModel.DeleteMyAccountViewModel";
        }
    }
}
