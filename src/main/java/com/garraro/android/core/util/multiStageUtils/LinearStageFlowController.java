/*
 * Moves through a fixed, ordered list of stages. The initial stage is the first entry of
 * getStages, and next and previous are the neighbours of currentStage in that list.
 */
package com.garraro.android.core.util.multiStageUtils;

import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.model.StageFlowEnum;

import java.util.List;

public abstract class LinearStageFlowController<StageType extends Enum & StageFlowEnum> extends
    MultiStageFlowController<StageType> {

  public LinearStageFlowController(AbstractRedfinActivity activity, int containerViewId) {
    super(activity, containerViewId);
  }

  protected abstract List<StageType> getStages();

  @Override
  protected StageType getInitialStage() {
    // An empty list makes get(0) throw IndexOutOfBoundsException.
    return getStages().get(0);
  }

  @Override
  protected StageType getNextStage() {
    List<StageType> stages = getStages();
    // If currentStage is not in the list, indexOf gives -1, so next returns the first stage. With
    // [A, B, C] and current C, the test 2 < 2 fails, and the null result makes showNext call
    // finish.
    int indexOfCurrentStage = stages.indexOf(currentStage);
    if (indexOfCurrentStage < stages.size() - 1) {
      return stages.get(indexOfCurrentStage + 1);
    } else {
      return null;
    }
  }

  @Override
  protected StageType getPreviousStage() {
    List<StageType> stages = getStages();
    int indexOfCurrentStage = stages.indexOf(currentStage);
    // At index 0, or when currentStage is absent, the null result makes showPrevious return false.
    if (indexOfCurrentStage > 0) {
      return stages.get(indexOfCurrentStage - 1);
    } else {
      return null;
    }
  }
}
