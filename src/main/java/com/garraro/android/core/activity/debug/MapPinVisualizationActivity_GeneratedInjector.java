package com.garraro.android.core.activity.debug;

/**
 * Lets the dependency graph inject a MapPinVisualizationActivity's members.
 */
public interface MapPinVisualizationActivity_GeneratedInjector {
  void injectMapPinVisualizationActivity(MapPinVisualizationActivity mapPinVisualizationActivity);
}
