/*
 * Hilt entry point installed in the activity component; its single method lets Hilt fill the
 * injected fields of a TuneRecommendationsActivity instance.
 */
package com.garraro.android.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TuneRecommendationsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TuneRecommendationsActivity_GeneratedInjector {
  void injectTuneRecommendationsActivity(TuneRecommendationsActivity tuneRecommendationsActivity);
}
