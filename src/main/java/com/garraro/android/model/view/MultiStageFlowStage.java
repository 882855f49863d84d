package com.garraro.android.model.view;

/*
 * Denotes a view (fragment or otherwise) that can be part of a multi stage flow.
 */
public interface MultiStageFlowStage {
}
