/*
 * Lets a host report which IHome it currently holds.
 */
package com.garraro.android.core.model.view;

import com.garraro.android.core.model.homes.IHome;

public interface IHomeDetailsHost {

    IHome getCurrentHostedHome();
}
