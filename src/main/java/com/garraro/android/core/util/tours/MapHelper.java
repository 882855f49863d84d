/*
 * Opens external map apps for a home's location. tryGetDrivingDirections blocks undisclosed
 * addresses with a dialog. Otherwise it navigates by the home's geo point when there is one, and
 * by a text address built from VisibilityHelper when there is not. launchNavigation and launchMap
 * both send a geo: view intent but handle a missing app differently: the first catches the start
 * failure, and the second checks resolution first, trying a specific maps package before any
 * handler. Every method is static and keeps no state.
 */
package com.garraro.android.core.util.tours;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.garraro.android.core.R;
import com.garraro.android.core.model.Address;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.homes.IListing;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.domain.model.GeoPoint;

/**
 * @deprecated Use the instance of MapHelper instead since it can be injected and thus mocked
 */
@kotlin.Deprecated(message = "Use the instance of MapHelper instead since it can be injected and thus mocked")
public class MapHelper {

    /**
     * The OK button has no listener, so it only closes the dialog and no navigation follows.
     */
    public static void tryGetDrivingDirections(Context context, VisibilityHelper visibilityHelper, IHome home, Address address) {
        if (isAddressUndisclosed(visibilityHelper, home)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogTheme);
            builder.setTitle("Undisclosed Address");
            builder.setMessage("Sorry, we can't provide directions to an undisclosed address.");
            builder.setCancelable(true);
            builder.setPositiveButton("OK", null);
            builder.show();
        } else {
            getDrivingDirections(context, visibilityHelper, home, address);
        }
    }

    /**
     * True when the display street is null, matches either placeholder text ignoring case, or has
     * no street number; for example, "Unknown address" counts as undisclosed.
     */
    public static boolean isAddressUndisclosed(VisibilityHelper visibilityHelper, IHome home) {
        String streetAddress = visibilityHelper.getStreetAddressForDisplay(home);
        if (streetAddress == null
                || streetAddress.equalsIgnoreCase("undisclosed address")
                || streetAddress.equalsIgnoreCase("Unknown Address")
                || (visibilityHelper.getStreetNumberForDisplay(home) == null)) {
            return true;
        }
        return false;
    }

    private static void getDrivingDirections(Context context, VisibilityHelper visibilityHelper, IHome home, Address address) {
        // Coordinates take priority over text: with a geo point, the address string is passed
        // empty and launchNavigation ignores it.
        if (home.getGeoPoint() == null) {
            String addressString = getAddressStringForGoogleMaps(visibilityHelper,
                    home,
                    address);
            launchNavigation(context, addressString, null);
        } else {
            launchNavigation(context, "", home.getGeoPoint());
        }
    }

    public static String getAddressStringForGoogleMaps(VisibilityHelper visibilityHelper, IHome home, Address address) {

        // FIXME: SUPER HACKY PLEASE FIX
        IListing listing = home.getListing();
        // The text is built from the separate Address only when the listing type equals 5L and an
        // Address is given; otherwise the home's own display street and city line are used. For
        // example, "12 Oak St" plus "Springfield, IL 62701" gives "12 Oak St, Springfield, IL
        // 62701", while an "Unknown Address" street leaves just the city line.
        if (listing != null && listing.getListingType().equals(5L) && address != null) {
            String streetAddress = VisibilityHelper.buildStreetAddressString(address);
            if (streetAddress.equals("Unknown Address")) {
                streetAddress = "";
            } else {
                streetAddress = streetAddress + ", ";
            }

            String cityStateZip = visibilityHelper.getCityStateZip(address);
            return streetAddress + cityStateZip;
        }

        return visibilityHelper.getStreetAddressForDisplay(home) + ", "
                + visibilityHelper.getCityStateZip(home);
    }

    public static void launchNavigation(Context context,
                                        String address,
                                        GeoPoint coordinate) {
        // Both forms keep a 0,0 center and put the target in q; for example, latitude 47.6 and
        // longitude -122.3 give "geo:0,0?q=47.6,-122.3". Text is URI-encoded so that spaces and
        // commas survive.
        String launchStreetString = coordinate != null ? "geo:0,0?q=" + coordinate.getLatitude() + "," + coordinate.getLongitude()
                : "geo:0,0?q=" + Uri.encode(address);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(launchStreetString));
        try {
            context.startActivity(mapIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, "Please install a map application. ", Toast.LENGTH_LONG).show();
        }
    }

    public static void launchMap(Context context, String address, GeoPoint coordinate) {
        // Unlike launchNavigation, a coordinate here becomes the map center, while the address
        // still goes in q even when it is empty.
        String launchString = coordinate != null ? "geo:" + coordinate.getLatitude() + "," + coordinate.getLongitude() + "?q=" + Uri.encode(address)
                : "geo:0,0?q=" + Uri.encode(address);
        Intent launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(launchString));
        launchIntent.setPackage("com.google.android.apps.maps");
        if (launchIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(launchIntent);
        } else {
            // A fresh intent without the package lets any map handler open the same URI.
            launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(launchString));
            if (launchIntent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(launchIntent);
            } else {
                Toast.makeText(context, "Please install a map application. ", Toast.LENGTH_LONG).show();
            }
        }
    }


}
