/*
 * Declares one entry point for injecting dependencies into a PublicRecordsActivity.
 */
package com.garraro.android.core.activity;

public interface PublicRecordsActivity_GeneratedInjector {
  void injectPublicRecordsActivity(PublicRecordsActivity publicRecordsActivity);
}
