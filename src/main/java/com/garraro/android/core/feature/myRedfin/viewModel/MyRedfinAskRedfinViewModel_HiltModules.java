/*
 * Registers MyRedfinAskRedfinViewModel with Hilt's view model maps. BindsModule puts the instance
 * into a ViewModel map under the class key, and KeyModule puts true under the same key, so the
 * boolean map's key set includes this view model.
 */
package com.garraro.android.core.feature.myRedfin.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyRedfinAskRedfinViewModel_HiltModules {
  private MyRedfinAskRedfinViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyRedfinAskRedfinViewModel.class)
    public abstract ViewModel binds(MyRedfinAskRedfinViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyRedfinAskRedfinViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
