/*
 * Registers RatesHaveDroppedViewModel with Hilt under a lazy class key. BindsModule adds the
 * instance to a map of ViewModels, and KeyModule adds a true marker under the same key.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RatesHaveDroppedViewModel_HiltModules {
  private RatesHaveDroppedViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger fills this map entry from the RatesHaveDroppedViewModel binding, with no method body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RatesHaveDroppedViewModel.class)
    public abstract ViewModel binds(RatesHaveDroppedViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RatesHaveDroppedViewModel.class)
    public static boolean provide() {
      // The value is only a presence flag; lookups rely on the key being present.
      return true;
    }
  }
}
