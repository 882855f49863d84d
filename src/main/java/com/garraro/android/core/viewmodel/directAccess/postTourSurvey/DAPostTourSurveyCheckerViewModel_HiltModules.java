package com.garraro.android.core.viewmodel.directAccess.postTourSurvey;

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
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This string must equal the view model's fully qualified name and the KeyModule value.
     * Renaming or moving the class requires updating both.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.viewmodel.directAccess.postTourSurvey.DAPostTourSurveyCheckerViewModel")
    public abstract ViewModel binds(DAPostTourSurveyCheckerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks the class as a Hilt view model key.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.core.viewmodel.directAccess.postTourSurvey.DAPostTourSurveyCheckerViewModel";
    }
  }
}
