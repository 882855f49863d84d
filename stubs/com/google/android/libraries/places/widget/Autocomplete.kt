// Stand-in for com.google.android.libraries.places.widget.Autocomplete (Places SDK widget of before 5.x;
// the served places 6.0.2 no longer has it). Built on the served PlaceAutocomplete: the intent opens
// PlaceAutocompleteActivity, and the chosen prediction comes back as a Place holding its id, name and
// address text (a prediction carries no coordinates, so the Place has no location).
package com.google.android.libraries.places.widget

import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.Status
import com.google.android.libraries.places.api.model.LocationBias
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode

object Autocomplete {

    class IntentBuilder(
        private val mode: AutocompleteActivityMode,
        private val placeFields: List<Place.Field>,
    ) {
        private var locationBias: LocationBias? = null

        fun setLocationBias(locationBias: LocationBias?): IntentBuilder {
            this.locationBias = locationBias
            return this
        }

        fun build(context: Context): Intent {
            val builder = PlaceAutocomplete.IntentBuilder()
            locationBias?.let { builder.setLocationBias(it) }
            return builder.build(context)
        }
    }

    /** The place the user picked; throws IllegalArgumentException when the intent carries none. */
    @JvmStatic
    fun getPlaceFromIntent(intent: Intent): Place {
        val prediction = PlaceAutocomplete.getPredictionFromIntent(intent)
            ?: throw IllegalArgumentException("Intent does not carry a selected place")
        return Place.builder()
            .setId(prediction.placeId)
            .setDisplayName(prediction.getPrimaryText(null).toString())
            .setFormattedAddress(prediction.getFullText(null).toString())
            .build()
    }

    @JvmStatic
    fun getStatusFromIntent(intent: Intent): Status = PlaceAutocomplete.getResultStatusFromIntent(intent)
}
