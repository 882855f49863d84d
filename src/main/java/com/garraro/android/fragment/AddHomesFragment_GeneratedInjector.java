/*
 * Declares the single hook through which a fragment instance receives its injected members.
 */
package com.garraro.android.fragment;

@SuppressWarnings("unchecked")
public interface AddHomesFragment_GeneratedInjector {
    void injectAddHomesFragment(AddHomesFragment addHomesFragment);
}
