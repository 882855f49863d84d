/*
 * Places KeyAttributesItemViewModel in two Dagger multibinding maps under a lazy class key.
 * KeyModule contributes true for that key, and BindsModule maps the same key to the injected view
 * model, exposed only as ViewModel. Because both use one class key, a lookup by that class finds
 * an entry in each map.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class KeyAttributesItemViewModel_HiltModules {
  private KeyAttributesItemViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(KeyAttributesItemViewModel.class)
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
    @LazyClassKey(KeyAttributesItemViewModel.class)
    public abstract ViewModel binds(KeyAttributesItemViewModel vm);
  }
}
