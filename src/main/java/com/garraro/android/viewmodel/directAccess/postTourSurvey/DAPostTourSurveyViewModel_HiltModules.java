/*
 * Registers DAPostTourSurveyViewModel with Hilt through two Dagger modules. BindsModule puts the
 * view model into a ViewModel map keyed by its fully qualified class name, and KeyModule adds that
 * same name to a string set.
 */
package com.garraro.android.viewmodel.directAccess.postTourSurvey;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DAPostTourSurveyViewModel_HiltModules {
  private DAPostTourSurveyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay identical to the string KeyModule returns, since both are the literal
     * class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.viewmodel.directAccess.postTourSurvey.DAPostTourSurveyViewModel")
    public abstract ViewModel binds(DAPostTourSurveyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.viewmodel.directAccess.postTourSurvey.DAPostTourSurveyViewModel";
    }
  }
}
