/*
 * Declares two Dagger modules that register PtcPickVideoAppViewModel in map bindings keyed lazily
 * by its class: one binds the view model's Factory as the map value, the other adds a Boolean
 * entry under the same key.
 */
package com.garraro.android.core.feature.tourCheckout.partner.screens.pickVideoApp;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PtcPickVideoAppViewModel_HiltModules {
  private PtcPickVideoAppViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PtcPickVideoAppViewModel.class)
    public abstract Object bind(PtcPickVideoAppViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PtcPickVideoAppViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
