// Stand-in for com.google.android.libraries.places.widget.AutocompleteFragment (Places SDK widget of before
// 5.x; the served places 6.0.2 no longer has it). A fragment that holds the listener it is given; no layout
// here declares it, so it only has to exist for the type check and the call.
package com.google.android.libraries.places.widget;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

public class AutocompleteFragment extends Fragment {
    @Nullable
    private PlaceSelectionListener placeSelectionListener;

    public void setOnPlaceSelectedListener(@Nullable PlaceSelectionListener listener) {
        placeSelectionListener = listener;
    }
}
