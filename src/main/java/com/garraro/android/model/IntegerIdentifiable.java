/*
 * Marks types that expose a boxed Integer id, which may be null.
 */
package com.garraro.android.model;

public interface IntegerIdentifiable {

	public Integer getId();

}
