/*
 * Registers MinimapItemViewModel with Hilt's view model multibindings. BindsModule maps its
 * class-name string to the injected view model, and KeyModule adds that string to a key set.
 */
package com.garraro.android.listingdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MinimapItemViewModel_HiltModules {
  private MinimapItemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the string KeyModule returns must stay identical.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.listingdetails.viewmodel.MinimapItemViewModel")
    public abstract ViewModel binds(MinimapItemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.listingdetails.viewmodel.MinimapItemViewModel";
    }
  }
}
