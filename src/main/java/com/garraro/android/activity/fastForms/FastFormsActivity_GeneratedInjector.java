/*
 * Members-injection method the component exposes; Hilt_FastFormsActivity casts to it.
 */
package com.garraro.android.activity.fastForms;

public interface FastFormsActivity_GeneratedInjector {
  void injectFastFormsActivity(FastFormsActivity fastFormsActivity);
}
