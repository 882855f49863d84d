/*
 * Declares two Dagger modules for ConfirmPartnerViewModel under Hilt. BindsModule places the view
 * model into a map of ViewModel keyed by its class. KeyModule contributes true under the same lazy
 * class key to a Boolean map.
 */
package com.garraro.android.core.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ConfirmPartnerViewModel_HiltModules {
  private ConfirmPartnerViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ConfirmPartnerViewModel.class)
    public abstract ViewModel binds(ConfirmPartnerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value for this key is fixed at true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ConfirmPartnerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
