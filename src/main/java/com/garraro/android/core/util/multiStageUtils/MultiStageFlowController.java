/*
 * Base for flows that show one stage at a time. Subclasses choose the initial, next and previous
 * stages and build the fragments, while the shared display helper puts them on screen.
 * currentStage is updated only after the helper has been asked to show the new stage.
 */
package com.garraro.android.core.util.multiStageUtils;

import androidx.fragment.app.Fragment;

import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.model.StageFlowEnum;

public abstract class MultiStageFlowController<StageType extends Enum & StageFlowEnum> {
  protected StageType currentStage;
  protected MultiStageDisplayHelper<StageType> displayHelper;

  public MultiStageFlowController(AbstractRedfinActivity activity, int containerViewId) {
    // Passes this before subclass fields are set. The helper only stores it here and calls back
    // later.
    displayHelper = new MultiStageDisplayHelper<>(activity, containerViewId, this);
  }

  protected abstract StageType getInitialStage();

  protected abstract StageType getNextStage();

  protected abstract StageType getPreviousStage();

  protected abstract Fragment createFragmentForStage(StageType currentStage);

  public abstract void finish();

  public void showInitialStage() {
    currentStage = getInitialStage();
    displayHelper.showInitialStage(currentStage);
  }

  public void showNext() {
    StageType nextStage = getNextStage();
    if (nextStage != null) {
      displayHelper.animateToNextStage(nextStage);
      currentStage = nextStage;
    } else {
      // No next stage means the flow ends, and currentStage stays on the last shown stage.
      finish();
    }
  }

  public boolean showPrevious() {
    StageType previousStage = getPreviousStage();
    if (previousStage != null) {
      displayHelper.animateToPreviousStage(previousStage);
      currentStage = previousStage;
      return true;
    }
    return false;
  }

  public StageType getCurrentStage() {
    return currentStage;
  }

  /**
   * Changes only the field; nothing on screen moves until a show method runs.
   */
  public void setCurrentStage(StageType stage) {
    currentStage = stage;
  }
}
