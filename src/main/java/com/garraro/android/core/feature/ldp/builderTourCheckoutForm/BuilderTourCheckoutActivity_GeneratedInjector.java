/*
 * Component contract whose single method fills a BuilderTourCheckoutActivity's injected fields;
 * Hilt_BuilderTourCheckoutActivity calls it.
 */
package com.garraro.android.core.feature.ldp.builderTourCheckoutForm;

public interface BuilderTourCheckoutActivity_GeneratedInjector {
  void injectBuilderTourCheckoutActivity(BuilderTourCheckoutActivity activity);
}
