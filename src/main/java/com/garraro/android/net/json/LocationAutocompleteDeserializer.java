/*
 * Turns an autocomplete response into a SearchAutocompleteResult. The "regionViews" object is read
 * as an ObjectGraphPayload through the Gson context. That payload is then turned into a
 * List<RegionView> and paired with the top-level "numRows" count. A null payload makes the whole
 * result null.
 */
package com.garraro.android.net.json;

import com.google.inject.TypeLiteral;
import com.garraro.android.model.RegionView;
import com.garraro.android.model.SearchAutocompleteResult;
import com.garraro.android.model.objectgraph.ObjectGraphPayload;
import com.garraro.com.google.gson.JsonDeserializationContext;
import com.garraro.com.google.gson.JsonDeserializer;
import com.garraro.com.google.gson.JsonElement;
import com.garraro.com.google.gson.JsonObject;
import com.garraro.com.google.gson.JsonParseException;
import com.garraro.com.google.gson.JsonPrimitive;
import com.garraro.com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Deserializes model 'SearchAutocompleteResult' object
 * 
 * Uses ObjectGraphPayload to deserialize
 * 
 */
public class LocationAutocompleteDeserializer implements JsonDeserializer<SearchAutocompleteResult> {

	/* (non-Javadoc)
	 * @see com.garraro.com.google.gson.JsonDeserializer#deserialize(com.garraro.com.google.gson.JsonElement, java.lang.reflect.Type, com.garraro.com.google.gson.JsonDeserializationContext)
	 */
	@Override
	public SearchAutocompleteResult deserialize(JsonElement json, Type typeOfT,
			JsonDeserializationContext context) throws JsonParseException
	{
		JsonObject mainObj = json.getAsJsonObject();
		// An absent "regionViews" member gives null here.
		JsonObject resultsJSON = mainObj.getAsJsonObject("regionViews");

		// The TypeLiteral call only produces the ObjectGraphPayload class as a Type, so the
		// context uses whatever deserializer is registered for that type.
		ObjectGraphPayload payload = context.deserialize(resultsJSON, TypeLiteral.get(ObjectGraphPayload.class).getType());

		SearchAutocompleteResult results;
		if(payload == null) {
			 // There are no results, return null
			results = null;

		} else {
			// The anonymous TypeToken carries the generic element type, so toObject can build
			// RegionView elements. The cast is unchecked.
			List<RegionView> regionViews = (List<RegionView>) payload.toObject(
				context, new TypeToken<List<RegionView>>(){}.getType());

			// "numRows" is read from the outer object, not from inside "regionViews", and only
			// when a payload exists.
			JsonPrimitive numRows = mainObj.getAsJsonPrimitive("numRows");
			
			results = new SearchAutocompleteResult(regionViews, numRows.getAsInt());
		}

		return results;
	}
}
