/*
 * Shows the tablet listing-detail and multi-unit dialogs under one shared fragment tag, and
 * removes the listing-detail dialog. Each show method first looks up the fragment under that tag.
 * It returns without doing anything when that fragment is the same dialog class. A fragment of the
 * other class under the tag does not block showing.
 */
package com.garraro.android.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garraro.android.analytics.LDPOpenSource;
import com.garraro.android.fragment.MultiUnitListDialogFragment;
import com.garraro.android.fragment.dialog.ldp.TabletListingDetailsPageDialogFragment;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.tours.AddToTourDeepLinkData;

import java.util.ArrayList;

public class TabletUtil {

    /**
     * A single tag for all these dialogs, so a lookup finds whichever fragment was last added
     * under it.
     */
    public static final String TABLET_DIALOG_TAG = "com.garraro.android.TabletUtil.TABLET_DIALOG_TAG";

    public static void showMultiUnitDialog(ArrayList<IHome> homes, FragmentManager fm) {
        Fragment dialogToRemove = fm.findFragmentByTag(TABLET_DIALOG_TAG);
        if (dialogToRemove != null && dialogToRemove instanceof MultiUnitListDialogFragment) {
            // we're already showing this dialog
            return;
        }

        FragmentTransaction ft = fm.beginTransaction();
        MultiUnitListDialogFragment dialog = MultiUnitListDialogFragment.IntentBuilder.newInstance(homes);
        // DialogFragment.show adds the fragment under the tag and commits the transaction itself.
        dialog.show(ft, TABLET_DIALOG_TAG);
    }

    /**
     * The full-option variant adds the fragment and commits with commitAllowingStateLoss. That
     * commit does not throw after the host has saved its state, but the change may be lost on
     * restore.
     */
    public static void showTabletLDPDialog(IHome home, FragmentManager fm, boolean fromOffers, boolean inSavedTour, boolean loadAVM, Boolean forceSavedState, AddToTourDeepLinkData tourDeepLinkData, boolean multiUnit, LDPOpenSource source) {
        Fragment dialogToRemove = fm.findFragmentByTag(TABLET_DIALOG_TAG);
        if (dialogToRemove != null && dialogToRemove instanceof TabletListingDetailsPageDialogFragment) {
            // we're already showing this dialog
            return;
        }

        TabletListingDetailsPageDialogFragment ldpFragment = TabletListingDetailsPageDialogFragment.newInstance(fromOffers, inSavedTour, home, loadAVM, forceSavedState, tourDeepLinkData, multiUnit, source);

        FragmentTransaction ft = fm.beginTransaction();
        ft.add(ldpFragment, TABLET_DIALOG_TAG);
        ft.commitAllowingStateLoss();
    }

    public static void showTabletLDPDialog(IHome home, FragmentManager fm, boolean fromOffers, boolean inSavedTour, boolean loadAVM, LDPOpenSource source) {
        // Defaults: no forced saved state, no tour deep link, and not multi-unit.
        showTabletLDPDialog(home, fm, fromOffers, inSavedTour, loadAVM, null, null, false, source);
    }

    public static void showTabletLDPDialog(IHome home, FragmentManager fm, LDPOpenSource source) {
        // Every flag is false and every optional value is null.
        showTabletLDPDialog(home, fm, false, false, false, null, null, false, source);
    }

    /**
     * The variant with a preloaded list logs a null home as an exception, using a new Throwable to
     * capture the call stack, and then still creates the dialog.
     */
    public static void showTabletLDPDialog(IHome home, FragmentManager fm, ArrayList<IHome> preloadedHomes, LDPOpenSource source) {
        Fragment dialogToRemove = fm.findFragmentByTag(TABLET_DIALOG_TAG);
        if (dialogToRemove != null && dialogToRemove instanceof TabletListingDetailsPageDialogFragment) {
            // we're already showing this dialog
            return;
        }

        FragmentTransaction ft = fm.beginTransaction();
        if (home == null) {
            Logger.exception(TABLET_DIALOG_TAG, "Passing a null home to Tablet LDP", new Throwable());
        }

        TabletListingDetailsPageDialogFragment ldpFragment = TabletListingDetailsPageDialogFragment.newInstance(false, home, preloadedHomes, null, source);
        // Uses show, which commits normally, unlike the full-option variant's
        // commitAllowingStateLoss.
        ldpFragment.show(ft, TABLET_DIALOG_TAG);
    }

    public static void removeExistingLDPFragment(FragmentManager fm) {
        Fragment dialogToRemove = fm.findFragmentByTag(TABLET_DIALOG_TAG);
        // Removes only a listing-detail dialog. A multi-unit dialog under the same tag is left in
        // place.
        if (dialogToRemove != null && dialogToRemove instanceof TabletListingDetailsPageDialogFragment) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.remove(dialogToRemove);
            ft.commitAllowingStateLoss();
        }
    }
}
