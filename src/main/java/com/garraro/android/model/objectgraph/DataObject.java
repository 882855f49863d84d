/*
 * Base for Gson-mapped response objects, giving each a graph id read from the GLOBAL_ID key and a
 * reference id read from the $ref key.
 */
package com.garraro.android.model.objectgraph;

import com.garraro.com.google.gson.annotations.SerializedName;

public abstract class DataObject {
	public static final String GLOBAL_ID_NAME = "GLOBAL_ID";
	public static final String REFERENCE_NAME = "$ref";

	@SerializedName(GLOBAL_ID_NAME) protected String objectGraphId;
	@SerializedName(REFERENCE_NAME) protected String referenceId;
	
	public String getObjectGraphId() {
		return objectGraphId;
	}

	public String getReferenceId() {
		return referenceId;
	}
}
