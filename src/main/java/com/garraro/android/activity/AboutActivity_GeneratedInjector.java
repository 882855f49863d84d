/*
 * Declares the hook a component calls to fill an AboutActivity's injected fields.
 */
package com.garraro.android.activity;

public interface AboutActivity_GeneratedInjector {
  void injectAboutActivity(AboutActivity aboutActivity);
}
