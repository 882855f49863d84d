/*
 * Opens driving directions or a map view for a home through Android geo: intents.
 * tryGetDrivingDirections first uses isAddressUndisclosed to check whether the displayed street
 * address is usable and shows an alert if it is not. Otherwise it queries by the home's geo point
 * or, when there is none, by getAddressStringForGoogleMaps, and hands the query to
 * launchNavigation. launchNavigation lets any handler take the intent and shows a toast if none
 * exists. launchMap first targets the Google Maps package and falls back to any map handler.
 */
package com.garraro.android.util.tours;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.garraro.android.domain.model.GeoPoint;
import com.garraro.android.model.Address;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.homes.IListing;
import com.garraro.android.util.VisibilityHelper;

/**
 * Helper class to hold logic associated with map functionality.
 */
@kotlin.Deprecated(message = "Use the instance of MapHelper instead since it can be injected and thus mocked")
public class MapHelper {
    public static void tryGetDrivingDirections(Context applicationContext,
                                               VisibilityHelper visibilityHelper,
                                               IHome home,
                                               Address address) {
        // Undisclosed homes get a cancelable dialog whose only OK button just dismisses it, and no
        // map intent is sent.
        if (isAddressUndisclosed(visibilityHelper, home)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(applicationContext);
            builder.setTitle("Undisclosed Address");
            builder.setMessage("Sorry, we can't provide directions to an undisclosed address.");
            builder.setCancelable(true);
            builder.setPositiveButton("OK", null);
            builder.show();
        } else {
            getDrivingDirections(applicationContext, visibilityHelper, home, address);
        }
    }

    /**
     * Counts as undisclosed when the display street address is null, matches either placeholder
     * text ignoring case, or the display street number is null. For example, "123 Main St" with a
     * null street number is still undisclosed.
     */
    public static boolean isAddressUndisclosed(VisibilityHelper visibilityHelper, IHome home) {
        String streetAddress = visibilityHelper.getStreetAddressForDisplay(home);
        return (streetAddress == null
                || streetAddress.equalsIgnoreCase("undisclosed address")
                || streetAddress.equalsIgnoreCase("Unknown Address")
                || visibilityHelper.getStreetNumberForDisplay(home) == null);
    }

    private static void getDrivingDirections(Context applicationContext,
                                             VisibilityHelper visibilityHelper,
                                             IHome home,
                                             Address address) {
        // launch map at the geo point of the home, or at its address if there is no geo point
        if (home.getGeoPoint() == null) {
            // The geo point wins over the address. When there is a point, the address string
            // passed is empty and launchNavigation does not read it.
            String addressString = getAddressStringForGoogleMaps(visibilityHelper, home, address);
            launchNavigation(applicationContext, addressString, null);
        } else {
            launchNavigation(applicationContext, "", home.getGeoPoint());
        }
    }

    public static String getAddressStringForGoogleMaps(VisibilityHelper visibilityHelper, IHome home, Address address) {
        String addrString;
        IListing listing = home.getListing();
        // Uses the home's display street address plus its city/state/zip unless there is a
        // listing, its type equals 5L and an Address was passed in. Only in that last case is the
        // given Address used.
        if (listing == null
                || !listing.getListingType().equals(5L)
                || address == null) {
            addrString = visibilityHelper.getStreetAddressForDisplay(home)
                    + ", "
                    + visibilityHelper.getCityStateZip(home);
        } else {
            // build the address string from the given address for this listing type
            addrString = VisibilityHelper.buildStreetAddressString(address);
            // The "Unknown Address" placeholder is dropped along with its comma, so the result is
            // the city/state/zip alone.
            if (addrString.equals("Unknown Address")) {
                addrString = "";
            } else {
                addrString = addrString + ", ";
            }
            addrString = addrString + visibilityHelper.getCityStateZip(address);
        }
        return addrString;
    }

    public static void launchNavigation(Context context, String addressString, GeoPoint point) {
        Uri gmmIntentUri;
        if (point != null) {
            // A point is sent as the query of a 0,0 geo URI, e.g. latitude 47.6 and longitude
            // -122.3 give "geo:0,0?q=47.6,-122.3". An address is URI-encoded so its spaces and
            // commas survive.
            gmmIntentUri = Uri.parse("geo:" + "0,0" + "?q="
                    + point.getLatitude() + "," + point.getLongitude());
        } else {
            gmmIntentUri = Uri.parse("geo:0,0" + "?q=" + Uri.encode(addressString));
        }

        // Create an implicit intent, which will prompts the user to select which mapping application
        // to use before calling an activity.
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // startActivity throws ActivityNotFoundException when no installed app handles the intent.
        // It is caught here and reported with a long toast.
        try {
            context.startActivity(mapIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "Please install a map application. ", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Unlike launchNavigation, a point goes into the geo: position and the encoded address into q.
     * Handlers are checked with resolveActivity before starting, rather than by catching an
     * exception.
     */
    public static void launchMap(Context context, String addressString, GeoPoint point) {
        String placeIntentString;
        if (point != null) {
            placeIntentString = "geo:" + point.getLatitude() + "," + point.getLongitude()
                    + "?q=" + Uri.encode(addressString);
        } else {
            placeIntentString = "geo:0,0?q=" + Uri.encode(addressString);
        }
        // This intent is then pinned to the Google Maps package, so resolveActivity returns null
        // when that package can't handle it.
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(placeIntentString));
        // Attempt to make sure we will be using Google Maps if it exists
        mapIntent.setPackage("com.google.android.apps.maps");
        // Check that there is an activity that handles this intent
        if (mapIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(mapIntent);
        } else {
            // Maps is not installed, so just try to launch a Maps app
            Intent alternativeMapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(placeIntentString));
            // The fallback is the same URI without a package, so any map handler may take it. If
            // none resolves, the same toast as launchNavigation is shown.
            if (alternativeMapIntent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(alternativeMapIntent);
            } else {
                Toast.makeText(context, "Please install a map application. ", Toast.LENGTH_LONG).show();
            }
        }
    }
}
