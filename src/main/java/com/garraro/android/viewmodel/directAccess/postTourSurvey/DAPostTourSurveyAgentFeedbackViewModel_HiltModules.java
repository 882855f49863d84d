/*
 * Registers DAPostTourSurveyAgentFeedbackViewModel under two Dagger multibindings. KeyModule
 * places the view model's fully qualified class name into a Set of Strings. BindsModule binds the
 * view model into a Map of String to ViewModel under the very same name. A key read from the set
 * reaches the view model in the map only while the two strings remain equal.
 */
package com.garraro.android.viewmodel.directAccess.postTourSurvey;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DAPostTourSurveyAgentFeedbackViewModel_HiltModules {
  private DAPostTourSurveyAgentFeedbackViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.viewmodel.directAccess.postTourSurvey.DAPostTourSurveyAgentFeedbackViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.viewmodel.directAccess.postTourSurvey.DAPostTourSurveyAgentFeedbackViewModel")
    public abstract ViewModel binds(DAPostTourSurveyAgentFeedbackViewModel viewModel);
  }
}
