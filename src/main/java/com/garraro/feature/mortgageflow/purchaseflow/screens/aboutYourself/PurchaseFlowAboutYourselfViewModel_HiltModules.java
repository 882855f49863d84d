/*
 * Declares two Dagger modules that register PurchaseFlowAboutYourselfViewModel under the same lazy
 * class key. BindsModule puts the ViewModel itself into a map of ViewModel, and KeyModule puts
 * true into a map of booleans under that key.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.aboutYourself;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PurchaseFlowAboutYourselfViewModel_HiltModules {
  /**
   * The private constructor means the outer class only groups the two modules and is never
   * instantiated.
   */
  private PurchaseFlowAboutYourselfViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PurchaseFlowAboutYourselfViewModel.class)
    public abstract ViewModel binds(PurchaseFlowAboutYourselfViewModel viewmodel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PurchaseFlowAboutYourselfViewModel.class)
    public static boolean provide() {
      // The value is always true, so what matters is that an entry exists under this ViewModel's
      // key.
      return true;
    }
  }
}
