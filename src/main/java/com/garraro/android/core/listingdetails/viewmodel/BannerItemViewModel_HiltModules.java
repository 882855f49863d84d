/*
 * Registers BannerItemViewModel in Dagger map multibindings under a lazy class key. BindsModule
 * maps the key to the concrete view model typed as ViewModel. KeyModule puts a Boolean under the
 * same key, and private constructors prevent instantiating either holder.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Binding information for BannerItemViewModel.
 */
public final class BannerItemViewModel_HiltModules {
  private BannerItemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Binding for BannerItemViewModel
    @Binds
    @IntoMap
    @LazyClassKey(BannerItemViewModel.class)
    public abstract ViewModel binds(BannerItemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    // Key for BannerItemViewModel
    @Provides
    @IntoMap
    @LazyClassKey(BannerItemViewModel.class)
    public static boolean provide() {
      // Always true, so the entry records only that the key exists.
      return true;
    }
  }
}
