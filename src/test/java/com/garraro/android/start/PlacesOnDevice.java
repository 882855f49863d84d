package com.garraro.android.start;

import android.content.Context;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.net.PlacesClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the phone's Places client: the Places SDK's own client (Places.createClient) loads a class that throws
 * Java 21's java.lang.MatchException, which the test JVM (Java 17) lacks. The add-commute screen (AddCommuteFragment)
 * makes its client as it opens and calls none of it: a place is picked in the SDK's autocomplete screen.
 */
@Implements(Places.class)
public class PlacesOnDevice {
    /** No client: nothing on this device asks the Places service. */
    @Implementation
    public static PlacesClient createClient(Context context) {
        return null;
    }
}
