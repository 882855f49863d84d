/*
 * Declares the single entry point that injects EditShortlistActivity's fields.
 */
package com.garraro.android.activity;

public interface EditShortlistActivity_GeneratedInjector {
  void injectEditShortlistActivity(EditShortlistActivity editShortlistActivity);
}
