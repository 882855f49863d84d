/*
 * Registers the contact-info view model in two Dagger map bindings keyed by its class. KeyModule
 * adds a constant boolean under that key, and BindsModule maps the same key to the view model as a
 * ViewModel.
 */
package com.garraro.feature.askredfin.ui.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AskRedfinContactInfoViewModel_HiltModules {
  private AskRedfinContactInfoViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The provided value is always true, so only whether the key is present tells anything.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AskRedfinContactInfoViewModel.class)
    public static boolean provide() {return true;}
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AskRedfinContactInfoViewModel.class)
    public abstract ViewModel binds(AskRedfinContactInfoViewModel vm);
  }
}
