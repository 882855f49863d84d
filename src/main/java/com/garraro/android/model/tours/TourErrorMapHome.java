/*
 * One home inside a TourErrorMap group: a boxed id, which may be null, and an address.
 */
package com.garraro.android.model.tours;

import java.io.Serializable;

public class TourErrorMapHome implements Serializable {

	public Long id;
	public String address;

	public Long getId() {
		return id;
	}

	public String getAddress() {
		return address;
	}
}
