/*
 * Declares the single hook that injects a MatterportWebviewActivity instance's members.
 */
package com.garraro.android.activity;

public interface MatterportWebviewActivity_GeneratedInjector {
  void injectMatterportWebviewActivity(MatterportWebviewActivity matterportWebviewActivity);
}
