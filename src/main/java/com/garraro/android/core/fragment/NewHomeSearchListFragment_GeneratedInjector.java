/*
 * Declares the single call that fills a NewHomeSearchListFragment's injected members.
 */
package com.garraro.android.core.fragment;

public interface NewHomeSearchListFragment_GeneratedInjector {
    void injectNewHomeSearchListFragment(
            NewHomeSearchListFragment newHomeSearchListFragment);
}
