package com.garraro.android.core.viewmodel.directAccess.postTourSurvey;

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
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Must equal the fully qualified class name and the KeyModule string below. Otherwise the view
     * model cannot be found by class.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.viewmodel.directAccess.postTourSurvey.DAPostTourSurveyFeedbackViewModel")
    public abstract ViewModel binds(DAPostTourSurveyFeedbackViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts the same name into the Hilt view model key set.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.core.viewmodel.directAccess.postTourSurvey.DAPostTourSurveyFeedbackViewModel";
    }
  }
}
