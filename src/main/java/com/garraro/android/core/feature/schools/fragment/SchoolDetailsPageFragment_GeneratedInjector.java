/*
 * Declares one method that injects dependencies into a school details page fragment.
 */
package com.garraro.android.core.feature.schools.fragment;

public interface SchoolDetailsPageFragment_GeneratedInjector {
  void injectSchoolDetailsPageFragment(SchoolDetailsPageFragment schoolDetailsPageFragment);
}
