package com.garraro.android.core.viewmodel.directAccess.postTourSurvey;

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
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must match the class's fully qualified name and the KeyModule string exactly. A
     * mismatch leaves the view model unresolvable by class.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.viewmodel.directAccess.postTourSurvey.DAPostTourSurveyAgentFeedbackViewModel")
    public abstract ViewModel binds(DAPostTourSurveyAgentFeedbackViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Registers the same name in the Hilt view model key set.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.core.viewmodel.directAccess.postTourSurvey.DAPostTourSurveyAgentFeedbackViewModel";
    }
  }
}
