/*
 * Declares the hook Dagger uses to inject SearchListCopView's fields.
 */
package com.garraro.android.core.cop;

public interface SearchListCopView_GeneratedInjector {
  void injectSearchListCopView(SearchListCopView searchListCopView);
}
