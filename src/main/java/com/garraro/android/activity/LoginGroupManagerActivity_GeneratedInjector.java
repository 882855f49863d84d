/*
 * Declares the single hook that injects a LoginGroupManagerActivity instance's members.
 */
package com.garraro.android.activity;

public interface LoginGroupManagerActivity_GeneratedInjector {
  void injectLoginGroupManagerActivity(LoginGroupManagerActivity loginGroupManagerActivity);
}
