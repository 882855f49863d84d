/*
 * Holds a supported version range and two messages, filled from hyphenated JSON keys that
 * SerializedName maps onto the public fields.
 */
package com.garraro.android.model;

import com.garraro.com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** POJO modelling app update information: supported version range and related messages */
public class AppUpdateInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The fields stay at 0 or null until set or deserialized.
	 */
	public AppUpdateInfo() {
	}

	@SerializedName("min-version")
	public int minVersion;

	@SerializedName("max-version")
	public int maxVersion;

	@SerializedName("unsupported-version-message")
	public String unsupportedVersionMessage;

	@SerializedName("update-description")
	public String updateDescription;
}
