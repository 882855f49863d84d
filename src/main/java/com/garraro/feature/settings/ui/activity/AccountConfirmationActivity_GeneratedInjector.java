/*
 * Lets a component inject an AccountConfirmationActivity's dependency fields.
 */
package com.garraro.feature.settings.ui.activity;

public interface AccountConfirmationActivity_GeneratedInjector {
  void injectAccountConfirmationActivity(
      AccountConfirmationActivity accountConfirmationActivity);
}
