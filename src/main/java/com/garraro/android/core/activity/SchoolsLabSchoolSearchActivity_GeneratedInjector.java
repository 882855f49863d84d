/*
 * Declares the one method a component implements to inject the fields of a
 * SchoolsLabSchoolSearchActivity.
 */
package com.garraro.android.core.activity;

public interface SchoolsLabSchoolSearchActivity_GeneratedInjector {
  void injectSchoolsLabSchoolSearchActivity(
      SchoolsLabSchoolSearchActivity schoolsLabSchoolSearchActivity);
}
