/*
 * Adds SchoolsItemViewModel to Hilt's view model multibindings. BindsModule maps its fully
 * qualified class name to the instance as a ViewModel, and KeyModule contributes the same name to
 * a string set.
 */
package com.garraro.android.listingdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SchoolsItemViewModel_HiltModules {
  private SchoolsItemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string KeyModule.provide returns must match exactly, because both identify
     * the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.listingdetails.viewmodel.SchoolsItemViewModel")
    public abstract ViewModel binds(SchoolsItemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.listingdetails.viewmodel.SchoolsItemViewModel";
    }
  }
}
