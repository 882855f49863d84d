/*
 * Registers LdpStickyFooterButtonViewModel with Hilt through two map entries that share one class
 * key. BindsModule puts the injected view model into a map of ViewModel, and KeyModule puts true
 * into a boolean map under the same key.
 */
package com.garraro.android.core.feature.ldp.compose.ldpStickyFooterButtonCompose;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LdpStickyFooterButtonViewModel_HiltModules {
  private LdpStickyFooterButtonViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LdpStickyFooterButtonViewModel.class)
    public abstract ViewModel binds(LdpStickyFooterButtonViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LdpStickyFooterButtonViewModel.class)
    public static boolean provide() {
      // The value itself carries no information; only the presence of the key in the map matters.
      return true;
    }
  }
}
