/*
 * Response of creating a tour; its JSON "data" object becomes the CreateTourWrapper, which holds
 * any error messages.
 */
package com.garraro.android.model.tours;

import com.garraro.android.model.objectgraph.DataObject;
import com.garraro.com.google.gson.annotations.SerializedName;

public class CreateTourResult extends DataObject {
	 @SerializedName("data") private CreateTourWrapper createTourWrapper;

	 public CreateTourWrapper getCreateTourWrapper() {
		 return createTourWrapper;
	 }
}
