/*
 * Entry point the generated component exposes for injecting an AboutActivity instance.
 */
package com.garraro.feature.settings.ui.activity;

public interface AboutActivity_GeneratedInjector {
  void injectAboutActivity(AboutActivity aboutActivity);
}
