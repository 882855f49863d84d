/*
 * Registers AmenityPillStripItemViewModel in Dagger map multibindings under a lazy class key.
 * BindsModule maps that key to the concrete view model as a ViewModel. KeyModule adds a Boolean
 * entry under the same key, and private constructors keep both holders from being instantiated.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Binding information for AmenityPillStripItemViewModel.
 */
public final class AmenityPillStripItemViewModel_HiltModules {
  private AmenityPillStripItemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Binding for AmenityPillStripItemViewModel
    @Binds
    @IntoMap
    @LazyClassKey(AmenityPillStripItemViewModel.class)
    public abstract ViewModel binds(AmenityPillStripItemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    // Key for AmenityPillStripItemViewModel
    @Provides
    @IntoMap
    @LazyClassKey(AmenityPillStripItemViewModel.class)
    public static boolean provide() {
      // Always true; the entry marks the key's presence rather than carrying a setting.
      return true;
    }
  }
}
