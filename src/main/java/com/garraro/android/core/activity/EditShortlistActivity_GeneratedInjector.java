/*
 * Declares the single hook through which an EditShortlistActivity receives its injected fields.
 */
package com.garraro.android.core.activity;

public interface EditShortlistActivity_GeneratedInjector {
  void injectEditShortlistActivity(EditShortlistActivity editShortlistActivity);
}
