/*
 * Builds an ObjectGraphPayload from the three reserved members of a JSON object. "__att_names"
 * becomes a list of string arrays and "__types" becomes a string array. "__root" is kept as a raw
 * JsonElement so it can be converted later.
 */
package com.garraro.android.net.json;

import com.garraro.android.model.objectgraph.ObjectGraphPayload;
import com.garraro.com.google.gson.JsonDeserializationContext;
import com.garraro.com.google.gson.JsonDeserializer;
import com.garraro.com.google.gson.JsonElement;
import com.garraro.com.google.gson.JsonObject;
import com.garraro.com.google.gson.JsonParseException;
import com.garraro.com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Deserializer for {@code ObjectGraphPayload} type.
 * 
 */
public class ObjectGraphDeserializer implements
		JsonDeserializer<ObjectGraphPayload> {

	/* (non-Javadoc)
	 * @see com.garraro.com.google.gson.JsonDeserializer#deserialize(com.garraro.com.google.gson.JsonElement, java.lang.reflect.Type, com.garraro.com.google.gson.JsonDeserializationContext)
	 */
	@Override
	public ObjectGraphPayload deserialize(JsonElement json, Type typeOfT,
			JsonDeserializationContext context) throws JsonParseException {
		// Gson's getAsJsonObject throws IllegalStateException when the element is not an object.
		JsonObject jo = json.getAsJsonObject();
		
		// The anonymous TypeToken subclass keeps the List<String[]> type, so Gson builds a list of
		// arrays and not a raw list.
		List<String[]> attrNames = context.deserialize(jo.get("__att_names"), new TypeToken<List<String[]>>(){}.getType() );
		String[] dataTypesArr = context.deserialize(jo.get("__types"), new TypeToken<String[]>(){}.getType() );
		// The root is left unparsed here, and converting it to model objects is deferred to the
		// payload.
		JsonElement rootObj = jo.get("__root");

		ObjectGraphPayload og = new ObjectGraphPayload(attrNames, dataTypesArr, rootObj);
		return og;
	}

}
