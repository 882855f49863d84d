/*
 * Contract a component implements to supply LoginGroupManagerActivity instances with their
 * dependencies.
 */
package com.garraro.android.core.activity;

public interface LoginGroupManagerActivity_GeneratedInjector {
  void injectLoginGroupManagerActivity(LoginGroupManagerActivity activity);
}
