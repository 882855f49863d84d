/*
 * Declares the hook an activity component exposes to inject an AboutActivity.
 */
package com.garraro.feature.settings.ui.about;

public interface AboutActivity_GeneratedInjector {
  void injectAboutActivity(AboutActivity aboutActivity);
}
