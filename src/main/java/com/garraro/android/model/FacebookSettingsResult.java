/*
 * Serializable holder of one boolean share setting, which is exposed only through a single getter.
 */
package com.garraro.android.model;

import java.io.Serializable;

public class FacebookSettingsResult implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private boolean favoriteShareSetting;

	public boolean getFavoriteShareSettings() {
		return favoriteShareSetting;
	}

}
