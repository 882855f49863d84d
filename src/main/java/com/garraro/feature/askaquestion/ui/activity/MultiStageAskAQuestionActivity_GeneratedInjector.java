/*
 * Declares the component call that injects a MultiStageAskAQuestionActivity's fields.
 */
package com.garraro.feature.askaquestion.ui.activity;

public interface MultiStageAskAQuestionActivity_GeneratedInjector {
  void injectMultiStageAskAQuestionActivity(MultiStageAskAQuestionActivity multiStageAskAQuestionActivity);
}
