/*
 * Places InlineMarketInsightsViewModel in two Dagger multibinding maps under a lazy class key.
 * KeyModule contributes true for that key, and BindsModule maps the same key to the injected view
 * model, exposed only as ViewModel. Both use one class key, so a lookup by that class finds an
 * entry in each map.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InlineMarketInsightsViewModel_HiltModules {
  private InlineMarketInsightsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InlineMarketInsightsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InlineMarketInsightsViewModel.class)
    public abstract ViewModel binds(InlineMarketInsightsViewModel vm);
  }
}
