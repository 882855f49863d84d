// Stand-in for com.google.android.libraries.places.widget.AutocompleteActivity (Places SDK widget of before
// 5.x; the served places 6.0.2 no longer has it). Only its error result code is used; the picker itself is
// the served PlaceAutocompleteActivity (see Autocomplete), so the code is that activity's.
package com.google.android.libraries.places.widget

class AutocompleteActivity private constructor() {
    companion object {
        @JvmField
        val RESULT_ERROR: Int = PlaceAutocompleteActivity.RESULT_ERROR
    }
}
