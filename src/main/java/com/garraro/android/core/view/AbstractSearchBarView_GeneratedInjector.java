/*
 * Declares the single hook through which an AbstractSearchBarView receives its injected fields.
 */
package com.garraro.android.core.view;

public interface AbstractSearchBarView_GeneratedInjector {
  void injectAbstractSearchBarView(AbstractSearchBarView abstractSearchBarView);
}
