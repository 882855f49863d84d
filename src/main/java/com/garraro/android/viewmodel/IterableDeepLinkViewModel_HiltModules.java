/*
 * Registers the deep-link view model with the injection graph twice over. BindsModule puts the
 * instance into a map of ViewModel bindings keyed by its fully qualified class name. KeyModule
 * adds that same name to a set of key strings.
 */
package com.garraro.android.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IterableDeepLinkViewModel_HiltModules {
  private IterableDeepLinkViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.viewmodel.IterableDeepLinkViewModel")
    public abstract ViewModel binds(IterableDeepLinkViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {

      // Must stay identical to the @StringKey on binds above, so that the set entry and the map
      // key name the same view model.
      return "com.garraro.android.viewmodel.IterableDeepLinkViewModel";
    }
  }
}
