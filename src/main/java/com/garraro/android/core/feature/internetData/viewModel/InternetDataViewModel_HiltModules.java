/*
 * Registers InternetDataViewModel with Hilt's view model maps under a lazy class key. BindsModule
 * puts the instance into the ViewModel map. KeyModule puts a true flag under the same key, which
 * marks the class as an injectable view model.
 */
package com.garraro.android.core.feature.internetData.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InternetDataViewModel_HiltModules {
  private InternetDataViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InternetDataViewModel.class)
    public abstract ViewModel binds(InternetDataViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InternetDataViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
