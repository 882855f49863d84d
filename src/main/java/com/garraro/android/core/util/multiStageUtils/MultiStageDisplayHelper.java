/*
 * Shows stages as fragments in one container view for a MultiStageFlowController. Each stage's
 * fragment is stored under its stage tag, so an existing fragment is reused from the
 * FragmentManager before the controller is asked to create one. The first stage is added; later
 * stages replace the container's content, with left-push animations going forward and right-push
 * going back.
 */
package com.garraro.android.core.util.multiStageUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garraro.android.core.R;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.model.StageFlowEnum;

public class MultiStageDisplayHelper<StageType extends Enum & StageFlowEnum> {
    private final FragmentManager fragmentManager;
    private final int containerViewId;
    private final MultiStageFlowController<StageType> controller;

    public MultiStageDisplayHelper(AbstractRedfinActivity activity, int containerViewId,
                                   MultiStageFlowController<StageType> controller) {
        fragmentManager = activity.getSupportFragmentManager();
        this.containerViewId = containerViewId;
        this.controller = controller;
    }

    public void showInitialStage(StageType initialStage) {
        // Skips the add when a fragment with this tag already exists, for example after the
        // activity is recreated, so the initial fragment is not added twice.
        if (fragmentManager.findFragmentByTag(initialStage.getTag()) == null) {
            Fragment initialFragment = getFragmentForStage(initialStage);
            // commitAllowingStateLoss lets the commit run even after the activity has saved its
            // state. The cost is that the change may be lost when that state is restored.
            fragmentManager.beginTransaction()
                    .add(containerViewId, initialFragment, initialStage.getTag())
                    .commitAllowingStateLoss();
        }
    }

    public void animateToNextStage(StageType nextStage) {
        // A null stage does nothing. MultiStageFlowController only calls this with a non-null
        // stage and calls finish instead.
        if (nextStage != null) {
            Fragment fragment = getFragmentForStage(nextStage);
            fragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.push_left_in, R.anim.push_left_out)
                    .replace(containerViewId, fragment, nextStage.getTag())
                    .commitAllowingStateLoss();
        }
    }

    public void animateToPreviousStage(StageType previousStage) {
        if (previousStage != null) {
            Fragment fragment = getFragmentForStage(previousStage);
            fragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.push_right_in, R.anim.push_right_out)
                    .replace(containerViewId, fragment, previousStage.getTag())
                    .commitAllowingStateLoss();
        }
    }

    private Fragment getFragmentForStage(StageType stage) {
        Fragment fragmentForTag = fragmentManager.findFragmentByTag(stage.getTag());
        if (fragmentForTag == null) {
            fragmentForTag = controller.createFragmentForStage(stage);
        }
        return fragmentForTag;
    }
}
