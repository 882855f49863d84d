/*
 * Declares two Dagger modules that register LdpStickyFooterButtonViewModel for view model lookup.
 * BindsModule puts the view model into a map of ViewModel bindings under its fully qualified class
 * name. KeyModule adds that same name to a set of strings, so the two literals must stay identical
 * for the set entry to name the map entry.
 */
package com.garraro.android.feature.ldp.compose.ldpStickyFooterButtonCompose;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LdpStickyFooterButtonViewModel_HiltModules {
  /**
   * The private constructor keeps the outer class from being instantiated; it only groups the two
   * modules.
   */
  private LdpStickyFooterButtonViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.feature.ldp.compose.ldpStickyFooterButtonCompose.LdpStickyFooterButtonViewModel")
    public abstract ViewModel binds(LdpStickyFooterButtonViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.feature.ldp.compose.ldpStickyFooterButtonCompose.LdpStickyFooterButtonViewModel";
    }
  }
}
