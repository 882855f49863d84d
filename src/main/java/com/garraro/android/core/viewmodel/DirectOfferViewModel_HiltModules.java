/*
 * Registers DirectOfferViewModel through two map entries keyed by its class. BindsModule maps the
 * class to the injectable view model, typed as ViewModel, and KeyModule maps the same class to
 * true.
 */
package com.garraro.android.core.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DirectOfferViewModel_HiltModules {
  private DirectOfferViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(DirectOfferViewModel.class)
    public abstract ViewModel binds(DirectOfferViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(DirectOfferViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
