/*
 * Registers SolrAutoCompleteViewModel with Hilt through two Dagger modules: one binds the view
 * model into a string-keyed ViewModel map, and the other adds the same key string to a set.
 */
package com.garraro.android.core.feature.solr;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SolrAutoCompleteViewModel_HiltModules {
  private SolrAutoCompleteViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string from KeyModule.provide() exactly, so that a key read from the
     * set finds this map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.feature.solr.SolrAutoCompleteViewModel")
    public abstract ViewModel binds(SolrAutoCompleteViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.core.feature.solr.SolrAutoCompleteViewModel";
    }
  }
}
