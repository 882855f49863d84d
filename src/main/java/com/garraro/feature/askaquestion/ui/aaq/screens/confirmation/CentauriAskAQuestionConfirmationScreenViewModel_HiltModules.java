/*
 * Registers CentauriAskAQuestionConfirmationScreenViewModel in two Dagger map multibindings keyed
 * lazily by that class. BindsModule maps the key to the ViewModel itself, typed as ViewModel, and
 * KeyModule maps the same key to the constant true. The private constructors block direct
 * instantiation.
 */
package com.garraro.feature.askaquestion.ui.aaq.screens.confirmation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CentauriAskAQuestionConfirmationScreenViewModel_HiltModules  {
  private CentauriAskAQuestionConfirmationScreenViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(CentauriAskAQuestionConfirmationScreenViewModel.class)
    public abstract ViewModel binds(CentauriAskAQuestionConfirmationScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(CentauriAskAQuestionConfirmationScreenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
