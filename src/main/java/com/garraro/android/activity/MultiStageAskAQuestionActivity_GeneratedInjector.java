/*
 * Hilt entry point in the activity component, declaring the method through which the activity's
 * @Inject fields are filled.
 */
package com.garraro.android.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

// Injector for com.garraro.android.activity.MultiStageAskAQuestionActivity
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MultiStageAskAQuestionActivity_GeneratedInjector {
  void injectMultiStageAskAQuestionActivity(MultiStageAskAQuestionActivity multiStageAskAQuestionActivity);
}
