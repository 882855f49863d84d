package com.garraro.android.net.json;

import com.garraro.android.model.SearchResultHome;
import com.garraro.android.model.SearchResultListing;
import com.garraro.android.model.SearchResultProperty;
import com.garraro.com.google.gson.JsonDeserializationContext;
import com.garraro.com.google.gson.JsonDeserializer;
import com.garraro.com.google.gson.JsonElement;
import com.garraro.com.google.gson.JsonObject;
import com.garraro.com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Gson Deserializer which handles {@link SearchResultHome}, whether it's a {@link SearchResultListing} or a
 * {@link SearchResultProperty} object.
 * 
 */
public class SearchResultHomeDeserializer implements JsonDeserializer<SearchResultHome> {

	/* (non-Javadoc)
	 * @see com.garraro.com.google.gson.JsonDeserializer#deserialize(com.garraro.com.google.gson.JsonElement, java.lang.reflect.Type, com.garraro.com.google.gson.JsonDeserializationContext)
	 */
	@Override
	public SearchResultHome deserialize(JsonElement json, Type typeOfT,
			JsonDeserializationContext context) throws JsonParseException
	{

		SearchResultHome ret;
		// A JSON null maps to a null home, not an error. Any other non-object is rejected.
		if (json.isJsonNull()) {
			ret = null;

		} else if (!json.isJsonObject()) {
			throw new JsonParseException("Serialized home result should be an object..." + json.toString());

		} else {
			// Only the presence of a property member decides the subtype. A property member
			// holding JSON null still selects SearchResultListing.
			JsonObject jsonObj = json.getAsJsonObject();

			// figure out what type of result this is
			if (jsonObj.has("property")) {
				// this is a listing
				ret = context.deserialize(json, SearchResultListing.class);

			} else {
				// this is just a property
				ret = context.deserialize(json, SearchResultProperty.class);
			}
		}

		return ret;
	}
}
