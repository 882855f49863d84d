/*
 * Performs the fragment transactions for a stage controller, with one fragment per stage in a
 * single container, tagged with the stage's tag. Before building a fragment it looks up that tag,
 * so an attached or restored fragment is reused; otherwise the controller builds one. Forward and
 * back moves use mirrored slide animations, and every commit allows state loss.
 */
package com.garraro.android.util.multiStageUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garraro.android.R;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.model.StageFlowEnum;

public class MultiStageDisplayHelper<StageType extends Enum & StageFlowEnum> {
    private final FragmentManager fragmentManager;
    private final MultiStageFlowController<StageType> controller;
    private final int containerViewId;

    public MultiStageDisplayHelper(AbstractRedfinActivity activity, int containerViewId, MultiStageFlowController<StageType> controller) {
        this.fragmentManager = activity.getSupportFragmentManager();
        this.containerViewId = containerViewId;
        this.controller = controller;
    }

    public void showInitialStage(StageType stage) {
        // Adds nothing when a fragment with this tag is already present, as after recreation, so
        // duplicates are not stacked.
        if (fragmentManager.findFragmentByTag(stage.getTag()) == null) {
            Fragment fragment = getFragmentForStage(stage);
            // commitAllowingStateLoss lets the change run even after state has been saved, at the
            // cost of it being lost if the activity is restored.
            fragmentManager.beginTransaction()
                    .add(containerViewId, fragment, stage.getTag())
                    .commitAllowingStateLoss();
        }
    }

    public void animateToNextStage(StageType stage) {
        // A null stage leaves the screen unchanged.
        if (stage == null) {
            return;
        }
        Fragment fragment = getFragmentForStage(stage);
        // Replace swaps out whatever fills the container without adding to the back stack, so back
        // navigation is left to the controllers.
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.push_left_in, R.anim.push_left_out)
                .replace(containerViewId, fragment, stage.getTag())
                .commitAllowingStateLoss();
    }

    public void animateToPreviousStage(StageType stage) {
        if (stage == null) {
            return;
        }
        Fragment fragment = getFragmentForStage(stage);
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.push_right_in, R.anim.push_right_out)
                .replace(containerViewId, fragment, stage.getTag())
                .commitAllowingStateLoss();
    }

    private Fragment getFragmentForStage(StageType stage) {
        Fragment fragment;
        // Reuses the fragment already registered under the stage's tag.
        if ((fragment = fragmentManager.findFragmentByTag(stage.getTag())) != null) {
            return fragment;
        } else {
            // Subclasses return null for stage types they do not map.
            return controller.createFragmentForStage(stage);
        }
    }
}
