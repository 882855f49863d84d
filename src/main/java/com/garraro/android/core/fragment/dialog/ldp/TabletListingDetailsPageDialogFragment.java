/*
 * Shows a home's listing details page inside a bottom-anchored, dimmed dialog, hosting a compose
 * listing-details fragment as a child. The newInstance factories pack the home and display options
 * into the arguments under fixed string keys. onCreate reads the home back and caches it for
 * navigation. onCreateView picks a rentals or a brokerage child built from those arguments, or
 * reuses the one already attached under the fragment tag. onDismiss broadcasts a local
 * LDP_DIALOG_CLOSED intent carrying the viewed home and, when present, the multi-unit list, and
 * restores the activity's menu and title. Activity results and login events are passed on to the
 * child.
 */
package com.garraro.android.core.fragment.dialog.ldp;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garraro.android.core.R;
import com.garraro.android.core.analytics.LDPOpenSource;
import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.fragment.homes.DetailsFragmentFactory;
import com.garraro.android.core.listingdetails.ComposeListingDetailsFragment;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.tours.AddToTourDeepLinkData;
import com.garraro.android.core.model.tours.DialogErrorOpeningTourData;
import com.garraro.android.core.model.view.HasToolbarTitle;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.logging.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class TabletListingDetailsPageDialogFragment extends Hilt_TabletListingDetailsPageDialogFragment {

    private static final String LOG_TAG = "TabletListingDetailsPageDialogFragment";
    /**
     * Action of the local broadcast sent on dismiss; receivers must register for this exact
     * string.
     */
    public static final String LDP_DIALOG_CLOSED = "com.garraro.android.core.fragment.TabletListingDetailsPageDialogFragment.LDP_DIALOG_CLOSED";
    public static final String EXTRA_MULTI_UNIT_HOMES = "com.garraro.android.core.fragment.TabletListingDetailsPageDialogFragment.EXTRA_MULTI_UNIT_HOMES";
    /**
     * This class only reads this flag from its arguments, and when absent it counts as false.
     */
    public static final String EXTRA_CLOSED_FROM_MAP = "com.garraro.android.core.fragment.TabletListingDetailsPageDialogFragment.EXTRA_CLOSED_FROM_MAP";
    public static final String EXTRA_CURRENT_VIEWED_HOME = "com.garraro.android.core.fragment.TabletListingDetailsPageDialogFragment.CURRENT_VIEWED_HOME";

    /**
     * Tag of the child fragment, used to find a child the child manager restored after recreation
     * instead of adding a second one.
     */
    private static final String FRAGMENT_TAG = "LDPFragment";

    @Inject protected LegacyRedfinForegroundLocationManager locationManager;
    @Inject protected Bouncer bouncer;
    @Inject protected HomeUseCase homeUseCase;

    /**
     * Set in onCreateView; onSuccessfulLogin does nothing while it is still null.
     */
    private ComposeListingDetailsFragment composeListingDetailsFragment;
    /**
     * Read from the arguments in onCreate, dereferenced in onCreateView, and put into the closed
     * broadcast.
     */
    private IHome currentHome;

    /**
     * The four booleans and the open source are always stored; favorite, deep-link and tour-error
     * data are stored only when non-null. The keys must match those read in
     * setupNewBrokerageComposeListingDetailFragment.
     */
    public static TabletListingDetailsPageDialogFragment newInstance(
            boolean shouldGoToTourWhenContentIsLoaded,
            IHome homeToShowWhenContentIsLoaded,
            boolean isOHSListEntry,
            Boolean favoriteQueryParamValue,
            AddToTourDeepLinkData addToTourDeepLinkData,
            boolean isOwnerVerified,
            LDPOpenSource ldpOpenSource,
            DialogErrorOpeningTourData dialogErrorOpeningTourData
    ) {
        Bundle args = new Bundle();
        args.putBoolean("com.garraro.android.goToTour", shouldGoToTourWhenContentIsLoaded);
        args.putBoolean("com.garraro.android.core.fragment.ListingDetailsFragment.EXTRA_OHS_LIST_ENTRY", isOHSListEntry);
        args.putBoolean("com.garraro.android.core.fragment.ListingDetailsFragment.EXTRA_OWNER_VERIFIED", isOwnerVerified);
        args.putParcelable("com.garraro.android.savedHomeKey", homeToShowWhenContentIsLoaded);
        args.putSerializable("com.garraro.android.core.fragment.ListingDetailsFragment.EXTRA_LDP_OPEN_SOURCE", ldpOpenSource);
        // Stored only when set, so the later get returns null for unset and a Boolean otherwise,
        // keeping three states rather than defaulting to false.
        if (favoriteQueryParamValue != null) {
            args.putBoolean("com.garraro.android.core.fragment.ListingDetailsFragment.EXTRA_FAVORITE_QUERY_PARAM", favoriteQueryParamValue);
        }
        if (addToTourDeepLinkData != null) {
            args.putParcelable("com.garraro.android.core.fragment.ListingDetailsFragment.EXTRA_ADD_TO_TOUR_DEEP_LINK_DATA", addToTourDeepLinkData);
        }
        if (dialogErrorOpeningTourData != null) {
            args.putParcelable("com.garraro.android.dialogErrorOpeningTourData", dialogErrorOpeningTourData);
        }

        TabletListingDetailsPageDialogFragment frag = new TabletListingDetailsPageDialogFragment();
        frag.setArguments(args);
        return frag;
    }

    /**
     * Multi-unit variant that delegates with all flags false and no favorite value, then adds the
     * unit homes. homeList must be non-null because its size is read.
     */
    public static TabletListingDetailsPageDialogFragment newInstance(
            IHome home,
            ArrayList<IHome> homeList,
            AddToTourDeepLinkData addToTourDeepLinkData,
            LDPOpenSource ldpOpenSource,
            DialogErrorOpeningTourData dialogErrorOpeningTourData
    ) {
        TabletListingDetailsPageDialogFragment frag = newInstance(
                false, home, false, null, addToTourDeepLinkData, false, ldpOpenSource, dialogErrorOpeningTourData);
        Bundle arguments = frag.getArguments();
        // The array is sized to the list, so toArray fills this array itself; putParcelableArray
        // needs an array, not a list.
        IHome[] homeArray = new IHome[homeList.size()];
        homeList.toArray(homeArray);
        arguments.putParcelableArray(EXTRA_MULTI_UNIT_HOMES, homeArray);
        if(dialogErrorOpeningTourData != null) {
            arguments.putParcelable("com.garraro.android.dialogErrorOpeningTourData", dialogErrorOpeningTourData);
        }
        frag.setArguments(arguments);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because the style must be chosen before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ListingDetails_Dialog_Theme);

        currentHome = getArguments().getParcelable("com.garraro.android.savedHomeKey");

        // A null home is logged with a fresh Throwable to capture the stack, and no caching is
        // attempted.
        if (currentHome == null) {
            Logger.exception(LOG_TAG, "Got null home from arguments", new Throwable());
        } else {
            // Cache home for navigation from the LDP.
            homeUseCase.cacheHomeForNavigation(currentHome)
                    .subscribe(
                            () -> {
                                // no-op
                            },
                            error -> Logger.exception(LOG_TAG, "Failed to cache home for navigation", error)
                    );
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Broadcasting happens after the superclass dismiss handling, and only while still
        // attached to an activity.
        super.onDismiss(dialog);
        final FragmentActivity sender = getActivity();
        if (sender != null) {
            // Create a dialog-closed intent and add back in the list of multi unit homes.
            Intent intent = new Intent(LDP_DIALOG_CLOSED);
            intent.putExtra(EXTRA_CURRENT_VIEWED_HOME, currentHome);
            // A missing key gives false, so a caller that never set the flag gets the multi-unit
            // list back in the broadcast.
            boolean closedFromMap = getArguments().containsKey(EXTRA_CLOSED_FROM_MAP) && getArguments().getBoolean(EXTRA_CLOSED_FROM_MAP);
            intent.putExtra(EXTRA_CLOSED_FROM_MAP, closedFromMap);
            // The unit list goes back to listeners only when the dialog was not closed from the
            // map and the multi-unit factory supplied one.
            if (!closedFromMap && getArguments().containsKey(EXTRA_MULTI_UNIT_HOMES)) {
                intent.putExtra(EXTRA_MULTI_UNIT_HOMES, getArguments().getParcelableArray(EXTRA_MULTI_UNIT_HOMES));
            }

            // Invalidate the activity menu so the listing's original menu will be re-set.
            sender.supportInvalidateOptionsMenu();

            // Notify listeners of closed dialog.
            LocalBroadcastManager.getInstance(sender).sendBroadcast(intent);

            // Restore the activity's toolbar title.
            if (sender instanceof HasToolbarTitle) {
                // Reapplies the title the activity reports, which the listing page may have
                // changed while shown.
                sender.setTitle(((HasToolbarTitle) sender).getToolbarTitle());
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        final View view = inflater.inflate(R.layout.listing_details_dialog, container, false);

        FragmentManager fragmentManager = getChildFragmentManager();

        // Each branch first looks for a child under FRAGMENT_TAG, so a recreated dialog keeps its
        // restored child. commitNow attaches a new child synchronously before the view is
        // returned.
        if (currentHome.isRental()) {
            composeListingDetailsFragment = (ComposeListingDetailsFragment)fragmentManager.findFragmentByTag(FRAGMENT_TAG);
            if (composeListingDetailsFragment == null) {
                setupNewRentalsComposeListingDetailFragment(currentHome);
                fragmentManager.beginTransaction()
                        .add(
                                R.id.listing_fragment_holder,
                                composeListingDetailsFragment,
                                FRAGMENT_TAG
                        ).commitNow();
            }
        } else {
            composeListingDetailsFragment = (ComposeListingDetailsFragment)fragmentManager.findFragmentByTag(FRAGMENT_TAG);
            if (composeListingDetailsFragment == null) {
                setupNewBrokerageComposeListingDetailFragment(currentHome);
                fragmentManager.beginTransaction()
                        .add(
                                R.id.listing_fragment_holder,
                                composeListingDetailsFragment,
                                FRAGMENT_TAG
                        ).commitNow();
            }
        }

        // A transparent window background lets the inflated layout supply the visible shape.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Taps that reach this layout rather than being consumed by the child's views dismiss the
        // dialog.
        final View layout = view.findViewById(R.id.listing_dialog_layout);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Window attributes are applied once the view exists, when the dialog's window is
        // available.
        setWindowParams();
        getDialog().setCanceledOnTouchOutside(true);
    }

    /**
     * Anchors the window at the bottom center, sizes it to its content and dims what lies behind
     * by half. The attributes are copied from the window, changed, then set back, because changes
     * only take effect through setAttributes.
     */
    private void setWindowParams() {
        Window window = getDialog().getWindow();
        android.view.WindowManager.LayoutParams windowParams = window.getAttributes();
        // place the window at bottom center
        windowParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // let wrap contents
        windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // obscure background 50%
        windowParams.dimAmount = 0.5f;
        // dim what is behind the window
        windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // apply layout params
        window.setAttributes(windowParams);
    }

    /**
     * Every child in the child manager receives the same request code, result code and data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // forward results to the child fragments
        List<Fragment> rentalFragments = getChildFragmentManager().getFragments();
        for (Fragment fragment : rentalFragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Called from outside the fragment; safe to call before the view exists because of the null
     * check.
     */
    public void onSuccessfulLogin() {
        // propagate logged in info to LDP
        if (composeListingDetailsFragment != null) {
            composeListingDetailsFragment.onSuccessfulLogin();
        }
    }

    /**
     * Rentals use only the home and the contact-property flag, none of the tour or favorite
     * arguments.
     */
    private void setupNewRentalsComposeListingDetailFragment(IHome homeToShowWhenContentIsLoaded) {
        composeListingDetailsFragment = ComposeListingDetailsFragment.newInstance(
                homeToShowWhenContentIsLoaded,
                getIsContactProperty()
        );
    }

    /**
     * A null home is logged, but the child is still built with it.
     */
    private void setupNewBrokerageComposeListingDetailFragment(IHome homeToShowWhenContentIsLoaded) {
        if (homeToShowWhenContentIsLoaded == null) {
            Logger.exception(LOG_TAG, "Setting up LDP with null home", new Throwable());
        }

        // The from-favorites and ask-a-question keys are never written by the factories here, so
        // they read false unless the caller added them to the arguments.
        composeListingDetailsFragment = DetailsFragmentFactory.newBrokerageInstance(
                homeToShowWhenContentIsLoaded,
                true,
                getArguments().getBoolean("com.garraro.android.goToTour"),
                getArguments().getBoolean("com.garraro.android.fromFavorites"),
                getArguments().getBoolean("com.garraro.android.core.fragment.ListingDetailsFragment.EXTRA_OHS_LIST_ENTRY"),
                getArguments().getBoolean("com.garraro.android.core.fragment.ListingDetailsFragment.EXTRA_OWNER_VERIFIED"),
                getArguments().get("com.garraro.android.core.fragment.ListingDetailsFragment.EXTRA_FAVORITE_QUERY_PARAM"),
                getArguments().getBoolean("com.garraro.android.core.fragment.ListingDetailsFragment.EXTRA_ASK_A_QUESTION_QUERY_PARAM", false),
                0,
                (AddToTourDeepLinkData) getArguments().getParcelable("com.garraro.android.core.fragment.ListingDetailsFragment.EXTRA_ADD_TO_TOUR_DEEP_LINK_DATA"),
                (LDPOpenSource) getArguments().getSerializable("com.garraro.android.core.fragment.ListingDetailsFragment.EXTRA_LDP_OPEN_SOURCE"),
                (DialogErrorOpeningTourData) getArguments().getParcelable("com.garraro.android.dialogErrorOpeningTourData")
        );

        // Merges the child's arguments into the activity's intent extras, replacing same-named
        // keys, and sets the intent back so later getIntent calls see them. This needs an attached
        // activity, which holds during onCreateView.
        Intent intent = getActivity().getIntent();
        if (intent != null) {
            intent.putExtras(composeListingDetailsFragment.getArguments());
            getActivity().setIntent(intent);
        }
    }

    /**
     * False when there are no arguments or the key is absent; the factories here never write this
     * key.
     */
    private boolean getIsContactProperty() {
        return getArguments() != null && getArguments().getBoolean("com.garraro.android.ListingDetailsFragment.IS_CONTACT_PROPERTY_KEY", false);
    }
}
