/*
 * Declares one method through which an implementer injects an AddCommuteActivity.
 */
package com.garraro.android.activity;

public interface AddCommuteActivity_GeneratedInjector {
  void injectAddCommuteActivity(AddCommuteActivity activity);
}
