/*
 * Declares the method a Hilt component uses to inject a FastFormActivity.
 */
package com.garraro.android.core.feature.fastforms;

public interface FastFormActivity_GeneratedInjector {
  void injectFastFormActivity(FastFormActivity fastFormActivity);
}
