/*
 * Registers CentauriAskAQuestionAboutYourselfScreenViewModel with Hilt through two Dagger modules.
 * BindsModule places the view model in a map of ViewModel instances under a lazy class key.
 * KeyModule adds a true entry under the same key to a map of booleans.
 */
package com.garraro.feature.askaquestion.ui.aaq.screens.aboutYourself;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CentauriAskAQuestionAboutYourselfScreenViewModel_HiltModules {
  private CentauriAskAQuestionAboutYourselfScreenViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel entry in the multibound map. The lazy class
     * key matches its class name string.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CentauriAskAQuestionAboutYourselfScreenViewModel.class)
    public abstract ViewModel binds(
        CentauriAskAQuestionAboutYourselfScreenViewModel centauriAskAQuestionAboutYourselfScreenViewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; only the presence of this class key in the boolean map matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CentauriAskAQuestionAboutYourselfScreenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
