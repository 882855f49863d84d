/*
 * Registers MyRedfinViewModel in Dagger map multibindings keyed lazily by its class. BindsModule
 * adds the injected instance as a ViewModel, and KeyModule adds a true flag under the same key.
 */
package com.garraro.android.core.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyRedfinViewModel_HiltModules {


    private MyRedfinViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(MyRedfinViewModel.class)
        public abstract ViewModel binds(MyRedfinViewModel viewModel);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(MyRedfinViewModel.class)
        public static boolean provide() {
            // Constant true; only the entry's presence under this class key is contributed.
            return true;
        }
    }
}
