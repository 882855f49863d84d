/*
 * Serializable wrapper holding only a long id, which is read through getId.
 */
package com.garraro.android.model;

import java.io.Serializable;

public class StubProperty implements Serializable {
	private static final long serialVersionUID = 1L;
	
	long id;

	public long getId() {
		return id;
	}
}
