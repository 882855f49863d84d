/*
 * Declares no methods, so implementing it only tags a type.
 */
package com.garraro.android.core.model.view;

public interface MultiStageFlowStage {
}
