/*
 * Declares the injection method through which a DateButton receives its members.
 */
package com.garraro.android.core.view;

public interface DateButton_GeneratedInjector {
  void injectDateButton(DateButton dateButton);
}
