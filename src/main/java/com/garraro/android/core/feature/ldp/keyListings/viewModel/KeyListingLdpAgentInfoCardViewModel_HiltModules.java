package com.garraro.android.core.feature.ldp.keyListings.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Private constructor, because this class only holds the two nested modules.
 */
public final class KeyListingLdpAgentInfoCardViewModel_HiltModules {
  private KeyListingLdpAgentInfoCardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay the exact fully qualified class name and equal the string from
     * KeyModule.provide(), otherwise the two bindings no longer line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.feature.ldp.keyListings.viewModel.KeyListingLdpAgentInfoCardViewModel")
    public abstract ViewModel binds(KeyListingLdpAgentInfoCardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.core.feature.ldp.keyListings.viewModel.KeyListingLdpAgentInfoCardViewModel";
    }
  }
}
