/*
 * Hilt entry point installed in the activity component, whose single method injects the activity's
 * @Inject fields.
 */
package com.garraro.android.core.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MultiStageAskAQuestionActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MultiStageAskAQuestionActivity_GeneratedInjector {
  void injectMultiStageAskAQuestionActivity(MultiStageAskAQuestionActivity multiStageAskAQuestionActivity);
}
