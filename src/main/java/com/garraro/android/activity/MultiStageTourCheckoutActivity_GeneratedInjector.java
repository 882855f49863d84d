/*
 * Declares the one method through which a MultiStageTourCheckoutActivity gets injected.
 */
package com.garraro.android.activity;

public interface MultiStageTourCheckoutActivity_GeneratedInjector {
  void injectMultiStageTourCheckoutActivity(MultiStageTourCheckoutActivity multiStageTourCheckoutActivity);
}
