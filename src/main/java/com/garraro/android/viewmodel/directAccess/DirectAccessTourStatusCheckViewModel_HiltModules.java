/*
 * Adds DirectAccessTourStatusCheckViewModel to two Dagger multibindings. Through KeyModule its
 * fully qualified class name joins a Set of Strings, and through BindsModule the same name becomes
 * the view model's key in a Map of String to ViewModel. Both strings are identical and must stay
 * so for a key from the set to match an entry in the map.
 */
package com.garraro.android.viewmodel.directAccess;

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
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.viewmodel.directAccess.DirectAccessTourStatusCheckViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.viewmodel.directAccess.DirectAccessTourStatusCheckViewModel")
    public abstract ViewModel binds(DirectAccessTourStatusCheckViewModel viewModel);
  }
}
