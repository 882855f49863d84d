/*
 * Declares the single method that injects DatePickerView's members from a dependency graph.
 */
package com.garraro.android.core.view;

public interface DatePickerView_GeneratedInjector {
  void injectDatePickerView(DatePickerView datePickerView);
}
