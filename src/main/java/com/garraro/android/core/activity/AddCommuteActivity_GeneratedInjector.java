/*
 * Declares a single method that injects dependencies into an AddCommuteActivity.
 */
package com.garraro.android.core.activity;

public interface AddCommuteActivity_GeneratedInjector {
  void injectAddCommuteActivity(AddCommuteActivity addCommuteActivity);
}
