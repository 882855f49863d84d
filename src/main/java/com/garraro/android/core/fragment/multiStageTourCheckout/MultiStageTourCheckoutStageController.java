/*
 * Base class for one checkout stage. Subclasses must report readiness and choose the next and
 * previous stages; the button text, footer visibility and error message have defaults that
 * subclasses can override.
 */
package com.garraro.android.core.fragment.multiStageTourCheckout;

public abstract class MultiStageTourCheckoutStageController {
  public abstract void onStageShown();

  public abstract boolean isReadyToSubmit();

  public abstract TourCheckoutStage onNext();

  public abstract TourCheckoutStage onPrevious();

  public String getCTAText() {
    return "NEXT";
  }

  public boolean shouldShowFooter() {
    return true;
  }

  public String getOnNextErrorMessage() {
    return "There was an error proceeding to the next stage";
  }
}
