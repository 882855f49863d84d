/*
 * Registers LdpLikelyUnavailableHomeFooterViewModel for Hilt's view model support through two
 * Dagger modules. BindsModule adds the view model to a map of ViewModel bindings keyed by its
 * fully qualified class name. KeyModule adds that same name to a set of strings.
 */
package com.garraro.android.feature.ldp.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LdpLikelyUnavailableHomeFooterViewModel_HiltModules {
  private LdpLikelyUnavailableHomeFooterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string KeyModule returns must stay identical, so renaming or moving the
     * class means updating both.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.feature.ldp.viewmodels.LdpLikelyUnavailableHomeFooterViewModel")
    public abstract ViewModel binds(LdpLikelyUnavailableHomeFooterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.feature.ldp.viewmodels.LdpLikelyUnavailableHomeFooterViewModel";
    }
  }
}
