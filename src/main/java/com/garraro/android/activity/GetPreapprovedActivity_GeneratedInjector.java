/*
 * Declares one method a component uses to inject a GetPreapprovedActivity.
 */
package com.garraro.android.activity;

public interface GetPreapprovedActivity_GeneratedInjector {
  void injectGetPreapprovedActivity(GetPreapprovedActivity getPreapprovedActivity);
}
