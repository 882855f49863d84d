/*
 * Registers BtcLookingToSellViewModel with Hilt through two modules: BindsModule maps the
 * class-name key to the view model's assisted Factory, and KeyModule adds that key to a set of
 * strings.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.lookingToSell;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BtcLookingToSellViewModel_HiltModules {
  private BtcLookingToSellViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * This key and the string in KeyModule.provide must stay identical, and both match the view
     * model's fully qualified name.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.feature.tourCheckout.brokerage.screens.lookingToSell.BtcLookingToSellViewModel")
    public abstract Object bind(BtcLookingToSellViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.core.feature.tourCheckout.brokerage.screens.lookingToSell.BtcLookingToSellViewModel";
    }
  }
}
