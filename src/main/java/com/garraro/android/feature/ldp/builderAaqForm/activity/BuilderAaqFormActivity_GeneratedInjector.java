/*
 * Contract through which a component injects the dependencies of a BuilderAaqFormActivity.
 */
package com.garraro.android.feature.ldp.builderAaqForm.activity;

public interface BuilderAaqFormActivity_GeneratedInjector {
  void injectBuilderAaqFormActivity(BuilderAaqFormActivity builderAaqFormActivity);
}
