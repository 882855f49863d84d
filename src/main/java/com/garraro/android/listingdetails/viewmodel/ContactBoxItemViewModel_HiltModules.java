/*
 * Registers ContactBoxItemViewModel with Hilt's view-model lookup through two Dagger modules.
 * KeyModule adds the class's fully qualified name to a string set. BindsModule places the view
 * model in a map of ViewModel under that same name.
 */
package com.garraro.android.listingdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContactBoxItemViewModel_HiltModules {
  private ContactBoxItemViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    public static String provide() {
      // Matches the @StringKey in BindsModule character for character, so the set entry and the
      // map key name the same class.
      return "com.garraro.android.listingdetails.viewmodel.ContactBoxItemViewModel";
    }

    private KeyModule() {
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.listingdetails.viewmodel.ContactBoxItemViewModel")
    public abstract ViewModel binds(ContactBoxItemViewModel vm);

    private BindsModule() {
    }
  }
}
