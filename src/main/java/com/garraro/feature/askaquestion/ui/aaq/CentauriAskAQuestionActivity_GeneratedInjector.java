/*
 * Entry point through which a component fills in a CentauriAskAQuestionActivity's fields.
 */
package com.garraro.feature.askaquestion.ui.aaq;

public interface CentauriAskAQuestionActivity_GeneratedInjector {
  void injectCentauriAskAQuestionActivity(CentauriAskAQuestionActivity centauriAskAQuestionActivity);
}
