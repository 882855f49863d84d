/*
 * Declares the method a Hilt component uses to inject a FastFormDebugActivity.
 */
package com.garraro.android.core.feature.fastforms.debugmenu;

public interface FastFormDebugActivity_GeneratedInjector {
  void injectFastFormDebugActivity(FastFormDebugActivity fastFormDebugActivity);
}
