/*
 * Registers KtcUiFrameViewModel in Hilt's ViewModel maps. One module binds the type into a
 * class-keyed ViewModel map, and the other puts true under the same key.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.uiFrame;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class KtcUiFrameViewModel_HiltModules {
  private KtcUiFrameViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(KtcUiFrameViewModel.class)
    public abstract ViewModel binds(KtcUiFrameViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(KtcUiFrameViewModel.class)
    public static boolean provide() {
      // The value true marks this class key as present in the key map.
      return true;
    }
  }
}
