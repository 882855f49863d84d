/*
 * Base for flows shown one stage at a time: it holds the current stage and asks subclasses for the
 * initial, next and previous stage and for each stage's fragment, while the display helper shows
 * them. showNext animates forward or calls finish at the end, and showPrevious reports whether it
 * moved.
 */
package com.garraro.android.util.multiStageUtils;

import androidx.fragment.app.Fragment;

import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.model.StageFlowEnum;

public abstract class MultiStageFlowController<StageType extends Enum & StageFlowEnum> {
    /**
     * setCurrentStage changes only this field; no fragment is shown until a show method runs.
     */
    protected StageType currentStage;
    protected MultiStageDisplayHelper<StageType> displayHelper;

    public MultiStageFlowController(AbstractRedfinActivity activity, int containerViewId) {
        // Passes this before the subclass constructor has run; the helper only stores it and calls
        // it back later.
        this.displayHelper = new MultiStageDisplayHelper<>(activity, containerViewId, this);
    }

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
            // No next stage means the flow is over.
            finish();
        }
    }

    public boolean showPrevious() {
        StageType previousStage = getPreviousStage();
        if (previousStage != null) {
            displayHelper.animateToPreviousStage(previousStage);
            currentStage = previousStage;
            return true;
        } else {
            // False lets the caller treat back as unhandled.
            return false;
        }
    }

    public StageType getCurrentStage() {
        return currentStage;
    }

    public void setCurrentStage(StageType stage) {
        currentStage = stage;
    }

    abstract StageType getInitialStage();

    abstract StageType getNextStage();

    abstract StageType getPreviousStage();

    protected abstract Fragment createFragmentForStage(StageType stage);

    public abstract void finish();

}
