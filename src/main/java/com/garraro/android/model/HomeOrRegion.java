/*
 * Lets homes and regions be used alike wherever only a market id is needed.
 */
package com.garraro.android.model;

public interface HomeOrRegion {

  Long getMarketId();
}
