/*
 * Hilt entry point in the activity component that lets generated code inject the fields of a
 * PublicRecordsActivity. OriginatingElement links it to that class.
 */
package com.garraro.android.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PublicRecordsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PublicRecordsActivity_GeneratedInjector {
  void injectPublicRecordsActivity(PublicRecordsActivity publicRecordsActivity);
}
