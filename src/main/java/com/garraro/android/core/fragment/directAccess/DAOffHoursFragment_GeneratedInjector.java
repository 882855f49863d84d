/*
 * Declares the entry point that injects dependencies into a DAOffHoursFragment.
 */
package com.garraro.android.core.fragment.directAccess;

public interface DAOffHoursFragment_GeneratedInjector {
  void injectDAOffHoursFragment(DAOffHoursFragment arg0);
}
