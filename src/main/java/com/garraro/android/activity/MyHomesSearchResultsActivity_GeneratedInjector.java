/*
 * Hilt entry point installed in ActivityComponent. Its single method receives the activity so that
 * Hilt can fill the activity's @Inject fields, such as the marker renderer and use cases.
 */
package com.garraro.android.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyHomesSearchResultsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyHomesSearchResultsActivity_GeneratedInjector {
  void injectMyHomesSearchResultsActivity(MyHomesSearchResultsActivity myHomesSearchResultsActivity);
}
