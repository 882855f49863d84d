/*
 * Declares the method through which a DatePickerView receives its injected members.
 */
package com.garraro.android.view;

public interface DatePickerView_GeneratedInjector {
  void injectDatePickerView(DatePickerView datePickerView);
}
