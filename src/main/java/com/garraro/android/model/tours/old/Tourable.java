package com.garraro.android.model.tours.old;

import com.garraro.android.core.model.homes.CorgiHome;

import java.util.List;

/**
 * A tourable is something that has homes you can tour!
 */
public interface Tourable {
	/** 
	 * Returns the homes that can be toured.
	 */
	public List<CorgiHome> getHomes();
}
