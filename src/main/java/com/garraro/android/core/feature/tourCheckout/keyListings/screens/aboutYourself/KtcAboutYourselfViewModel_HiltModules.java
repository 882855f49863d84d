package com.garraro.android.core.feature.tourCheckout.keyListings.screens.aboutYourself;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Pairs a map binding with a key-set binding under the same class key. Both are needed to look up
 * this view model by its class.
 */
public final class KtcAboutYourselfViewModel_HiltModules {
  private KtcAboutYourselfViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(KtcAboutYourselfViewModel.class)
    public abstract ViewModel binds(KtcAboutYourselfViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(KtcAboutYourselfViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
