/*
 * Declares the method a component implements to inject FastFormDebugActivity's dependencies.
 */
package com.garraro.android.feature.fastforms.debugmenu;

public interface FastFormDebugActivity_GeneratedInjector {
  void injectFastFormDebugActivity(FastFormDebugActivity fastFormDebugActivity);
}
