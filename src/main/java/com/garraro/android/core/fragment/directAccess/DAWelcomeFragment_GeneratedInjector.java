/*
 * One-method interface that takes a DAWelcomeFragment, for whatever injects that fragment.
 */
package com.garraro.android.core.fragment.directAccess;

public interface DAWelcomeFragment_GeneratedInjector {

  void injectDAWelcomeFragment(DAWelcomeFragment daWelcomeFragment);
}
