/*
 * Shows one tour request and lets the user act on it: a status timeline, an agent contact row, a
 * pre-tour documents row, cards for homes still on the tour and for removed homes, and an
 * add-homes button that stops working at six homes. The request is read in onCreate from saved
 * state or from the arguments set by newInstance. Every later screen update goes through
 * refreshView, which rebuilds all rows from the tourRequest field. That field is replaced when an
 * activity result or the add-homes success broadcast brings a newer request; the host is then told
 * through TourDetailsChangeCallback and the view is rebuilt. Removing a home runs a
 * TourRemoveHomeActionTask, while adding homes passes through AddHomesFragment, a date picker
 * confirmation broadcast and a success broadcast, and favorite or shortlist actions on the cards
 * go through a fragment-scoped FavoritesViewModel whose events become snackbars or activity
 * launches.
 */
package com.garraro.android.core.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.activity.EditShortlistActivity;
import com.garraro.android.core.activity.RequestCode;
import com.garraro.android.core.activity.TourDetailsActivity;
import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.analytics.favorites.FavoritesTracker;
import com.garraro.android.core.databinding.TourDetailsFragmentBinding;
import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.android.core.domain.favorites.EditShortlistUseCase;
import com.garraro.android.core.domain.favorites.FavoritesManager;
import com.garraro.android.core.feature.preTourDocuments.brokerageDisclosure.BrokerageDisclosureActivity;
import com.garraro.android.core.feature.preTourDocuments.compensationAgreement.CompensationAgreementActivity;
import com.garraro.android.core.feature.preTourDocuments.compensationAgreement.entity.CompensationAgreementSource;
import com.garraro.android.core.feature.preTourDocuments.preTour.PreTourDocumentsModel;
import com.garraro.android.core.feature.preTourDocuments.preTour.PreTourDocumentsTracker;
import com.garraro.android.core.feature.preTourDocuments.preTour.PreTourDocumentsUseCase;
import com.garraro.android.core.feature.preTourDocuments.preTour.PreTourDocumentsView;
import com.garraro.android.core.feature.tourDetails.compose.TourDetailsAddMoreHomesButtonCompose;
import com.garraro.android.core.fragment.multiStageTourCheckout.TourDashboardController;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigV2;
import com.garraro.android.core.model.agent.Agent;
import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.model.events.HomeCardDataChangedEvent;
import com.garraro.android.core.model.events.RedfinAgentProfileClickEvent;
import com.garraro.android.core.model.events.TourAgentContactClickEvent;
import com.garraro.android.core.model.homes.HomeCardData;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.tours.TourAppointment;
import com.garraro.android.core.model.tours.TourModifyActionResult;
import com.garraro.android.core.model.tours.TourRequest;
import com.garraro.android.core.model.tours.TourRequestItem;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.tours.TourRemoveHomeActionTask;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.DatePickerUtil;
import com.garraro.android.core.util.RiftUtil;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.core.util.SharingUtil;
import com.garraro.android.core.util.StringUtil;
import com.garraro.android.core.util.Util;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.core.util.time.DateTimeFormat;
import com.garraro.android.core.util.tours.MapHelper;
import com.garraro.android.core.util.tours.MultiStageTourCheckoutUtil;
import com.garraro.android.core.util.tours.TourDashboardUtil;
import com.garraro.android.core.view.HomeCardView;
import com.garraro.android.core.view.TourDetailsHomeCardView;
import com.garraro.android.core.view.favorites.AddToShortlistEventObserver;
import com.garraro.android.core.view.favorites.FavoritesErrorObserver;
import com.garraro.android.core.view.favorites.FavoritesEventObserver;
import com.garraro.android.core.view.favorites.FavoritesUtilsKt;
import com.garraro.android.core.view.favorites.HasFavoritables;
import com.garraro.android.core.view.favorites.UpdateShortlistEventObserver;
import com.garraro.android.core.view.favorites.ViewShortlistEventObserver;
import com.garraro.android.core.view.snackbar.SnackbarExtensionsKt;
import com.garraro.android.core.view.snackbar.favorites.FavoritesBridgeSnackbarHelper;
import com.garraro.android.core.view.snackbar.favorites.FavoritesSnackbarFactory;
import com.garraro.android.core.viewmodel.favorites.FavoritesEventBridge;
import com.garraro.android.core.viewmodel.favorites.FavoritesEvents;
import com.garraro.android.core.viewmodel.favorites.FavoritesViewModel;
import com.garraro.android.domain.model.favorites.FavoritePropertyType;
import com.garraro.android.logging.Logger;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;

/**
 * Shows the details of a tour request.
 */
@AndroidEntryPoint
public class TourDetailsFragment extends Hilt_TourDetailsFragment
        implements TourDetailsHomeCardView.OnRemoveHomeListener,
        TourDetailsHomeCardView.OnMapHomeListener,
        TourDetailsHomeCardView.OnMakeAnOfferListener,
        HomeCardView.FavoriteButtonListener, HomeCardView.ShareButtonListener,
        AddHomesListener, HasFavoritables, PreTourDocumentsTracker {

    /**
     * Tag passed to Logger.exception when the tour request cannot be loaded or a home lookup by
     * property id fails.
     */
    private static final String LOG_TAG = "TourDetailsFragment";

    /**
     * One bundle key serves both the newInstance arguments and the saved instance state, so
     * onCreate reads the request from either source with the same key.
     */
    private static final String EXTRA_TOUR_REQUEST = "com.garraro.android.currentTourRequest";
    /**
     * Saved-state key for whether the add-homes fragment was showing; onCreate reads it back, but
     * the first refreshView resets the flag to false.
     */
    private static final String EXTRA_SHOW_ADD_HOMES_DIALOG = "com.garraro.android.showAddHomesDialog";

    /**
     * The request every row is drawn from; replaced after a request code 1 result or a successful
     * add-homes broadcast. If loading fails in onCreate the activity is finished instead of
     * drawing with a null request.
     */
    private TourRequest tourRequest;

    /**
     * True while AddHomesFragment has been added through toggleAddHomes; onBackPressed uses it to
     * remove that fragment instead of leaving the screen.
     */
    private boolean showAddHomesDialog;
    /**
     * Built in onActivityCreated around the status timeline row; setupTourStatusTimelineRow calls
     * into it, so refreshView must not run before it exists.
     */
    private TourDashboardController tourDashboardController;

    /**
     * Count of homes still on the tour, recomputed by each setupHomeCards pass;
     * setupAddHomesButton and addHomesButtonClicked read it, so the cards must be set up before
     * the button.
     */
    private int homesInThisTour = 0;

    /**
     * Inflated in onCreateView; every row and container this class touches is reached through it.
     */
    private TourDetailsFragmentBinding binding;
    /**
     * Obtained with ViewModelProvider(this) in onCreate, so it is scoped to this fragment and
     * outlives any recreation of its view.
     */
    private FavoritesViewModel favoritesViewModel;
    /**
     * Created in onViewCreated only when the favorites page revamp flag is off; otherwise it stays
     * null and the favorite event handlers below show no snackbar.
     */
    private FavoritesSnackbarFactory favoritesSnackbarFactory;
    /**
     * Created in onActivityCreated only when the favorites page revamp flag is on, using the
     * activity's content view as the snackbar container.
     */
    private FavoritesBridgeSnackbarHelper favoritesBridgeSnackbarHelper;

    @Inject protected SharedStorage sharedStorage;
    @Inject protected WebviewHelper webviewHelper;
    @Inject protected Bouncer bouncer;
    @Inject protected SharingUtil sharingUtil;
    @Inject FavoritesManager favoritesManager;
    @Inject EditShortlistUseCase editShortlistUseCase;
    @Inject RedfinUrlUseCase redfinUrlUseCase;
    @Inject VisibilityHelper visibilityHelper;
    @Inject protected DisplayUtil displayUtil;
    @Inject SearchResultDisplayHelperUtil searchResultDisplayHelperUtil;
    @Inject FavoritesEventBridge favoritesEventBridge;
    @Inject PreTourDocumentsUseCase preTourDocumentsUseCase;
    @Inject MobileConfigUseCase mobileConfigUseCase;
    @Inject ExperimentTracker experimentTracker;

    /**
     * Host activity, cast in onAttach; called with true after homes are added and with false after
     * a home is removed.
     */
    TourDetailsChangeCallback tourDetailsChangeCallback;

    /**
     * A new instance is created on each add-homes button click; toggleAddHomes does nothing while
     * this is still null.
     */
    private AddHomesFragment addHomesDialogFragment;

    /**
     * Listing ids chosen in AddHomesFragment, stored by onAddPressed and read by addHomesToTour
     * when the confirmation broadcast arrives; refreshView replaces it with an empty set.
     */
    private Set<Long> listingIdsToAdd;

    /**
     * Shows the add-to-existing-tour confirmation dialog; created in onCreate with the inherited
     * appState.
     */
    DatePickerUtil datePickerUtil;

    /**
     * Set to true when the compensation agreement result (request code 2) or the agency disclosure
     * result (request code 3) comes back OK; both flags feed the documents state so the row can
     * change without a new tour request.
     */
    private Boolean isCompensationAgreementAgreed = false;
    private Boolean isAgencyDisclosureAgreed = false;

    /**
     * Upper limit on homes in one tour: at six or more current homes the add button stays visible
     * but its click only shows an error toast.
     */
    public static final int MAX_NUM_ITEMS_ALLOWED_FOR_SCHEDULING = 6;

    /**
     * Interface to allow this fragment to communicate back to the hosting activity.
     */
    public interface TourDetailsChangeCallback {
        /**
         * When adding or removing homes, let the parent handle the UI updates.
         */
        void onTourChange(boolean fromAddHome);
    }

    /**
     * The cast throws ClassCastException when the host activity does not implement
     * TourDetailsChangeCallback, so only such activities can host this fragment.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        tourDetailsChangeCallback = (TourDetailsChangeCallback) activity;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Setup Listeners.
        registerLocalReceiver(addToExistingTourConfirmationBroadcastReceiver,
                new IntentFilter("com.garraro.android.core.util.DatePickerUtil.ADD_TO_EXISTING_TOUR_CONFIRMATION"));
        // Both receivers are registered here and removed in onPause, so add-to-tour confirmation
        // and success broadcasts are handled only while the fragment is resumed.
        registerLocalReceiver(
                addToExistingTourSuccessBroadcastReceiver,
                new IntentFilter("com.garraro.android.core.util.tours.TourDashboardUtil.ADD_TO_EXISTING_TOUR_SUCCESS"));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistered in the same pairs as onResume registers them, keeping each receiver
        // registered at most once.
        unregisterLocalReceiver(addToExistingTourConfirmationBroadcastReceiver);
        unregisterLocalReceiver(addToExistingTourSuccessBroadcastReceiver);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = TourDetailsFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreate, so favoritesViewModel already exists. Shortlist events are observed
        // with the fragment's view as lifecycle owner, so a recreated view does not add another.
        if (!bouncer.isOnAndOfVariant(Feature.ANDROID_FAVORITES_PAGE_REVAMP)) {
            // The factory receives the view model, this fragment's root view and a tracker built
            // on the inherited trackingController; the last argument is passed as null.
            favoritesSnackbarFactory = new FavoritesSnackbarFactory(
                    favoritesViewModel,
                    binding.getRoot(),
                    new FavoritesTracker(trackingController),
                    displayUtil,
                    null);

            // Only this observer uses the factory directly; the other favorites observers are
            // registered once in onCreate.
            favoritesViewModel.getShortlistEvents().observe(getViewLifecycleOwner(), new AddToShortlistEventObserver(favoritesSnackbarFactory, Collections.emptyList(), true));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        datePickerUtil = new DatePickerUtil(getContext(), appState);
        // Must run before the observers at the end of this method and before onViewCreated, which
        // both read favoritesViewModel.
        favoritesViewModel = new ViewModelProvider(this).get(FavoritesViewModel.class);

        // Check for required bundle.
        boolean requiredBundleExists = savedInstanceState != null &&
                    savedInstanceState.containsKey(EXTRA_TOUR_REQUEST);

        // Attempt to load AddHome dialog from saved state.
        showAddHomesDialog =
                savedInstanceState != null && savedInstanceState.getBoolean(EXTRA_SHOW_ADD_HOMES_DIALOG);

        // Saved state takes priority over the arguments because onSaveInstanceState writes the
        // latest request, which may be newer than the one newInstance stored.
        TourRequest savedTourRequest = null;
        try {
            if (requiredBundleExists) {
                savedTourRequest = savedInstanceState.getParcelable(EXTRA_TOUR_REQUEST);
            } else {
                // When getArguments() returns null this line throws, the catch below logs it, and
                // savedTourRequest stays null, which leads to the finish path.
                savedTourRequest = (TourRequest) getArguments().getParcelable(EXTRA_TOUR_REQUEST);
            }
        } catch(Exception e) {
            // Any failure while reading the parcel is only logged; the null check that follows
            // decides what happens next.
            Logger.exception(e);
        }
        // If savedTourRequest is null, close the page without a crash by finishing the activity.
        if (savedTourRequest != null) {
            // Only stored here; drawing waits for onActivityCreated, when the binding and
            // tourDashboardController exist.
            setTourRequest(savedTourRequest);
        } else {
            Logger.exception(new NullPointerException("Null tour request on tour details page of tour dashboard."));
            if (requiredBundleExists) {
                Logger.exception(LOG_TAG, "Failed to load current tour request from savedInstanceState in TourDetailsFragment. Value was null.");
            } else {
                Logger.exception(LOG_TAG, "Failed to load current tour request from arguments in TourDetailsFragment. Value was null.");
            }
            // Returning here skips the observer registration below, so a fragment whose activity
            // is finishing never listens to favorites events.
            getActivity().finish();
            return;
        }

        // Registered with the fragment itself as lifecycle owner, since onCreate runs once per
        // fragment instance; each observer calls back into the handler methods of this class.
        favoritesViewModel.getFavoriteEvents().observe(this, new FavoritesEventObserver(this));
        favoritesViewModel.getViewShortlistEvents().observe(this, new ViewShortlistEventObserver(this, bouncer));
        favoritesViewModel.getUpdateShortlistEvents().observe(this, new UpdateShortlistEventObserver(this));
        // Errors are shown through the observer using the context and bouncer, independent of the
        // snackbar factory.
        favoritesViewModel.getFavoriteErrors().observe(this, new FavoritesErrorObserver(requireContext(), bouncer));
    }

    @Override
    @Nullable
    public FavoritesSnackbarFactory getFavoritesSnackbarFactory() {
        return favoritesSnackbarFactory;
    }

    @Override
    public void trackAndUpdateFavorites(IHome home, FavoritePropertyType action) {
        // Example: FAVORITE gives target "favorite_button" with shouldSendToFA true; any other
        // action gives "un_favorite_button" with shouldSendToFA false.
        String target = action == FavoritePropertyType.FAVORITE ? "favorite_button" : "un_favorite_button";
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("home_card")
                .target(target)
                .params(RiftUtil.getHomeParams(home))
                .clickResult("success")
                .shouldSendToFA(action == FavoritePropertyType.FAVORITE)
                .build());
    }

    @Override
    public void handleFavoriteEvent(FavoritesEvents.FavoriteEvent.Favorited event) {
        // The factory is null when the revamp flag is on, so in that mode these handlers show
        // nothing; the factory may also return null, in which case no snackbar is shown.
        FavoritesSnackbarFactory factory = getFavoritesSnackbarFactory();
        if (factory != null) {
            Snackbar snackbar = factory.create(event);
            if (snackbar != null) {
                SnackbarExtensionsKt.showAboveNavBar(snackbar);
            }
        }
    }

    @Override
    public void handleUnFavoritedEvent(FavoritesEvents.FavoriteEvent.Unfavorited event) {
        FavoritesSnackbarFactory factory = getFavoritesSnackbarFactory();
        if (factory != null) {
            Snackbar snackbar = factory.create(event);
            if (snackbar != null) {
                SnackbarExtensionsKt.showAboveNavBar(snackbar);
            }
        }
    }

    @Override
    public void handleShortlistUpdatedEvent(FavoritesEvents.UpdateShortlistEvent event) {
        FavoritesSnackbarFactory factory = getFavoritesSnackbarFactory();
        if (factory != null) {
            // Unlike the two handlers above, the created snackbar is passed on directly without
            // its own null check.
            SnackbarExtensionsKt.showAboveNavBar(factory.create(event));
        }
    }

    @Override
    public void onShortlistFull(FavoritesViewModel.ViewShortlistEvent.ShortlistFull event) {
        // The tracking page name is passed only when the host is a TourDetailsActivity, otherwise
        // null; the candidate property id identifies the home the user tried to add to the full
        // shortlist.
        Intent intent = EditShortlistActivity.IntentBuilder.INSTANCE.createIntent(
                requireContext(),
                (getActivity() instanceof TourDetailsActivity) ? ((TourDetailsActivity) getActivity()).getTrackingPageName() : null,
                event.getCandidateProperty().getPropertyId()
        );
        // The edit screen's result returns through onActivityResult under
        // EDIT_SHORTLIST_REQUEST_CODE and is parsed into property ids there.
        startActivityForResult(intent, RequestCode.EDIT_SHORTLIST_REQUEST_CODE);
    }

    @Override
    public void onShortlistUpdatedResult(int resultCode, Set<Long> propertyIds) {
        // Hands both the result code and the property ids to the view model, which decides how the
        // shortlist changes.
        favoritesViewModel.onUpdateShortlistResult(resultCode, propertyIds);
    }

    @Override
    public void onOpenFavoritesPage(Class<? extends Activity> favoritesActivityClass) {
        startActivity(new Intent(getContext(), favoritesActivityClass));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // The add-homes flag and the current tour request are written here.
        outState.putSerializable(EXTRA_SHOW_ADD_HOMES_DIALOG, showAddHomesDialog);
        // Saved so onCreate can restore the latest request, including any replacement made after
        // newInstance.
        outState.putParcelable(EXTRA_TOUR_REQUEST, tourRequest);
    }

    public static TourDetailsFragment newInstance(
            @NonNull TourRequest tourRequest) {

        Bundle args = new Bundle();
        // The request travels as a Parcelable, so TourRequest must stay Parcelable for both this
        // bundle and onSaveInstanceState.
        args.putParcelable(EXTRA_TOUR_REQUEST, tourRequest);

        TourDetailsFragment fragment = new TourDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getViewLifecycleOwner() is valid here because the view was created before this callback.
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_FAVORITES_PAGE_REVAMP)) {
            View snackbarContainerView = requireActivity().findViewById(android.R.id.content);
            favoritesBridgeSnackbarHelper = new FavoritesBridgeSnackbarHelper(
                    favoritesEventBridge,
                    snackbarContainerView,
                    getViewLifecycleOwner(),
                    trackingController,
                    favoritesViewModel);
            // Starts the helper's observation right after it is built; it is not created at all
            // when the flag is off.
            favoritesBridgeSnackbarHelper.observe();
        }
        // Built before refreshView runs, because setupTourStatusTimelineRow calls into it.
        tourDashboardController =
                new TourDashboardController.TourDashboardControllerBuilder()
                        .tourStatusTimelineRow(binding.tourStatusTimelineRow)
                        .build();

        // Tapping the date row opens the options popup only when the tour request allows it.
        binding.detailsTourCardDateRow.detailsTourCardDateRow.setOnClickListener(this::dateRowMenuClick);

        // First full draw of the screen from tourRequest.
        refreshView();
    }

    private void dateRowMenuClick(View v) {
        // When shouldShowOptionsMenu returns false the tap does nothing.
        if (this.tourRequest.shouldShowOptionsMenu(bouncer)) {
            PopupMenu popup = new PopupMenu(getContext(), v, Gravity.END);
            MenuInflater inflater = popup.getMenuInflater();
            inflater.inflate(R.menu.tour_details_menu, popup.getMenu());

            // An item is kept when either the feature flag or the request's own flag allows it; it
            // is removed only when both are off. The cancel item below follows the same rule.
            if (!this.bouncer.isOn(Feature.RESCHEDULE_TOURS) && !this.tourRequest.getShowReschedule()) {
                popup.getMenu().removeItem(R.id.tour_details_choose_another_time);
            }

            if (!this.bouncer.isOn(Feature.CUSTOMER_CANCEL_SCHEDULED_TOURS) && !this.tourRequest.getShowCancel()) {
                popup.getMenu().removeItem(R.id.tour_details_cancel);
            }
            // Selections are handed to the activity's onOptionsItemSelected, which handles the
            // reschedule and cancel items.
            popup.setOnMenuItemClickListener( (MenuItem popupItem) ->
                    getActivity().onOptionsItemSelected(popupItem));

            popup.show();
        }
    }

    /**
     * Refresh the view with given tour request.
     */
    private void refreshView() {
        // Reset so the add-homes fragment is treated as closed and any earlier selection is
        // dropped on every redraw.
        showAddHomesDialog = false;
        // A fresh empty set, so addHomesToTour never sees ids from an earlier add.
        listingIdsToAdd = new HashSet<Long>();
        // The rows that need no config are filled first; the home cards and the add button wait
        // for the mobile config below.
        setupTourStatusTimelineRow();
        setupAgentRow();
        setupPreTourDocumentsRow();
        binding.detailsTourCardDateRow.tourCardDate.setText(TourDashboardUtil.getDateStringForTour(tourRequest));
        binding.detailsTourCardDateRow.tourCardArrowIcon.setVisibility(View.GONE);
        // The subscription goes into the inherited disposable set and its result is used on the
        // main thread because it touches views; a config error is only logged, leaving the
        // previous cards in place.
        addDisposable(mobileConfigUseCase.getCurrentMobileConfig()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(mobileConfig -> {
                    // Order matters: setupHomeCards sets homesInThisTour, which
                    // setupAddHomesButton compares with the limit.
                    setupHomeCards(mobileConfig);
                    setupAddHomesButton();
                },
                e -> Logger.exception(e)));
    }

    private void setupPreTourDocumentsRow() {
        // The use case combines the request with the two local agreement flags; a null state means
        // no documents apply and the row is hidden.
        PreTourDocumentsModel.State documentsState = preTourDocumentsUseCase.getPreTourDocumentState(this.tourRequest, this.isCompensationAgreementAgreed,
                this.isAgencyDisclosureAgreed);
        PreTourDocumentsView rowView = binding.preTourDocumentsRow;
        View grayBorderView = binding.preTourDocumentsGrayBorderView;

        // The binding may not hold these views, in which case the whole row is skipped, including
        // the impressions.
        if (rowView == null || grayBorderView == null) {
            return;
        }

        if (documentsState != null) {

            // Logged on every call, so each refresh and each document result logs the impressions
            // again.
            onPreTourDocumentsImpression();

            // Log CTA impressions for documents that are not signed yet.
            documentsState.getDocuments().forEach(document -> {
                if (!document.isChecked()) {
                    switch (document.getType()) {
                        case COMPENSATION_AGREEMENT:
                            onFeeAgreementCtaImpression();
                            break;
                        case BROKERAGE_DISCLOSURE_FORM_STATE:
                            onBrokerageDisclosureCtaImpression();
                    }
                }
            });

            rowView.setState(
                    documentsState,
                    preTourDocument -> {

                        // Tapping an already signed document does nothing; null and Unit.INSTANCE
                        // are both returned to the Kotlin callback.
                        if (preTourDocument.isChecked()) return null;

                        Intent intent = null;

                        switch (preTourDocument.getType()) {
                            case COMPENSATION_AGREEMENT:
                                onFeeAgreementCtaClicked();
                                // Each unsigned document opens its own screen with a distinct
                                // request code, 2 for the compensation agreement and 3 for the
                                // brokerage disclosure, matching the checks in onActivityResult
                                // that set the local flags.
                                intent = CompensationAgreementActivity.IntentBuilder.build(
                                        requireContext(),
                                        this.tourRequest,
                                        CompensationAgreementSource.TOUR_CONFIRMATION
                                );
                                // Started from the host activity rather than from this fragment.
                                requireActivity().startActivityForResult(intent, 2);

                                break;
                            case BROKERAGE_DISCLOSURE_FORM_STATE:
                                onBrokerageDisclosureCtaClicked();
                                intent = BrokerageDisclosureActivity.IntentBuilder.build(
                                        requireContext(),
                                        this.tourRequest
                                );
                                requireActivity().startActivityForResult(intent, 3);
                                break;
                        }

                        return Unit.INSTANCE;
                    }
            );
            // The row and its border are shown or hidden together.
            rowView.setVisibility(View.VISIBLE);
            grayBorderView.setVisibility(View.VISIBLE);
        } else {
            rowView.setVisibility(View.GONE);
            grayBorderView.setVisibility(View.GONE);
        }
    }

    private void setupAgentRow() {
        // Each link of the chain is checked, so a request without a tour or without an agent hides
        // the row instead of throwing.
        if (tourRequest != null && tourRequest.getTour() != null && tourRequest.getTour().getAgent() != null) {
            Agent agent = tourRequest.getTour().getAgent();

            binding.agentRow.setVisibility(View.VISIBLE);
            // On tablets the agent border is left at whatever visibility the layout gives it, in
            // both branches.
            if (!displayUtil.isTablet()) {
                binding.agentGrayBorderView.setVisibility(View.VISIBLE);
            }
            binding.agentRow.setAgent(agent);
            binding.agentRow.setupAgentRow();
        }
        else {
            binding.agentRow.setVisibility(View.GONE);
            if (!displayUtil.isTablet()) {
                binding.agentGrayBorderView.setVisibility(View.GONE);
            }
        }
    }

    private void setupTourStatusTimelineRow() {
        tourDashboardController.setUpTourStatusView(tourRequest);
    }

    /**
     * Called when the user views agent profile in popup menu. Sends the RiftTracker to track the interaction.
     * @param event Click event data associated with the view profile menu option.
     */
    @Subscribe
    public void onRedfinAgentProfileClick(RedfinAgentProfileClickEvent event) {
        Agent agent = event.getAgent();

        // view_profile rift event
        riftTrackerForAgentContactMenu(getResources().getString(R.string.view_agent_profile_label), "view_profile", agent.getFullName());

        Uri.Builder builder = Uri.parse("https://" + redfinUrlUseCase.getWebServer()).buildUpon();
        builder.appendPath("real-estate-agents").appendPath(agent.getFirstName()+"-"+agent.getLastName());

        this.webviewHelper.openUrl(getActivity(), builder.build().toString());
    }

    /**
     * Called when the user clicks the agent contact row. Shows the contact popup menu and tracks the click.
     * @param event Click event data associated with the click.
     */
    @Subscribe
    public void onTourAgentContactClick(TourAgentContactClickEvent event) {
        View v = event.getView();
        Agent agent = event.getAgent();

        // Show popup menu
        PopupMenu popup = new PopupMenu(getContext(), v, 2);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.agent_contact_menu, popup.getMenu());

        //Phone number is cellPhone
        if (StringUtil.isNullOrEmpty(agent.getCellPhone())) {
            // Call is not present, remove both Call and Text from menu.
            popup.getMenu().removeItem(R.id.call_agent);
            // Both items depend on the cell phone, so both are removed when it is null or empty;
            // the email item stays.
            popup.getMenu().removeItem(R.id.text_agent);
        }

        // The agent is captured in the lambda, so the listener acts on the agent carried by this
        // click event.
        popup.setOnMenuItemClickListener( (MenuItem item) -> agentContactPopupClickListener(item, agent));

        // Logged when the menu opens, before any item is chosen.
        Map<String, String> params = RiftUtil.getParamMap("tour_details_agent_name", agent.getFullName());
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("all_tours")
                .target("agent_row")
                .params(params)
                .build());

        popup.show();

    }

    /**
     * When the home card data change successfully, send tracking the home card impression.
     * @param event Event data to use.
     */
    @Subscribe
    public void onHomeCardDataChangedEvent(HomeCardDataChangedEvent event) {
        // Log impression event when home card data change successfully
        trackHomeCardImpression(event.getPropertyId());
    }

    /**
     * Sends tracking the home card impression.
     * @param propertyId The propertyId to use
     */
    public void trackHomeCardImpression(long propertyId) {
        // The impression carries the prominent_photo param set to true and is not sent to FA.
        Map<String, String> params = RiftUtil.getParamMap("prominent_photo", String.valueOf(true));
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                .section("home_card")
                .params(params)
                .shouldSendToFA(false)
                .build());
    }

    /**
     * Returns true for call, text and email so the popup treats the click as handled, and false
     * for any other item.
     */
    private boolean agentContactPopupClickListener(MenuItem item, Agent agent) {
        int itemId = item.getItemId();
        if (itemId == R.id.call_agent) {
            String phone = agent.getCellPhone();
            riftTrackerForAgentContactMenu(getResources().getString(R.string.call_agent_label), "call", phone);

            Intent callPhone = new Intent(Intent.ACTION_VIEW);

            // ACTION_VIEW with a tel: URI opens the dialer with the number filled in rather than
            // placing the call.
            callPhone.setData(Uri.parse("tel:" + phone));
            getContext().startActivity(callPhone);

            return true;
        } else if (itemId == R.id.text_agent) {
            String phone = agent.getCellPhone();
            riftTrackerForAgentContactMenu(getResources().getString(R.string.text_agent_label), "message", phone);

            Intent textMessage = new Intent(Intent.ACTION_VIEW);
            // The sms: URI opens a messaging app addressed to the same cell phone number.
            textMessage.setData(Uri.parse("sms:" + phone));
            getContext().startActivity(textMessage);

            return true;
        } else if (itemId == R.id.email_agent) {
            // The subject reads "Tour on " followed by the tour start date and time from
            // TourDashboardUtil.
            String subject = "Tour on "+ TourDashboardUtil.getStartDateAndTimeForTour(tourRequest);
            String email = agent.getEmail();

            Intent emailMessage = new Intent(Intent.ACTION_SEND);
            // ACTION_SEND with the address in EXTRA_EMAIL lets the user pick an app to compose the
            // mail.
            emailMessage.setType("plain/text");
            emailMessage.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
            emailMessage.putExtra(Intent.EXTRA_SUBJECT, subject);
            riftTrackerForAgentContactMenu(getResources().getString(R.string.text_agent_label), "email", email);
            getContext().startActivity(emailMessage);

            return true;
        } else {
            return false;
        }
    }

    /**
     * Shared click logger for the agent menu: the menu label and the phone, email or name go to
     * RiftUtil.getParamMap, and target names the action.
     */
    private void riftTrackerForAgentContactMenu(String menuButtonName, String target, String label) {
        Map<String, String> params = RiftUtil.getParamMap(menuButtonName, label);
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("agent_contact_menu")
                .target(target)
                .params(params)
                .build());
    }

    /**
     * Method for populating the view with home cards.
     * @param mobileConfig the mobile config
     */
    private void setupHomeCards(MobileConfigV2 mobileConfig) {
        // Cleared first because this runs on every refresh; without it the cards would pile up.
        binding.homesList.removeAllViews();
        List<TourRequestItem> removedHomes = new ArrayList<>();
        homesInThisTour = 0;

        // Includes deleted items so removed homes can appear in their own section; each item is
        // either counted and added here or collected into removedHomes.
        for (TourRequestItem tourRequestItem : tourRequest.getTourItemsIncludingDeleted()) {

            TourDetailsHomeCardView cardView = TourDetailsHomeCardView.newInstance(getContext(),
                    this, this, this, this, this);
            // Phones get MEDIUM cards and tablets get TABLET_MULTI_UNIT cards.
            HomeCardData cardData = !displayUtil.isTablet()
                    ? searchResultDisplayHelperUtil.createTourHomeCardData(
                    getContext(), tourRequestItem, null, HomeCardView.Size.MEDIUM, mobileConfig)
                    : searchResultDisplayHelperUtil.createTourHomeCardData(
                            getContext(), tourRequestItem, null, HomeCardView.Size.TABLET_MULTI_UNIT, mobileConfig);

            // Set 24dp padding between each home card.
            cardView.setPadding(0, 0, 0, (int) Util.convertDpToPixel(24, getContext()));

            // If home is null, hide amenities info from the template.
            if (tourRequestItem.getHome() == null) {
                cardView.getHomeCardView().hideAmenitiesInfo();
            }
            // This fragment serves as the favorite and share listener given to setData and as the
            // five listeners passed to newInstance above.
            cardView.setData(this, cardData);
            // For current homes the past-tour flag comes from the tour status being closed;
            // removed cards use a completed appointment instead.
            cardView.setHomeAndIsPastTour(tourRequestItem.getHome(), tourRequest.getTour().getStatus().isClosed(),
                    tourRequest.getShowRemove(), getParentFragmentManager());
            cardView.setTourItem(tourRequestItem);
            cardView.setIsRemovedHomes(false);
            // Whether an item counts as removed depends on both the item and the tour status, so
            // the same item can move between sections when the status changes.
            boolean isRemovedTourItem = TourDashboardUtil.isItemRemoved(tourRequestItem, tourRequest.getTour().getStatus());

            if (isRemovedTourItem) {
                removedHomes.add(tourRequestItem);
            } else {
                // Home(s) in this tour count
                homesInThisTour++;
                // Layout params are changed only after addView because the container assigns them
                // when the view is added; before that getLayoutParams may return null.
                binding.homesList.addView(cardView);
                ViewGroup.LayoutParams params = cardView.getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                cardView.setLayoutParams(params);
            }
        }

        // Showing gray border view above add homes button and below homes in this tour.
        if (homesInThisTour > 0 && !displayUtil.isTablet()) {
            // The border is shown only on phones with at least one current home; on tablets it is
            // always hidden.
            binding.grayBorderView.setVisibility(View.VISIBLE);
        } else {
            binding.grayBorderView.setVisibility(View.GONE);
        }

        if (tourRequest.getTour().isUnrepresentedShowing()) {
            // An unrepresented showing uses a fixed label instead of a count.
            binding.homesOnThisTour.setText(getResources().getText(R.string.home_on_this_showing));
        } else {
            // The plural resource picks its form from the count, e.g. 1 selects the singular form
            // and 3 the plural form with 3 filled in.
            binding.homesOnThisTour.setText(
                    getResources().getQuantityString(
                            R.plurals.homes_on_this_tour,
                            homesInThisTour, homesInThisTour));
        }

        // Removed homes are drawn with the same mobile config right after the current ones.
        setUpRemovedHomesView(removedHomes,mobileConfig);
    }

    private void setupAddHomesButton() {
        // Control add homes button at close tour details page.
        if (tourRequest.getTour().getStatus().isClosed() || !tourRequest.getShowAdd()) {
            // For a closed tour, or when the request disallows adding, the button keeps its layout
            // visibility and gets no content from here.
            return;
        }

        binding.addHomesButton.setVisibility(View.VISIBLE);

        // max number of allowed homes to be listed for schedule homes limit reached:
        if (homesInThisTour >= MAX_NUM_ITEMS_ALLOWED_FOR_SCHEDULING) {
            // Example: with 6 current homes the button still shows, but its click only shows the
            // max-homes toast. The cast assumes addHomesButton is a ComposeView.
            TourDetailsAddMoreHomesButtonCompose.setContent((ComposeView) binding.addHomesButton,
                            getString(R.string.add_more_homes),
                            () -> {
                                Toast.makeText(getActivity(),
                                        getString(R.string.tour_add_homes_max_homes_error),
                                        Toast.LENGTH_SHORT).show();
                            }
                    );
            return;
        } else if (tourRequest.getTour().getStatus().isScheduled() &&
                !tourRequest.getTour().getScheduledApptCanBeExtended()) {
            // A scheduled tour whose appointment cannot be extended gets a button that only
            // explains the constraint; the limit check runs first, so a full tour shows the
            // max-homes message instead.
            TourDetailsAddMoreHomesButtonCompose.setContent(
                (ComposeView) binding.addHomesButton,
                getString(R.string.add_more_homes),
                    () -> {
                        Toast.makeText(getActivity(),
                                getString(R.string.tour_add_homes_scheduling_constraint_error),
                                Toast.LENGTH_SHORT).show();
                    }
            );
            return;
        }


        // Only below the limit and without the scheduling constraint does the click start the
        // add-homes flow.
        TourDetailsAddMoreHomesButtonCompose.setContent(
                (ComposeView) binding.addHomesButton,
                getString(R.string.add_more_homes),
                this::addHomesButtonClicked
        );

    }

    private void setUpRemovedHomesView(List<TourRequestItem> removedHomes, MobileConfigV2 mobileConfig) {
        // Both containers are emptied on every call, so removed cards never pile up across
        // refreshes.
        int removedHomesCount = removedHomes.size();
        binding.homesRemovedMultiHomeCards.removeAllViews();
        binding.homesRemovedSingleHomeCard.removeAllViews();
        // Hidden first; the loop shows it again only when there is more than one removed home.
        binding.tourHomesRemovedScrollView.setVisibility(View.GONE);

        if (removedHomesCount > 0) {
            // The plural string fills in the count, e.g. 2 removed homes gives the plural form
            // with 2.
            binding.homesRemovedCountTitle.setText(String.format(getResources().getQuantityString(R.plurals.removed_homes_on_this_tour, removedHomesCount, removedHomesCount)));
            binding.grayBorderRemoveHome.setVisibility(View.VISIBLE);
            binding.homesRemovedCountTitle.setVisibility(View.VISIBLE);
        } else {
            binding.homesRemovedCountTitle.setVisibility(View.GONE);
            binding.grayBorderRemoveHome.setVisibility(View.GONE);
        }

        // With no removed homes the loop is skipped and both containers stay empty and hidden or
        // unchanged.
        for (TourRequestItem tourRequestItem : removedHomes) {
            TourDetailsHomeCardView cardView = TourDetailsHomeCardView.newInstance(getContext(),
                    this, this, this, this, this);
            // Removed homes always use SMALL cards, on phones and tablets alike.
            HomeCardData cardData = searchResultDisplayHelperUtil.createTourHomeCardData(
                    getContext(), tourRequestItem, null, HomeCardView.Size.SMALL, mobileConfig);

            // Set 16dp padding on right and 24dp bottom for each removed home card.
            cardView.setPadding(
                    0,
                    0,
                    (int) Util.convertDpToPixel(16, getContext()),
                    (int) Util.convertDpToPixel(24, getContext()));

            cardView.setData(this, cardData);
            cardView.setHomeAndIsPastTour(tourRequestItem.getHome(), tourRequest.getTour().getCompletedAppointment() != null,
                    tourRequest.getShowRemove(), getParentFragmentManager());
            cardView.setTourItem(tourRequestItem);
            cardView.setIsRemovedHomes(true);

            // Two or more removed homes go into the scrollable multi-card container; a single one
            // goes into the single-card container and the scroll view stays hidden.
            if (removedHomesCount > 1) {
                binding.homesRemovedMultiHomeCards.addView(cardView);
                binding.tourHomesRemovedScrollView.setVisibility(View.VISIBLE);
                binding.homesRemovedSingleHomeCard.setVisibility(View.GONE);
            } else {
                binding.homesRemovedSingleHomeCard.addView(cardView);
                binding.tourHomesRemovedScrollView.setVisibility(View.GONE);
                binding.homesRemovedSingleHomeCard.setVisibility(View.VISIBLE);
            }

            // Called after addView so the card already has layout params from its container.
            setLayoutParamsForRemovedHomeCardView(cardView);
        }

    }

    /**
     * Sets wrap-content height and match-parent width on an already added card; getLayoutParams
     * must not be null here.
     */
    private void setLayoutParamsForRemovedHomeCardView(TourDetailsHomeCardView cardView) {
        ViewGroup.LayoutParams params;
        params = cardView.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        cardView.setLayoutParams(params);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 with RESULT_OK brings back a tour request under the named extra.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            TourRequest savedTourRequest = data.getParcelableExtra("com.garraro.android.core.activity.TourDetailsActivity.TOURREQUEST");
            if (savedTourRequest != null) {
                // The returned request gets the document fields of the current one copied in, so
                // the documents row keeps its brokerage form URL, commission percentage,
                // requirement and sign-and-save values.
                tourRequest = savedTourRequest.addDocumentAgreementData(
                        tourRequest.getBrokerageDisclosureFormUrl(),
                        tourRequest.getCompensationAgreementCommissionPercentage(),
                        tourRequest.getCompensationAgreementRequired(),
                        tourRequest.getEligibleForSignAndSave(),
                        tourRequest.getSignAndSaveDiscount()
                );
            }
            // Runs even when the returned request is null, then redrawing from the current one.
            refreshView();
        }

        // Only the documents row is rebuilt, since only the local agreement flag changed.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            isCompensationAgreementAgreed = true;
            setupPreTourDocumentsRow();
        }

        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            isAgencyDisclosureAgreed = true;
            setupPreTourDocumentsRow();
        }

        // Handled for any result code as long as data is present; the view model receives the code
        // together with the parsed property ids.
        if (requestCode == RequestCode.EDIT_SHORTLIST_REQUEST_CODE && data != null) {
            onShortlistUpdatedResult(resultCode, FavoritesUtilsKt.parseShortlistPropertyIds(data));
        }
    }

    /**
     * When back is pressed, return true if the add homes dialog should be toggled off.
     * False otherwise.
     */
    public boolean onBackPressed() {
        // Returning true tells the caller the back press was used to remove the add-homes
        // fragment.
        if (showAddHomesDialog) {
            toggleAddHomes(false);
            return true;
        }
        return false;
    }

    private void addHomesButtonClicked() {
        // Collects listing ids of homes still on the tour so the add-homes screen knows which
        // homes are already included.
        List<Long> listingIds = new ArrayList<>();
        for (TourRequestItem tourRequestItem : tourRequest.getTourItemsIncludingDeleted()) {
            if (!tourRequestItem.getDeleted() && tourRequestItem.getHome() != null) {
                listingIds.add(tourRequestItem.getHome().getListingId());
            }
        }
        // homesInThisTour comes from the last setupHomeCards pass.
        Map<String, String> params = RiftUtil.getParamMap("homes_in_tour", String.valueOf(homesInThisTour));
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("upcoming_tours")
                .target("show_add_homes_dialog")
                .params(params)
                .build());

        // Assumes the host is a TourDetailsActivity and that the first current tour item has a
        // home; recently viewed home ids from the app state are passed as candidates.
        addHomesDialogFragment = AddHomesFragment.IntentBuilder.newInstance(
                ((TourDetailsActivity) getActivity()).getAppState().getRecentlyViewedHomesCache().keySet(),
                tourRequest.getTourItems().get(0).getHome().getListingId(),
                tourRequest.getTourId(),
                listingIds,
                homesInThisTour,
                this,
                false);
        // The fragment is shown right away by adding it to the container.
        this.toggleAddHomes(true);
     }


    /**
     * Toggle Add Homes dialog. This is for initial display and for the back button.
     */
    private void toggleAddHomes(boolean showDialog) {
        // Does nothing until the add-homes button has created the fragment.
        if (addHomesDialogFragment != null) {
            // The flag is set before the transaction, so it holds the requested value even if the
            // commit fails.
            showAddHomesDialog = showDialog;
            try {
                if (showDialog) {
                    // Added into the activity's fragmentContainer through getFragmentManager(),
                    // not as a child of this fragment.
                    getFragmentManager().beginTransaction()
                            .add(R.id.fragmentContainer, addHomesDialogFragment)
                            .commit();

                } else {
                    getFragmentManager().beginTransaction()
                            .remove(addHomesDialogFragment)
                            .commit();
                }
            } catch (IllegalStateException e) {
                // commit throws IllegalStateException once state has been saved; the error is only
                // logged.
                Logger.exception(e);
            }
        }
    }


    @Override
    public void onRemoveHome(Long tourItemId) {
        // Removing the only home would leave an empty tour, so this path offers a cancel instead
        // of a removal.
        if (tourRequest.getTourItems().size() == 1) {
            // Only when both the feature flag and the request's cancel flag are off does the user
            // get a phone number to call instead of the cancel dialog.
            if (!bouncer.isOn(Feature.CUSTOMER_CANCEL_SCHEDULED_TOURS) && !tourRequest.getShowCancel()) {
                String cancelText = getCancelPhoneString(tourRequest);
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.DialogTheme);

                final SpannableString s = new SpannableString(cancelText);
                // Linkify turns phone numbers in the text into tappable spans, and the
                // LinkMovementMethod set below makes them respond to taps.
                Linkify.addLinks(s, Linkify.PHONE_NUMBERS);

                TextView textView = new TextView(getContext());
                textView.setText(s);
                textView.setAutoLinkMask(-1);
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                int padding = (int) Util.convertDpToPixel(40, getContext());
                textView.setPadding(padding, padding, padding, padding);
                textView.setTextSize(20);

                builder.setView(textView);
                // The only button is OK, which dismisses the dialog.
                builder.setNegativeButton(R.string.ok, (DialogInterface dialog, int id) -> dialog.dismiss());
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            } else {
                ((TourDetailsActivity)getActivity()).showCancelDialog(getString(
                        R.string.cancel_text,
                        DateTimeFormat.asDayAndTime(tourRequest.getTourStartTimeInTimeZone())));
            }
        } else {
            // With more than one home the user confirms first: Yes removes the item and Cancel
            // closes the dialog.
            showAlertDialog( (dialog, which) -> removeHome(tourItemId), (dialog, which) -> dialog.cancel(),
                    getString(R.string.tour_details_remove_home_confirm));
        }
    }

    private String getCancelPhoneString(TourRequest tourRequest) {
        // With a scheduled appointment the message names its agent and adds the agent's phone
        // after two spaces; otherwise it gives the tour team's phone after one space.
        if (tourRequest.getTour().getScheduledAppointment() != null) {
            Agent agent = tourRequest.getTour().getScheduledAppointment().getAgent();
            return new StringBuilder()
                    .append(getResources().getString(R.string.tour_details_remove_home_to_cancel_scheduled,
                            agent.getFirstName() + " "+agent.getLastName()))
                    .append("  ").append(agent.getPhone())
                    .toString();
        } else {
            return new StringBuilder()
                    .append(getString(R.string.tour_details_remove_home_cancel_team))
                    .append(" ").append(tourRequest.getTour().getTourTeamPhoneNumber())
                    .toString();
        }
    }

    /**
     * Refuses once the scheduled appointment has started; otherwise marks the item deleted and
     * sends it to the server through a TourRemoveHomeActionTask.
     */
    private void removeHome(Long tourItemId) {
        List<TourRequestItem> tourRequestItems = new ArrayList<>();
        // Compared with the scheduled appointment start; with no scheduled appointment the start
        // stays null and removal always goes ahead.
        Instant now = Instant.now();
        Instant selectedTourItemsStartTime = null;
        TourAppointment tourSelectedAppointment = tourRequest.getTour().getScheduledAppointment();

        if (tourSelectedAppointment != null) {
            selectedTourItemsStartTime = tourSelectedAppointment.getStartTime();
        }

        // Example: a start at 10:00 with now at 10:05 blocks removal with a toast; at 9:55 removal
        // continues.
        if (selectedTourItemsStartTime != null &&
                now.isAfter(selectedTourItemsStartTime)) {
            // User cannot remove a home from a tour after the tour start time.
            Toast.makeText(getActivity(),"You can't remove a home from a tour that's already started.", Toast.LENGTH_SHORT).show();
        } else {
            // Only the first item with the matching id is sent; it is marked deleted locally
            // before the task runs.
            for (TourRequestItem item : tourRequest.getTourItems()) {
                if (tourItemId == item.getTourItemId()) {
                    tourRequestItems.add(item);
                    item.setDeleted(true);
                    break;
                }
            }
            // Logged before the request is sent, whatever its outcome.
            Map<String, String> params = RiftUtil.getParamMap("removed_tour_item", String.valueOf(tourItemId));
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("upcoming_tours")
                    .target("remove_home_from_tour")
                    .params(params)
                    .build());

            // The callback subclass adds a toast on error and, on success, tells the host and
            // redraws; the task sends the request together with the one-item list.
            TourRemoveHomeActionTask removeHomeTask =
                    new TourRemoveHomeActionTask(
                            getContext(),
                            new TourRemoveHomeActionTask.DefaultToursActionCallback(getContext()) {
                                @Override
                                protected void doExtraWorkOnError(ApiResponse<TourModifyActionResult> response) {
                                    super.doExtraWorkOnError(response);
                                    Toast.makeText(getActivity(),
                                            "Something went wrong. Please try again",
                                            Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                protected void doExtraWorkOnSuccess(ApiResponse<TourModifyActionResult> response) {
                                    super.doExtraWorkOnSuccess(response);
                                    // The host is told first, then this fragment redraws from its
                                    // current tourRequest, which already has the item marked
                                    // deleted.
                                    tourDetailsChangeCallback.onTourChange(false);
                                    refreshView();
                                }
                            }, tourRequest, tourRequestItems);

            removeHomeTask.execute();
        }
    }

    /**
     * Plain yes/cancel dialog showing the given message; used for the remove-home confirmation.
     */
    private void showAlertDialog(DialogInterface.OnClickListener okOnclickListener,
                                 DialogInterface.OnClickListener cancelOnClickListener, String dialogTitle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(),
                R.style.DialogTheme);
        builder.setMessage(dialogTitle);
        builder.setPositiveButton(R.string.yes, okOnclickListener);
        builder.setNegativeButton(R.string.cancel, cancelOnClickListener);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void onMapHome(IHome home) {
        // business_market_id is sent as an empty string when the home has none.
        Map<String, String> params = RiftUtil.getParamMap(
                "property_id", String.valueOf(home.getPropertyId()),
                "business_market_id", home.getBusinessMarketId() != null ? String.valueOf(home.getBusinessMarketId()) : "");
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("upcoming_tours")
                .target("get_directions")
                .params(params)
                .build());
        // Directions are requested for the home itself; the last argument is passed as null.
        MapHelper.tryGetDrivingDirections(getActivity(), visibilityHelper, home, null);
    }

    @Override
    public void onMakeAnOffer(final Long listingId) {
        int pathRes;

        // The path resource is chosen once here, and the tracking target below repeats the same
        // check.
        if (tourRequest.getTour().isUnrepShowingWithRedfinDirect()) {
            pathRes = R.string.make_a_direct_offer_path;
        } else {
            pathRes = R.string.make_an_offer_path;
        }

        final Uri.Builder builder = Uri.parse("https://" + redfinUrlUseCase.getWebServer() + getString(pathRes, listingId))
                .buildUpon();

        builder.appendQueryParameter("from_mobile_app", "true");
        Map<String, String> params = RiftUtil.getParamMap("listing_id", String.valueOf(listingId));
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("past_tours")
                .target(tourRequest.getTour().isUnrepShowingWithRedfinDirect() ?
                        "start_a_direct_offer" :
                        "start_an_offer")
                .params(params)
                .build());
        webviewHelper.openUrl(getActivity(), builder.build().toString());
    }

    @Override
    public void onFavoriteChanged(HomeCardView homeCard, final long propertyId, final boolean isCurrentlyFavorited) {
        // Looks the home up among all tour items, including removed ones, since removed cards are
        // built with the same favorite listener.
        IHome home = getFavoritedHomeItem(propertyId);
        if (home == null) {
            Logger.exception(LOG_TAG, "Could not find home during favorite change");
            return;
        }

        // 1 favorites the home, 0 unfavorites it.
        int actionToPerform = !isCurrentlyFavorited ? 1 : 0;

        // Each toggle registers a new observer on the returned result with this fragment as owner.
        favoritesViewModel.onToggleFavorite(home, actionToPerform).observe(this, event -> {
            if (!event.isSuccess()) {
                // On failure the card's favorite state is set back to what it was before the tap.
                homeCard.setFavorite(!isCurrentlyFavorited);
            } else {
                // On success the card starts observing the view model's favorite, shortlist and
                // edit-shortlist events.
                homeCard.observeFavoriteEvents(favoritesViewModel.getFavoriteEvents());
                homeCard.observeShortlistEvents(favoritesViewModel.getShortlistEvents());
                homeCard.observeEditShortlistEvents(favoritesViewModel.getUpdateShortlistEvents());
            }
        });

    }

    /**
     * Returns the home of the first item whose home has the property id, or null when no item
     * matches or items have no home.
     */
    private IHome getFavoritedHomeItem(long propertyId) {
        for (TourRequestItem tourRequestItem : tourRequest.getTourItemsIncludingDeleted()) {
            if (tourRequestItem.getHome() != null && tourRequestItem.getHome().getPropertyId() == propertyId) {
                return tourRequestItem.getHome();
            }
        }
        return null;
    }

    @Override
    public void onShareButtonClicked(HomeCardView homeCard, final long propertyId) {
        // Uses the same lookup as favorites, so a share on any card, removed or not, finds its
        // home.
        IHome home = getFavoritedHomeItem(propertyId);
        if (home == null) {
            Logger.exception(LOG_TAG, "Could not find home during share button click");
            return;
        }
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("home_card")
                .target("share_button")
                .build());
        // Sharing starts only after a home is found and the click is logged.
        handleShareClicked(home);
    }

    @Override
    public void onAddPressed(Set<Long> listingIds) {
        // Stored because the actual add happens later, in addHomesToTour, when the confirmation
        // broadcast arrives.
        listingIdsToAdd = listingIds;
        // The dialog gets the count of selected homes; its confirmation arrives as the broadcast
        // handled by addToExistingTourConfirmationBroadcastReceiver.
        datePickerUtil.showAddToExistingTourDialog(tourRequest, listingIdsToAdd.size());
    }

    /**
     * Adds the selected homes to the existing tour.
     */
    private void addHomesToTour() {
        // Uses the tour id and the ids stored by onAddPressed; the outcome comes back as the
        // success broadcast.
        TourDashboardUtil.addToExistingTour(this, tourRequest.getTour().getId(), listingIdsToAdd);
    }

    /**
     * Broadcast receiver for the confirmation to add the selected homes to the existing tour.
     */
    private final BroadcastReceiver addToExistingTourConfirmationBroadcastReceiver =
            new BroadcastReceiver() {

                @Override
                public void onReceive(Context context, Intent intent) {
                    // Reads nothing from the intent; it relies on listingIdsToAdd set earlier by
                    // onAddPressed.
                    addHomesToTour();
                }
            };

    /**
     * Handle the result of updating the tour when adding homes.
     */
    private void onAddHomesToTourSuccess(Intent intent) {
        // A null extra is treated as a failed update.
        final TourRequest updatedTourRequest
                = intent.getParcelableExtra("com.garraro.android.core.util.tours.TourDashboardUtil.UPDATED_TOUR_RESULT");
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                getContext(),
                R.style.DialogTheme)
                .setPositiveButton(
                        R.string.ok,
                        (dialog, which) -> {
                            // Pressing OK removes the add-homes fragment and redraws, on both
                            // success and failure.
                            toggleAddHomes(false);
                            refreshView();
                        });
        // On success the request is replaced, the host is told with fromAddHome true, and the view
        // is redrawn while the dialog is still up.
        if (updatedTourRequest != null) {
            alertDialogBuilder.setMessage(getResources().getString(R.string.all_set));
            tourRequest = updatedTourRequest;
            tourDetailsChangeCallback.onTourChange(true);
            refreshView();
        } else {
            // On failure the current request is kept and only the error message is shown.
            alertDialogBuilder.setMessage(
                    getResources().getString(R.string.tour_scheduling_add_to_existing_tour_error));
        }
        alertDialogBuilder
                .create()
                .show();
    }

    private final BroadcastReceiver addToExistingTourSuccessBroadcastReceiver =
            new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Passes the whole intent so the handler can read the updated tour request extra.
            onAddHomesToTourSuccess(intent);
        }
    };

    @Override
    public void onStopFragment() {
        // Restores the tour details title and the action bar back button when this fragment is
        // shown again; the activity is cast to the app's base activity type for the helper.
        getActivity().setTitle(getActivity().getString(R.string.tour_details));
        MultiStageTourCheckoutUtil.displayBackButtonInActionBar(
                (AbstractRedfinActivity)getActivity());
    }

    /**
     * Shows a MessageDialogFragment under the given tag in the activity's fragment manager and,
     * when asked, finishes the activity once that dialog finishes.
     */
    private void showErrorDialog(String message, String tag, boolean finishActivityOnDismiss) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        MessageDialogFragment messageDialogFragment = MessageDialogFragment.newInstance(message);
        messageDialogFragment.show(fragmentManager, tag);
        // The finish listener is attached after show, so it applies only when
        // finishActivityOnDismiss is true.
        if (finishActivityOnDismiss) {
            messageDialogFragment.setOnFinishListener(
                    fragment -> getActivity().finish());
        }
    }

    /**
     * Only stores the request; nothing is redrawn here.
     */
    public void setTourRequest(TourRequest tourRequest) {
        this.tourRequest = tourRequest;
    }

    @Override
    public String getTrackingPageName() {
        // Page name reported to tracking for this screen.
        return GA_PAGE_NAME;
    }

    private static final String GA_PAGE_NAME = "tour_details";

    private void handleShareClicked(IHome home) {
        // The share intent comes from an asynchronous source held in the disposable set; a null
        // intent is ignored.
        addDisposable(sharingUtil.getShareHomeIntent(home)
                .subscribe(shareIntent -> {
                    if (shareIntent != null) {
                        startActivity(shareIntent);
                    }
                }));
    }

    @Override
    public void onPreTourDocumentsImpression() {
        // Page-level impression in the pre_tour_documents section with no target; the methods
        // below add a target per document.
        trackingController.trackImpression(builder -> {
            builder.section("pre_tour_documents").build();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onBrokerageDisclosureCtaImpression() {
        // Logged once per unsigned brokerage disclosure on each documents row setup.
        trackingController.trackImpression(builder -> {
            builder.section("pre_tour_documents")
                    .target("brokerage_disclosure_cta")
                    .build();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onBrokerageDisclosureCtaClicked() {
        // Logged just before the brokerage disclosure screen is started.
        trackingController.trackClick(builder -> {
            builder.section("pre_tour_documents")
                    .target("brokerage_disclosure_cta")
                    .build();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onFeeAgreementCtaImpression() {
        // Logged once per unsigned compensation agreement on each documents row setup.
        trackingController.trackImpression(builder -> {
            builder.section("pre_tour_documents")
                    .target("fee_agreement_cta")
                    .build();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onFeeAgreementCtaClicked() {
        // Logged just before the compensation agreement screen is started.
        trackingController.trackClick(builder -> {
            builder.section("pre_tour_documents")
                    .target("fee_agreement_cta")
                    .build();
            return Unit.INSTANCE;
        });
    }

}
