// Stand-in for com.google.android.libraries.places.widget.model.AutocompleteActivityMode (Places SDK widget
// of before 5.x; the served places 6.0.2 no longer has it).
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    FULLSCREEN,
    OVERLAY,
}
