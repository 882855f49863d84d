package com.garraro.android.core.feature.ldp.keyListings.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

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
     * This key must stay the view model's class, as KeyModule's is, otherwise the two bindings no
     * longer line up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(KeyListingLdpAgentInfoCardViewModel.class)
    public abstract ViewModel binds(KeyListingLdpAgentInfoCardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(KeyListingLdpAgentInfoCardViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
