/*
 * Declares the one method through which a component injects the fields of a
 * BuilderAaqFormActivity.
 */
package com.garraro.android.core.feature.ldp.builderAaqForm.activity;

public interface BuilderAaqFormActivity_GeneratedInjector {
  void injectBuilderAaqFormActivity(BuilderAaqFormActivity builderAaqFormActivity);
}
