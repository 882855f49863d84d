// Stand-in for com.google.android.libraries.places.widget.Autocomplete (Places SDK widget of before 5.x;
// the served places 6.0.2 no longer has it). Built on the served PlaceAutocomplete: the intent opens
// PlaceAutocompleteActivity, and the chosen prediction comes back as a Place holding its id, name and
// address text (a prediction carries no coordinates, so the Place has no location).
// Written in Java: places 6.0.2 carries Kotlin 2.4 metadata, which Kotlin 2.2 refuses to read.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.LocationBias;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

public final class Autocomplete {
    private Autocomplete() {
    }

    /** The place the user picked; throws IllegalArgumentException when the intent carries none. */
    @NonNull
    public static Place getPlaceFromIntent(@NonNull Intent intent) {
        AutocompletePrediction prediction = PlaceAutocomplete.getPredictionFromIntent(intent);
        if (prediction == null) {
            throw new IllegalArgumentException("Intent does not carry a selected place");
        }
        return Place.builder()
                .setId(prediction.getPlaceId())
                .setDisplayName(prediction.getPrimaryText(null).toString())
                .setFormattedAddress(prediction.getFullText(null).toString())
                .build();
    }

    @Nullable
    public static Status getStatusFromIntent(@NonNull Intent intent) {
        return PlaceAutocomplete.getResultStatusFromIntent(intent);
    }

    public static final class IntentBuilder {
        private final AutocompleteActivityMode mode;
        private final List<Place.Field> placeFields;
        @Nullable
        private LocationBias locationBias;

        public IntentBuilder(@NonNull AutocompleteActivityMode mode, @NonNull List<Place.Field> placeFields) {
            this.mode = mode;
            this.placeFields = placeFields;
        }

        @NonNull
        public IntentBuilder setLocationBias(@Nullable LocationBias locationBias) {
            this.locationBias = locationBias;
            return this;
        }

        @NonNull
        public Intent build(@NonNull Context context) {
            PlaceAutocomplete.IntentBuilder builder = new PlaceAutocomplete.IntentBuilder();
            if (locationBias != null) {
                builder.setLocationBias(locationBias);
            }
            return builder.build(context);
        }
    }
}
