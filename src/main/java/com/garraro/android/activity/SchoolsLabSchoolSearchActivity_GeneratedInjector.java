/*
 * Hilt injection entry point that declares a method taking a SchoolsLabSchoolSearchActivity.
 */
package com.garraro.android.activity;

public interface SchoolsLabSchoolSearchActivity_GeneratedInjector {
  void injectSchoolsLabSchoolSearchActivity(
      SchoolsLabSchoolSearchActivity schoolsLabSchoolSearchActivity);
}
