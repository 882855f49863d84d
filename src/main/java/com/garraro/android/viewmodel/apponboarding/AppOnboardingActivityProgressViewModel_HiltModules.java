/*
 * Registers AppOnboardingActivityProgressViewModel with Hilt's view model lookup. KeyModule adds
 * its class name to a set of keys, and BindsModule maps the same name to the view model typed as
 * ViewModel. Both classes have private constructors because only their static or abstract members
 * are used.
 */
package com.garraro.android.viewmodel.apponboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppOnboardingActivityProgressViewModel_HiltModules {
  private AppOnboardingActivityProgressViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The key is the class's fully qualified name in the apponboarding package. It must equal
      // the StringKey below character for character.
      return "com.garraro.android.viewmodel.apponboarding.AppOnboardingActivityProgressViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding to the ViewModel type lets a map keyed by class name hold view models of different
     * classes.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.viewmodel.apponboarding.AppOnboardingActivityProgressViewModel")
    public abstract ViewModel binds(AppOnboardingActivityProgressViewModel vm);
  }
}
