/*
 * Registers WidgetOneViewModel with the view-model multibindings. BindsModule puts it into a
 * ViewModel map under its fully qualified class name. KeyModule adds the same name to a String
 * set, and the identical strings pair the set entry with the map entry.
 */
package com.garraro.android.feature.dpContainer.widgets;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WidgetOneViewModel_HiltModules {
  private WidgetOneViewModel_HiltModules() {
  }

  // @Binds tells Dagger to use an instance of WidgetOneViewModel when a ViewModel
  // is requested under this key.
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.feature.dpContainer.widgets.WidgetOneViewModel")
    public abstract ViewModel binds(WidgetOneViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay character-for-character equal to the @StringKey in BindsModule.
      return "com.garraro.android.feature.dpContainer.widgets.WidgetOneViewModel";
    }
  }
}
