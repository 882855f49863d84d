package com.garraro.android.core.feature.tourCheckout.brokerage.aboutYourself;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holder for two modules and is never instantiated. Both modules use the same fully qualified
 * class name string, and the two must stay identical for the key to match its map entry.
 */
public final class BtcAboutYourselfViewModel_HiltModules {
  private BtcAboutYourselfViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /** Keyed by the view model's class, as Hilt's view-model factory reads it. */
    @Binds
    @IntoMap
    @LazyClassKey(BtcAboutYourselfViewModel.class)
    public abstract ViewModel binds(BtcAboutYourselfViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /** Marks the view model's class as a Hilt view model (the factory's key map). */
    @Provides
    @IntoMap
    @LazyClassKey(BtcAboutYourselfViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
