/*
 * Declares the two Dagger modules that register the MLS attribution view model. One module binds
 * the concrete class into the map of ViewModel instances. The other adds a true entry under the
 * same class key to a map of keys. Both modules key by the same class, so their entries pair up by
 * class.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MlsAttributionItemViewModel_HiltModules {
  private MlsAttributionItemViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    /**
     * Binds adds no construction logic. Dagger satisfies this entry with the view model's own
     * injectable construction, and stores it in the ViewModel map under a class-name string key.
     */
    @IntoMap
    @LazyClassKey(
        com.garraro.android.core.listingdetails.viewmodel.MlsAttributionItemViewModel.class
    )
    @Binds
    public abstract ViewModel binds(
        com.garraro.android.core.listingdetails.viewmodel.MlsAttributionItemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Contributes one Boolean entry, keyed the same way as the binds entry, so the key map shows
     * which classes have a view model binding.
     */
    @Provides
    @IntoMap
    @LazyClassKey(
        com.garraro.android.core.listingdetails.viewmodel.MlsAttributionItemViewModel.class
    )
    public static boolean provide() {
      // The value carries no information. Only the presence of the key matters.
      return true;
    }
  }
}
