/*
 * Registers WidgetOneViewModel in two Dagger map multibindings under its class as a lazy key:
 * BindsModule maps it to the instance as a ViewModel, and KeyModule maps it to true.
 */
package com.garraro.android.core.feature.dpContainer.widgets;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WidgetOneViewModel_HiltModules {
  private WidgetOneViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /** Keyed by the view model's class, as Hilt's view-model factory reads it. */
    @Binds
    @IntoMap
    @LazyClassKey(WidgetOneViewModel.class)
    public abstract ViewModel binds(WidgetOneViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    /**
     * Has a private constructor, and since provide() is static the module needs no instance.
     */
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WidgetOneViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
