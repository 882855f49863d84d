package com.garraro.android.core.viewmodel.directAccess;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DirectAccessTourStatusCheckViewModel_HiltModules {
  private DirectAccessTourStatusCheckViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the view model's fully qualified class name and the KeyModule string, or
     * lookup by class fails.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.viewmodel.directAccess.DirectAccessTourStatusCheckViewModel")
    public abstract ViewModel binds(DirectAccessTourStatusCheckViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same name to the set of Hilt view model keys.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.core.viewmodel.directAccess.DirectAccessTourStatusCheckViewModel";
    }
  }
}
