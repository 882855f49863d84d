/*
 * Registers DAPostTourSurveyCheckerViewModel in two Dagger multibindings. KeyModule contributes
 * its fully qualified class name to a Set of Strings, while BindsModule binds the view model into
 * a Map of String to ViewModel under that same name. Lookup from set to map works only while the
 * two strings match exactly.
 */
package com.garraro.android.viewmodel.directAccess.postTourSurvey;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DAPostTourSurveyCheckerViewModel_HiltModules {
  private DAPostTourSurveyCheckerViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.viewmodel.directAccess.postTourSurvey.DAPostTourSurveyCheckerViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.viewmodel.directAccess.postTourSurvey.DAPostTourSurveyCheckerViewModel")
    public abstract ViewModel binds(DAPostTourSurveyCheckerViewModel viewModel);
  }
}
