/*
 * Supplies the page name that GAUtil uses for page views and events.
 */
package com.garraro.android.analytics;

public interface GAPage {
	public String getMobileGAPageName();
}
