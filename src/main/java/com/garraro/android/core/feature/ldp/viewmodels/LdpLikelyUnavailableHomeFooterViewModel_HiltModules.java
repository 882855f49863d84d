/*
 * Registers LdpLikelyUnavailableHomeFooterViewModel in Hilt's view model maps. BindsModule puts
 * the instance into a ViewModel map, and KeyModule puts true into a Boolean map. Both entries sit
 * under a lazy class key for the same class, and the private constructors keep the outer class and
 * BindsModule from being instantiated.
 */
package com.garraro.android.core.feature.ldp.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LdpLikelyUnavailableHomeFooterViewModel_HiltModules {
  private LdpLikelyUnavailableHomeFooterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LdpLikelyUnavailableHomeFooterViewModel.class)
    public abstract ViewModel binds(LdpLikelyUnavailableHomeFooterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LdpLikelyUnavailableHomeFooterViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
