/*
 * Builds the app's Gson instance with custom deserializers for dates, for several enums, and for
 * model types that are parsed by their own deserializer classes.
 */
package com.garraro.android.guice;

import com.google.inject.Provider;
import com.garraro.android.model.AccessLevel;
import com.garraro.android.model.AgentType;
import com.garraro.android.model.AlertsFrequencyType;
import com.garraro.android.model.IDVerificationStatus;
import com.garraro.android.model.SearchAutocompleteResult;
import com.garraro.android.model.SearchResultHome;
import com.garraro.android.model.SearchStatus;
import com.garraro.android.model.VisibilityProfile;
import com.garraro.android.model.bouncer.BouncerData;
import com.garraro.android.model.objectgraph.ObjectGraphPayload;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.net.json.BouncerDataDeserializer;
import com.garraro.android.net.json.DateDeserializer;
import com.garraro.android.net.json.IntegerIdentifiableEnumDeserializer;
import com.garraro.android.net.json.LocationAutocompleteDeserializer;
import com.garraro.android.net.json.ObjectGraphDeserializer;
import com.garraro.android.net.json.SearchResultHomeDeserializer;
import com.garraro.android.net.json.VisibilityProfileDeserializer;
import com.garraro.com.google.gson.Gson;
import com.garraro.com.google.gson.GsonBuilder;

import java.util.Date;

public class GsonProvider implements Provider<Gson> {

    @Override
    public Gson get() {
        // Each call builds a new Gson, so instances are not shared between callers.
        // registerTypeAdapter binds only the exact class given, not its subclasses, so any new
        // type that needs custom parsing must be added to this chain. The one generic enum
        // deserializer is reused for six enum types, each with its own type argument and instance.
        // Date values go through DateDeserializer instead of Gson's built-in date handling.
        return new GsonBuilder()
            .registerTypeAdapter(Date.class, new DateDeserializer())
            .registerTypeAdapter(AccessLevel.class, new IntegerIdentifiableEnumDeserializer<AccessLevel>())
            .registerTypeAdapter(ApiResponse.Code.class, new IntegerIdentifiableEnumDeserializer<ApiResponse.Code>())
            .registerTypeAdapter(AlertsFrequencyType.class, new IntegerIdentifiableEnumDeserializer<AlertsFrequencyType>())
            .registerTypeAdapter(VisibilityProfile.class, new VisibilityProfileDeserializer())
            .registerTypeAdapter(SearchResultHome.class, new SearchResultHomeDeserializer())
            .registerTypeAdapter(AgentType.class, new IntegerIdentifiableEnumDeserializer<AgentType>())
            .registerTypeAdapter(ObjectGraphPayload.class, new ObjectGraphDeserializer())
            .registerTypeAdapter(BouncerData.class, new BouncerDataDeserializer())
            .registerTypeAdapter(SearchStatus.class, new IntegerIdentifiableEnumDeserializer<SearchStatus>())
            .registerTypeAdapter(IDVerificationStatus.class, new IntegerIdentifiableEnumDeserializer<IDVerificationStatus>())
            .registerTypeAdapter(SearchAutocompleteResult.class, new LocationAutocompleteDeserializer())
            .create();
    }
}
