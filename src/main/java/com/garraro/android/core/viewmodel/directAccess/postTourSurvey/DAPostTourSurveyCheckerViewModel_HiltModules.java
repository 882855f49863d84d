package com.garraro.android.core.viewmodel.directAccess.postTourSurvey;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DAPostTourSurveyCheckerViewModel_HiltModules {
  private DAPostTourSurveyCheckerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /** Keyed by the view model's class, as Hilt's view-model factory reads it. */
    @Binds
    @IntoMap
    @LazyClassKey(DAPostTourSurveyCheckerViewModel.class)
    public abstract ViewModel binds(DAPostTourSurveyCheckerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /** Marks the view model's class as a Hilt view model (the factory's key map). */
    @Provides
    @IntoMap
    @LazyClassKey(DAPostTourSurveyCheckerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
