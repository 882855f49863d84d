/*
 * Declares the entry point that injects fields into an existing SearchListCopView.
 */
package com.garraro.android.cop;

public interface SearchListCopView_GeneratedInjector {
  void injectSearchListCopView(SearchListCopView searchListCopView);
}
