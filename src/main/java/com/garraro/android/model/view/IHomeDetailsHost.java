package com.garraro.android.model.view;

import com.garraro.android.model.homes.IHome;

/*
 * Interface for hosts of the home detail pages.
 */
public interface IHomeDetailsHost {
    /**
     * The home this host is currently showing in its detail pages.
     */
    public IHome getCurrentHostedHome();
}
