/*
 * Holds two Dagger modules tied to the view model's fully qualified class name. BindsModule puts
 * the view model into a map of ViewModel bindings under that string key, and KeyModule adds the
 * same string to a set of strings.
 */
package com.garraro.android.core.feature.solr.disambiguation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DisambiguationRegionDialogViewModel_HiltModules {
  private DisambiguationRegionDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.feature.solr.disambiguation.DisambiguationRegionDialogViewModel")
    public abstract ViewModel binds(DisambiguationRegionDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the StringKey on binds character for character, since both entries
      // name the same view model.
      return "com.garraro.android.core.feature.solr.disambiguation.DisambiguationRegionDialogViewModel";
    }
  }
}
