/*
 * Adds DAPostTourSurveyFeedbackViewModel to two Dagger multibindings. KeyModule puts the view
 * model's fully qualified class name into a Set of Strings. BindsModule binds the view model into
 * a Map of String to ViewModel keyed by the same name. A key taken from the set finds the view
 * model in the map only while both strings stay identical.
 */
package com.garraro.android.viewmodel.directAccess.postTourSurvey;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DAPostTourSurveyFeedbackViewModel_HiltModules {
  private DAPostTourSurveyFeedbackViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.viewmodel.directAccess.postTourSurvey.DAPostTourSurveyFeedbackViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.viewmodel.directAccess.postTourSurvey.DAPostTourSurveyFeedbackViewModel")
    public abstract ViewModel binds(DAPostTourSurveyFeedbackViewModel viewModel);
  }
}
