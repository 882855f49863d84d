package com.garraro.android.core.feature.tourCheckout.partner.aboutYourself;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers PtcAboutYourselfViewModel with Hilt's ViewModel map, keyed by its fully qualified
 * class name.
 */
public final class PtcAboutYourselfViewModel_HiltModules {
  private PtcAboutYourselfViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and KeyModule's must stay the view model's class, or the view model cannot be
     * looked up by it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PtcAboutYourselfViewModel.class)
    public abstract ViewModel binds(PtcAboutYourselfViewModel vm);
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
