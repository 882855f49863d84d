/*
 * Contract for objects that expose a display name through getName.
 */
package com.garraro.android.model;

public interface FriendlyNameIdentifiable {
	public String getName();
}
