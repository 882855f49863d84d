/*
 * Two Dagger modules register FfuiViewModel under its class key. BindsModule adds the view model
 * to the ViewModel map, and KeyModule adds the value true under the same key to a map of Boolean
 * values.
 */
package com.garraro.android.viewmodel.fastForms;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FfuiViewModel_HiltModules {
  private FfuiViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FfuiViewModel.class)
    public abstract ViewModel binds(
        FfuiViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FfuiViewModel.class)
    public static boolean provide(
        ) {
      // The returned value is always true.
      return true;
    }
  }
}
