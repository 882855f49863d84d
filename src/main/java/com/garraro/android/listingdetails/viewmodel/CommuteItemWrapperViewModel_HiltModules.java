/*
 * Registers CommuteItemWrapperViewModel with Hilt's view-model lookup through two Dagger modules.
 * KeyModule adds the class's fully qualified name to a string set. BindsModule maps that same name
 * to the view model as a ViewModel.
 */
package com.garraro.android.listingdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommuteItemWrapperViewModel_HiltModules {
  private CommuteItemWrapperViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the @StringKey in BindsModule, so the name in the set and the key in the
      // map refer to the same class.
      return "com.garraro.android.listingdetails.viewmodel.CommuteItemWrapperViewModel";
    }

    private KeyModule() {
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.listingdetails.viewmodel.CommuteItemWrapperViewModel")
    public abstract ViewModel binds(CommuteItemWrapperViewModel vm);

    private BindsModule() {
    }
  }
}
