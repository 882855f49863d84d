package com.garraro.android.core.feature.fastforms;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FFViewModel_HiltModules {
  private FFViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /** Keyed by the view model's class, as Hilt's view-model factory reads it. */
    @Binds
    @IntoMap
    @LazyClassKey(FFViewModel.class)
    public abstract ViewModel binds(FFViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /** Keyed by the view model's class, as Hilt's view-model factory reads it. */
    @Provides
    @IntoMap
    @LazyClassKey(FFViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
