/*
 * Declares the single call that fills a HomeSearchMapFragment's injected members.
 */
package com.garraro.android.core.fragment;

public interface HomeSearchMapFragment_GeneratedInjector {
    void injectHomeSearchMapFragment(
            HomeSearchMapFragment homeSearchMapFragment);
}
