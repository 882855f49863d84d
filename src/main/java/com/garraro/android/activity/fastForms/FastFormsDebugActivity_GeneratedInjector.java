/*
 * Members-injection method the component exposes; Hilt_FastFormsDebugActivity casts to it.
 */
package com.garraro.android.activity.fastForms;

public interface FastFormsDebugActivity_GeneratedInjector {
  void injectFastFormsDebugActivity(FastFormsDebugActivity fastFormsDebugActivity);
}
