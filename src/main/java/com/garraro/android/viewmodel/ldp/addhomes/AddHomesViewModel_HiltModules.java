/*
 * Registers AddHomesViewModel under its fully qualified class name in two places. BindsModule puts
 * the view model into a String-keyed map of ViewModel, and KeyModule adds the same name to a set
 * of strings.
 */
package com.garraro.android.viewmodel.ldp.addhomes;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddHomesViewModel_HiltModules {
    private AddHomesViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {

        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("com.garraro.android.viewmodel.ldp.addhomes.AddHomesViewModel")
        public abstract ViewModel binds(AddHomesViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {

        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            return "com.garraro.android.viewmodel.ldp.addhomes.AddHomesViewModel";
        }
    }
}
