/*
 * Declares two Dagger modules that register PtcAboutYourselfViewModel under a lazy class key: one
 * binds its Factory into a map of objects, the other adds a true entry for the same key to a
 * Boolean map.
 */
package com.garraro.android.core.feature.tourCheckout.partner.screens.aboutYourself;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PtcAboutYourselfViewModel_HiltModules {
  private PtcAboutYourselfViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PtcAboutYourselfViewModel.class)
    public abstract Object bind(PtcAboutYourselfViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PtcAboutYourselfViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
