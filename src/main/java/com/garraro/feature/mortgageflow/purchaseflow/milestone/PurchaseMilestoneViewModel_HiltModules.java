/*
 * Registers PurchaseMilestoneViewModel in two Dagger map multibindings keyed by its class.
 * BindsModule maps the key to the view model as a ViewModel, and KeyModule maps the same key to
 * true.
 */
package com.garraro.feature.mortgageflow.purchaseflow.milestone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PurchaseMilestoneViewModel_HiltModules {
  /**
   * Holder for the two modules only; the private constructor prevents instances.
   */
  private PurchaseMilestoneViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(PurchaseMilestoneViewModel.class)
    public abstract ViewModel binds(PurchaseMilestoneViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(PurchaseMilestoneViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
