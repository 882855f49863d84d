/*
 * Holds the app-scoped name of the cloud-to-device message permission as a constant.
 */
package com.garraro.android;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE = "com.garraro.android.permission.C2D_MESSAGE";
	}
}
