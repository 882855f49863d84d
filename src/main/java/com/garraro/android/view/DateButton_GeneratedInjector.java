/*
 * Declares the entry point that injects a DateButton's dependencies.
 */
package com.garraro.android.view;

public interface DateButton_GeneratedInjector {
	void injectDateButton(DateButton dateButton) ;
}
