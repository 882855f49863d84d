/*
 * Registers SolrAutoCompleteViewModel with Hilt. BindsModule adds it to a String-keyed map of
 * ViewModel, and KeyModule contributes the same fully qualified class name to a String set.
 */
package com.garraro.android.feature.solr;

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
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string from KeyModule.provide must match exactly. Renaming or moving the
     * class requires updating both.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.feature.solr.SolrAutoCompleteViewModel")
    public abstract ViewModel binds(SolrAutoCompleteViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.feature.solr.SolrAutoCompleteViewModel";
    }
  }
}
