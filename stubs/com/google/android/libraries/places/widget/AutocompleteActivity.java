// Stand-in for com.google.android.libraries.places.widget.AutocompleteActivity (Places SDK widget of before
// 5.x; the served places 6.0.2 no longer has it). Only its error result code is used; the picker itself is
// the served PlaceAutocompleteActivity (see Autocomplete), so the code is that activity's.
package com.google.android.libraries.places.widget;

public final class AutocompleteActivity {
    public static final int RESULT_ERROR = PlaceAutocompleteActivity.RESULT_ERROR;

    private AutocompleteActivity() {
    }
}
