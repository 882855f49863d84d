/*
 * Holds Dagger modules for ActionItemsBarItemViewModel: BindsModule maps its fully qualified name
 * to the instance, and KeyModule contributes the same name to a String set.
 */
package com.garraro.android.listingdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ActionItemsBarItemViewModel_HiltModules {
  private ActionItemsBarItemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string duplicates KeyModule's literal; both must change together when the class
     * moves or is renamed.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.listingdetails.viewmodel.ActionItemsBarItemViewModel")
    public abstract ViewModel binds(ActionItemsBarItemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.listingdetails.viewmodel.ActionItemsBarItemViewModel";
    }
  }
}
