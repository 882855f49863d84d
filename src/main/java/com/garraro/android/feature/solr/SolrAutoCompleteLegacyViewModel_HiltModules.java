/*
 * Declares two Dagger modules that register SolrAutoCompleteLegacyViewModel under its lazy class
 * key. BindsModule adds the view model to a map of ViewModel bindings, and KeyModule adds a true
 * entry under the same key to a map of Boolean.
 */
package com.garraro.android.feature.solr;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SolrAutoCompleteLegacyViewModel_HiltModules {
  private SolrAutoCompleteLegacyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SolrAutoCompleteLegacyViewModel.class)
    public abstract ViewModel binds(SolrAutoCompleteLegacyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SolrAutoCompleteLegacyViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
