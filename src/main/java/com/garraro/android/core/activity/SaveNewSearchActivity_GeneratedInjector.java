/*
 * Declares the single method that injects a SaveNewSearchActivity's dependencies.
 */
package com.garraro.android.core.activity;

public interface SaveNewSearchActivity_GeneratedInjector {
  void injectSaveNewSearchActivity(SaveNewSearchActivity saveNewSearchActivity);
}
