/*
 * Declares the single call a component exposes to fill BuilderTourCheckoutActivity's injected
 * members.
 */
package com.garraro.android.feature.ldp.builderTourCheckoutForm;

public interface BuilderTourCheckoutActivity_GeneratedInjector {
  void injectBuilderTourCheckoutActivity(
      BuilderTourCheckoutActivity builderTourCheckoutActivity);
}
