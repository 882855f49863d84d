/*
 * Declares two Dagger modules keyed by BrokerageTourCheckoutViewModel's class through
 * LazyClassKey. BindsModule maps that key to the view model as a ViewModel, and KeyModule maps the
 * same key to true.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BrokerageTourCheckoutViewModel_HiltModules {
  private BrokerageTourCheckoutViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BrokerageTourCheckoutViewModel.class)
    public abstract ViewModel binds(BrokerageTourCheckoutViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always the constant true, so this entry only records that the class key is
     * present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BrokerageTourCheckoutViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
