/*
 * Lets an implementer hand out a MultiStageFlowController through getController.
 */
package com.garraro.android.core.model;

import com.garraro.android.core.util.multiStageUtils.MultiStageFlowController;

public interface MultiStageFlowControllerProvider {

    MultiStageFlowController getController();
}
