/*
 * Opens tablet dialogs for listing details and multi-unit lists under one shared fragment tag, and
 * removes the listing-details dialog. Each show method first looks up the fragment under
 * TABLET_DIALOG_TAG. It returns early if a dialog of the same type is already there, so repeated
 * calls don't stack duplicates, while a dialog of the other type under the tag does not block. The
 * shorter showTabletLDPDialog overloads fill in defaults and delegate to the ten-argument version.
 * The overload that takes a list of homes builds its dialog through a different newInstance.
 */
package com.garraro.android.core.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garraro.android.core.analytics.LDPOpenSource;
import com.garraro.android.core.fragment.MultiUnitListDialogFragment;
import com.garraro.android.core.fragment.dialog.ldp.TabletListingDetailsPageDialogFragment;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.tours.AddToTourDeepLinkData;
import com.garraro.android.core.model.tours.DialogErrorOpeningTourData;
import com.garraro.android.logging.Logger;

import java.util.ArrayList;

public class TabletUtil {

    /**
     * Both dialog types are shown under this one tag, so each lookup finds whichever of them was
     * added.
     */
    public static final String TABLET_DIALOG_TAG = "com.garraro.android.TabletUtil.TABLET_DIALOG_TAG";

    public static void showMultiUnitDialog(ArrayList<IHome> homes, FragmentManager fm) {
        Fragment existingMultiUnitDialogFragment = fm.findFragmentByTag(TABLET_DIALOG_TAG);
        // Only a MultiUnitListDialogFragment blocks; instanceof is already false for null.
        if (existingMultiUnitDialogFragment != null && existingMultiUnitDialogFragment instanceof MultiUnitListDialogFragment) {
            return;
        }

        FragmentTransaction ft = fm.beginTransaction();
        MultiUnitListDialogFragment.IntentBuilder
                .newInstance(homes)
                .show(ft, TABLET_DIALOG_TAG);
    }

    public static void showTabletLDPDialog(
            IHome homeToOpen,
            FragmentManager fm,
            boolean shouldShowTourHomeDialog,
            boolean isInFavoritesList,
            boolean shouldHideOverflowButton,
            Boolean isCurrentListingAtPosition,
            AddToTourDeepLinkData addToTourDeepLink,
            boolean canInviteAgentToMouseFlow,
            LDPOpenSource ldpOpenSource,
            DialogErrorOpeningTourData dialogErrorOpeningTourData) {
        Fragment existingLDPFragment = fm.findFragmentByTag(TABLET_DIALOG_TAG);
        if (existingLDPFragment != null && existingLDPFragment instanceof TabletListingDetailsPageDialogFragment) {
            return;
        }

        FragmentTransaction ft = fm.beginTransaction();
        // The factory takes isInFavoritesList before the home, an order that differs from this
        // method's parameters.
        TabletListingDetailsPageDialogFragment ldpFragment = TabletListingDetailsPageDialogFragment.newInstance(
                isInFavoritesList,
                homeToOpen,
                shouldHideOverflowButton,
                isCurrentListingAtPosition,
                addToTourDeepLink,
                canInviteAgentToMouseFlow,
                ldpOpenSource,
                dialogErrorOpeningTourData);

        ldpFragment.show(ft, TABLET_DIALOG_TAG);
    }

    public static void showTabletLDPDialog(
            IHome homeToOpen,
            FragmentManager fm,
            boolean shouldShowTourHomeDialog,
            boolean isInFavoritesList,
            boolean shouldHideOverflowButton,
            LDPOpenSource ldpOpenSource) {
        // Defaults: no position flag, no deep link data, agent invite off and no error data.
        showTabletLDPDialog(homeToOpen, fm, shouldShowTourHomeDialog, isInFavoritesList, shouldHideOverflowButton, null, null, false, ldpOpenSource, null);
    }

    public static void showTabletLDPDialog(IHome homeToOpen, FragmentManager fm, LDPOpenSource ldpOpenSource) {
        // Every flag is false and every optional value null.
        showTabletLDPDialog(homeToOpen, fm, false, false, false, null, null, false, ldpOpenSource, null);
    }

    public static void showTabletLDPDialog(IHome homeToOpen, FragmentManager fm, LDPOpenSource ldpOpenSource, DialogErrorOpeningTourData dialogErrorOpeningTourData) {
        // Same defaults as the three-argument overload, but it forwards the error data.
        showTabletLDPDialog(homeToOpen, fm, false, false, false, null, null, false, ldpOpenSource, dialogErrorOpeningTourData);
    }

    /**
     * Passes the list of homes to the dialog together with the one home to open.
     */
    public static void showTabletLDPDialog(IHome homeToOpen, FragmentManager fm, ArrayList<IHome> homes, LDPOpenSource ldpOpenSource) {
        Fragment existingLDPFragment = fm.findFragmentByTag(TABLET_DIALOG_TAG);
        if (existingLDPFragment != null && existingLDPFragment instanceof TabletListingDetailsPageDialogFragment) {
            return;
        }

        FragmentTransaction ft = fm.beginTransaction();
        if (homeToOpen == null) {
            // A null home is only logged, with a new Throwable to capture the stack; the dialog is
            // still created.
            Logger.exception(TABLET_DIALOG_TAG, "Passing a null home to Tablet LDP", new Throwable());
        }
        TabletListingDetailsPageDialogFragment ldpFragment =
                TabletListingDetailsPageDialogFragment.newInstance(homeToOpen, homes,
                        null, ldpOpenSource, null);
        ldpFragment.show(ft, TABLET_DIALOG_TAG);
    }

    public static void removeExistingLDPFragment(FragmentManager fm) {
        Fragment existingLDPFragment = fm.findFragmentByTag(TABLET_DIALOG_TAG);
        if (existingLDPFragment != null && existingLDPFragment instanceof TabletListingDetailsPageDialogFragment) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.remove(existingLDPFragment);
            // commitAllowingStateLoss lets the removal run even after the activity state has been
            // saved, but the removal can be lost if that state is restored.
            ft.commitAllowingStateLoss();
        }
    }

}
