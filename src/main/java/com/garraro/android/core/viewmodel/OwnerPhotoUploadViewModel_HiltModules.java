/*
 * Registers OwnerPhotoUploadViewModel in Dagger map multibindings keyed lazily by its class.
 * BindsModule contributes the injected instance as a ViewModel, and KeyModule contributes a true
 * flag under the same key.
 */
package com.garraro.android.core.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OwnerPhotoUploadViewModel_HiltModules {


    private OwnerPhotoUploadViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(OwnerPhotoUploadViewModel.class)
        public abstract ViewModel binds(OwnerPhotoUploadViewModel viewModel);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(OwnerPhotoUploadViewModel.class)
        public static boolean provide() {
            // Constant true; this module contributes only the entry's presence under this class
            // key.
            return true;
        }
    }
}
