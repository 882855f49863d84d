/*
 * Navigates flows whose stages form an ordered list: next and previous are the neighbours of the
 * current stage in getStages(), which is read again on every call so subclasses can change the
 * list during the flow.
 */
package com.garraro.android.util.multiStageUtils;

import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.model.StageFlowEnum;

import java.util.List;

public abstract class LinearStageFlowController<StageType extends Enum & StageFlowEnum> extends MultiStageFlowController<StageType> {

    public LinearStageFlowController(AbstractRedfinActivity activity, int containerViewId) {
        super(activity, containerViewId);
    }

    @Override
    protected StageType getInitialStage() {
        // Cast needed because of the raw Enum bound; an empty list throws here.
        return (StageType) getStages().get(0);
    }

    @Override
    protected StageType getNextStage() {
        List<StageType> stages = getStages();
        // A current stage missing from the list gives -1, so next returns the first stage of a
        // non-empty list and previous returns null.
        int currentStageIndex = stages.indexOf(currentStage);
        // On the last stage this returns null, which makes showNext call finish.
        if (currentStageIndex >= stages.size() - 1) {
            return null;
        }
        return stages.get(currentStageIndex + 1);
    }

    @Override
    protected StageType getPreviousStage() {
        List<StageType> stages = getStages();
        int currentStageIndex = stages.indexOf(currentStage);
        if (currentStageIndex <= 0) {
            return null;
        }
        return stages.get(currentStageIndex - 1);
    }

    protected abstract List<StageType> getStages();
}
