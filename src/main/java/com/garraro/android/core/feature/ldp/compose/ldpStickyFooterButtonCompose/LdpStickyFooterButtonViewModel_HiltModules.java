package com.garraro.android.core.feature.ldp.compose.ldpStickyFooterButtonCompose;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LdpStickyFooterButtonViewModel_HiltModules {
  private LdpStickyFooterButtonViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to a map keyed by its fully qualified class name, so a lookup with that
     * string finds it.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.feature.ldp.compose.ldpStickyFooterButtonCompose.LdpStickyFooterButtonViewModel")
    public abstract ViewModel binds(LdpStickyFooterButtonViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same key string to a set. It must stay identical to the map key above, or the two
     * entries will not match.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.core.feature.ldp.compose.ldpStickyFooterButtonCompose.LdpStickyFooterButtonViewModel";
    }
  }
}
