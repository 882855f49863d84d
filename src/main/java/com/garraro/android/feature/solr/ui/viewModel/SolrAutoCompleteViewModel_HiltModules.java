package com.garraro.android.feature.solr.ui.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Constructs the Dagger Hilt module to bind the view model into the Android View Model Factory
 * @see SolrAutoCompleteViewModel
 */
public final class SolrAutoCompleteViewModel_HiltModules {
  private SolrAutoCompleteViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the ViewModel map under its class key, so the Hilt view model
     * factory can build it on request.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SolrAutoCompleteViewModel.class)
    public abstract ViewModel binds(SolrAutoCompleteViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Registers the same class key in a second map; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SolrAutoCompleteViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
