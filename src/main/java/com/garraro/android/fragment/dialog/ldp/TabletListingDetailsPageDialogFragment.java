/*
 * Shows one home's listing details as a dimmed dialog anchored to the bottom of the screen. Rental
 * homes get a Compose-based details child and all other homes get the classic details child. The
 * static factories pack every option into the argument bundle. onCreate reads the home back, and
 * onCreateView attaches the child under a fixed tag so that a recreated dialog reuses the existing
 * child. Login results and activity results are forwarded to the child. On dismiss, a local
 * broadcast tells the host which home was open and, in some cases, which multi-unit homes to
 * restore.
 */
package com.garraro.android.fragment.dialog.ldp;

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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garraro.android.R;
import com.garraro.android.analytics.LDPOpenSource;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.fragment.ListingDetailsFragment;
import com.garraro.android.fragment.homes.DetailsFragmentFactory;
import com.garraro.android.listingdetails.ComposeListingDetailsFragment;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.Login;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.tours.AddToTourDeepLinkData;
import com.garraro.android.model.view.HasToolbarTitle;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.LegacyRedfinForegroundLocationManager;

import java.util.ArrayList;

import javax.inject.Inject;

public class TabletListingDetailsPageDialogFragment extends Hilt_TabletListingDetailsPageDialogFragment implements ListingDetailsFragment.ListingDetailsFragmentCallback {

    /**
     * Neither factory writes this key, so it reads as true only when a caller has added it to the
     * arguments; when true, onDismiss leaves the multi-unit homes out of the broadcast.
     */
    public static final String EXTRA_CLOSED_FROM_MAP = "com.garraro.android.fragment.TabletListingDetailsPageDialogFragment.EXTRA_CLOSED_FROM_MAP";

    /**
     * Extra on the close broadcast that holds the home shown when the dialog closed.
     */
    public static final String EXTRA_CURRENT_VIEWED_HOME = "com.garraro.android.fragment.TabletListingDetailsPageDialogFragment.CURRENT_VIEWED_HOME";

    /**
     * Only the multi-unit factory writes this key, and onDismiss copies it into the close
     * broadcast.
     */
    public static final String EXTRA_MULTI_UNIT_HOMES = "com.garraro.android.fragment.TabletListingDetailsPageDialogFragment.EXTRA_MULTI_UNIT_HOMES";

    /**
     * Action of the local broadcast that onDismiss sends.
     */
    public static final String LDP_DIALOG_CLOSED = "com.garraro.android.fragment.TabletListingDetailsPageDialogFragment.LDP_DIALOG_CLOSED";

    private static final String LOG_TAG = "TabletListingDetailsPageDialogFragment";
    /**
     * Set only for non-rental homes and null for rentals, so later methods use null checks to tell
     * which child is active.
     */
    private ListingDetailsFragment listingDetailsFragment;

    /**
     * Set only for rental homes, the counterpart of listingDetailsFragment.
     */
    private ComposeListingDetailsFragment composeListingDetailsFragment;

    @Inject
    protected
    LegacyRedfinForegroundLocationManager locationManager;
    @Inject
    protected
    Bouncer bouncer;
    /**
     * Read when the classic child is built, to get the current login's access level.
     */
    @Inject
    protected
    LoginManager loginManager;
    /**
     * Read from the arguments in onCreate and sent back in the close broadcast.
     */
    private IHome currentHome;

    /**
     * The favorite flag and the deep-link data are written only when non-null, so their absence
     * later reads back as null. The open source is put unconditionally, even when it is null.
     */
    public static TabletListingDetailsPageDialogFragment newInstance(boolean showTour,
                                                                     boolean goToTour,
                                                                     final IHome home,
                                                                     boolean isOhsListEntry,
                                                                     Boolean isFavoriteQueryParam,
                                                                     AddToTourDeepLinkData addToTourDeepLinkData,
                                                                     boolean isOwnerVerified,
                                                                     LDPOpenSource ldpOpenSource) {
        final Bundle args = new Bundle();
        args.putBoolean("com.garraro.android.listingDetailsHideTourBar", showTour);
        args.putBoolean("com.garraro.android.goToTour", goToTour);
        args.putBoolean("com.garraro.android.fragment.ListingDetailsFragment.EXTRA_OHS_LIST_ENTRY", isOhsListEntry);
        args.putBoolean("com.garraro.android.fragment.ListingDetailsFragment.EXTRA_OWNER_VERIFIED", isOwnerVerified);
        // Stored under the same key that onCreate reads back.
        args.putParcelable("com.garraro.android.savedHomeKey", home);
        // A boxed Boolean lets "not given" differ from false; setupNewListingDetailsFragment reads
        // this key with the untyped get, which returns null when the key is absent.
        if (isFavoriteQueryParam != null) {
            args.putBoolean("com.garraro.android.fragment.ListingDetailsFragment.EXTRA_FAVORITE_QUERY_PARAM", isFavoriteQueryParam);
        }
        if (addToTourDeepLinkData != null) {
            args.putParcelable("com.garraro.android.fragment.ListingDetailsFragment.EXTRA_ADD_TO_TOUR_DEEP_LINK_DATA", addToTourDeepLinkData);
        }
        args.putSerializable("com.garraro.android.fragment.ListingDetailsFragment.EXTRA_LDP_OPEN_SOURCE", ldpOpenSource);
        TabletListingDetailsPageDialogFragment f = new TabletListingDetailsPageDialogFragment();
        f.setArguments(args);
        return f;
    }

    /**
     * Delegates with go-to-tour, OHS entry and owner-verified set to false and no favorite param,
     * then adds the homes as an array. multiUnitHomes must be non-null because its size is read.
     */
    public static TabletListingDetailsPageDialogFragment newInstance(
            boolean showTour, IHome currentHome, ArrayList<IHome> multiUnitHomes,
            AddToTourDeepLinkData addToTourDeepLinkData,
            LDPOpenSource ldpOpenSource) {
        boolean goToTour = false;
        boolean isOhsListEntry = false;
        Boolean favoriteQueryParam = null;
        boolean isOwnerVerified = false;
        TabletListingDetailsPageDialogFragment f = newInstance(
                showTour, goToTour, currentHome, isOhsListEntry,
                favoriteQueryParam, addToTourDeepLinkData, isOwnerVerified,
                ldpOpenSource);
        Bundle args = f.getArguments();
        // A Bundle stores Parcelable arrays rather than lists, so the list is copied into an
        // exactly sized array; for example, three homes give an IHome[3].
        IHome[] homes = new IHome[multiUnitHomes.size()];
        multiUnitHomes.toArray(homes);
        args.putParcelableArray(EXTRA_MULTI_UNIT_HOMES, homes);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, and onCreate runs before that happens.
        setStyle(STYLE_NO_TITLE, R.style.ListingDetails_Dialog_Theme);
        // Assumes the arguments exist, which holds for instances built through either factory.
        currentHome = getArguments().getParcelable("com.garraro.android.savedHomeKey");

        // A null home is only logged; execution continues.
        if (currentHome == null) {
            Logger.exception(LOG_TAG, "Got null home from arguments", new Throwable());
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        // Notify
        FragmentActivity a = getActivity();
        if (a != null) {
            Intent intent = new Intent(LDP_DIALOG_CLOSED);
            intent.putExtra(EXTRA_CURRENT_VIEWED_HOME, currentHome);
            // The containsKey check means a missing key counts as false.
            boolean isClosedFromMap = getArguments().containsKey(EXTRA_CLOSED_FROM_MAP) &&
                    getArguments().getBoolean(EXTRA_CLOSED_FROM_MAP);
            intent.putExtra(EXTRA_CLOSED_FROM_MAP, isClosedFromMap);

            // Example: a dialog opened through the multi-unit factory and not closed from the map
            // includes the array, so receivers get the homes back.
            if (!isClosedFromMap && getArguments().containsKey(EXTRA_MULTI_UNIT_HOMES)) {
                intent.putExtra(EXTRA_MULTI_UNIT_HOMES, getArguments().getParcelableArray(EXTRA_MULTI_UNIT_HOMES));
            }
            // Asks the activity to rebuild its options menu.
            a.supportInvalidateOptionsMenu();
            LocalBroadcastManager.getInstance(a).sendBroadcast(intent);

            // Puts back the toolbar title that the activity reports.
            if (a instanceof HasToolbarTitle) {
                a.setTitle(((HasToolbarTitle) a).getToolbarTitle());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.listing_details_dialog, container, false);

        FragmentManager fragmentManager = getChildFragmentManager();
        String fragmentTag = "LDPFragment";

        if (currentHome.isRental()) {
            composeListingDetailsFragment = (ComposeListingDetailsFragment) fragmentManager.findFragmentByTag(fragmentTag);

            // create it if it doesn't exist
            if (composeListingDetailsFragment == null) {

                setupNewComposeListingDetailFragment(currentHome);

                // commit is asynchronous, so the child attaches after this method returns.
                fragmentManager.beginTransaction().add(R.id.listing_fragment_holder, composeListingDetailsFragment, fragmentTag).commit();
            }
        } else {

            listingDetailsFragment = (ListingDetailsFragment) fragmentManager.findFragmentByTag(fragmentTag);

            // create it if it doesn't exist
            if (listingDetailsFragment == null) {

                setupNewListingDetailsFragment(currentHome);

                fragmentManager.beginTransaction().add(R.id.listing_fragment_holder, listingDetailsFragment, fragmentTag).commit();
            }
        }

        // make the background transparent
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // set onclick listener for activity layout so dialog dismisses if the user taps outside of the dialog bounds
        view.findViewById(R.id.listing_dialog_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click listener sits on the outer layout, so a tap there closes the dialog.
                dismiss();
            }
        });

        // The classic child starts with its scrollbar off; the scroll listener added during setup
        // turns it back on.
        if (listingDetailsFragment != null) {
            listingDetailsFragment.setScrollbarEnabled(false);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setWindowParams();
        getDialog().setCanceledOnTouchOutside(true);
    }

    /**
     * Fixes the classic child's header size first. The window is then set to wrap its content,
     * centred at the bottom, with the area behind it dimmed to half strength.
     */
    private void setWindowParams() {
        Window dialogWindow = getDialog().getWindow();
        if (listingDetailsFragment != null) {
            listingDetailsFragment.fixHeaderSize();
        }
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.dimAmount = 0.5f;
        // OR keeps any flags the window already had.
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        dialogWindow.setAttributes(params);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (Fragment f : this.getChildFragmentManager().getFragments()) {
            f.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void removeListingDetailsFragment() {
        dismiss();
    }

    /**
     * Forwards a login to whichever child exists, checking the classic child first. Nothing
     * happens if neither child has been created.
     */
    public void onSuccessfulLogin() {
        if (listingDetailsFragment != null) {
            listingDetailsFragment.onSuccessfulLogin();
        } else if (composeListingDetailsFragment != null)  {
            composeListingDetailsFragment.onSuccessfulLogin();
        }
    }

    private void setupNewComposeListingDetailFragment(IHome home) {
        composeListingDetailsFragment = ComposeListingDetailsFragment.newInstance(home, getIsContactProperty());
    }

    /**
     * Neither factory writes this key, so the result is false unless a caller added the key, and
     * it is also false when there are no arguments.
     */
    private boolean getIsContactProperty() {
        if (getArguments() != null) {
            return getArguments().getBoolean("com.garraro.android.ListingDetailsFragment.IS_CONTACT_PROPERTY_KEY", false);
        }
        return false;
    }

    /**
     * Builds the classic child from the arguments. The keys newInstance never writes
     * (fromFavorites, ask-a-question) come back as false or null unless a caller
     * added them.
     */
    private void setupNewListingDetailsFragment(IHome home) {
        // A null home is logged and still passed to the factory.
        if (home == null) {
            Logger.exception(LOG_TAG, "Setting up LDP with null home", new Throwable());
        }
        // Reads the argument keys back one by one. Boolean reads default to false when a key is
        // absent, and the favorite param arrives as null when newInstance skipped it.
        listingDetailsFragment = DetailsFragmentFactory.newInstance(
                Login.getAccessLevel(loginManager.getCurrentLogin()),
                getArguments().getBoolean("com.garraro.android.listingDetailsHideTourBar"),
                home,
                true,
                getArguments().getBoolean("com.garraro.android.goToTour"),
                getArguments().getBoolean("com.garraro.android.fromFavorites"),
                getArguments().getBoolean("com.garraro.android.fragment.ListingDetailsFragment.EXTRA_OHS_LIST_ENTRY"),
                getArguments().getBoolean("com.garraro.android.fragment.ListingDetailsFragment.EXTRA_OWNER_VERIFIED"),
                getArguments().get("com.garraro.android.fragment.ListingDetailsFragment.EXTRA_FAVORITE_QUERY_PARAM"),
                getArguments().getBoolean("com.garraro.android.fragment.ListingDetailsFragment.EXTRA_ASK_A_QUESTION_QUERY_PARAM", false),
                0,
                (AddToTourDeepLinkData) getArguments().getParcelable("com.garraro.android.fragment.ListingDetailsFragment.EXTRA_ADD_TO_TOUR_DEEP_LINK_DATA"),
                (LDPOpenSource) getArguments().getSerializable("com.garraro.android.fragment.ListingDetailsFragment.EXTRA_LDP_OPEN_SOURCE"), null);

        // The scrollbar shows only once the content has scrolled past the header. For example,
        // with a 200 px header, a scrollY of 150 turns it off and a scrollY of 250 turns it on.
        listingDetailsFragment.addScrollListener((scrollX, scrollY, oldX, oldY) ->
                listingDetailsFragment.setScrollbarEnabled(scrollY > getResources().
                        getDimensionPixelSize(R.dimen.tablet_listing_header_height)));
        // Copies the child's arguments into the activity's intent and stores the intent again.
        // getActivity is non-null here because the method runs from onCreateView.
        FragmentActivity activity = getActivity();
        Intent intent = activity.getIntent();
        if (intent != null) {
            // Same-named extras already on the intent are overwritten.
            intent.putExtras(listingDetailsFragment.getArguments());
            activity.setIntent(intent);
        }
    }
}
