/*
 * Shows one tour request as a screen of status timeline, agent row, date row, cards for active and
 * removed homes, and an add-homes button. The tour comes from the arguments or saved state in
 * onCreate, is drawn by refreshView once the activity is created, and is redrawn after each
 * change: an edit result, a successful home removal, or an add-homes success broadcast. Favorite
 * and shortlist results arrive as LiveData events from FavoritesViewModel and are turned into
 * snackbars or the edit-shortlist screen. Adding homes runs in stages: AddHomesFragment reports
 * chosen listing ids to onAddPressed, the date picker asks for confirmation, a local broadcast
 * starts the server call, and a second broadcast delivers the updated tour. Both receivers are
 * registered only between onResume and onPause, so the add-homes flow advances only while this
 * fragment is resumed.
 */
package com.garraro.android.fragment;

import static com.garraro.android.analytics.TrackingEventDataBuilderKt.clickEventBuilder;
import static com.garraro.android.analytics.TrackingEventDataBuilderKt.impressionEventBuilder;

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
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.garraro.android.R;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.activity.AbstractSearchResultsActivity;
import com.garraro.android.activity.EditShortlistActivity;
import com.garraro.android.activity.RequestCode;
import com.garraro.android.activity.TourDetailsActivity;
import com.garraro.android.analytics.ExperimentTracker;
import com.garraro.android.analytics.favorites.FavoritesTracker;
import com.garraro.android.databinding.TourDetailsFragmentBinding;
import com.garraro.android.domain.RedfinUrlUseCase;
import com.garraro.android.domain.favorites.EditShortlistUseCase;
import com.garraro.android.domain.favorites.FavoritesManager;
import com.garraro.android.domain.model.favorites.FavoritePropertyType;
import com.garraro.android.fragment.multiStageTourCheckout.TourDashboardController;
import com.garraro.android.logging.Logger;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.mobileConfig.MobileConfigV2;
import com.garraro.android.model.agent.Agent;
import com.garraro.android.model.bouncer.Feature;
import com.garraro.android.model.events.HomeCardDataChangedEvent;
import com.garraro.android.model.events.RedfinAgentProfileClickEvent;
import com.garraro.android.model.events.TourAgentContactClickEvent;
import com.garraro.android.model.homes.GISHome;
import com.garraro.android.model.homes.GISHomeSearchResult;
import com.garraro.android.model.homes.HomeCardData;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.tours.TourAppointment;
import com.garraro.android.model.tours.TourModifyActionResult;
import com.garraro.android.model.tours.TourRequest;
import com.garraro.android.model.tours.TourRequestItem;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.tours.TourRemoveHomeActionTask;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.DatePickerUtil;
import com.garraro.android.util.RiftUtil;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.SharedStorage;
import com.garraro.android.util.SharingUtil;
import com.garraro.android.util.StringUtil;
import com.garraro.android.util.Util;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.WebviewHelper;
import com.garraro.android.util.time.DateTimeFormat;
import com.garraro.android.util.tours.MapHelper;
import com.garraro.android.util.tours.MultiStageTourCheckoutUtil;
import com.garraro.android.util.tours.TourDashboardUtil;
import com.garraro.android.view.HomeCardView;
import com.garraro.android.view.TourDetailsHomeCardView;
import com.garraro.android.view.favorites.AddToShortlistEventObserver;
import com.garraro.android.view.favorites.FavoritesErrorObserver;
import com.garraro.android.view.favorites.FavoritesEventObserver;
import com.garraro.android.view.favorites.FavoritesUtilsKt;
import com.garraro.android.view.favorites.HasFavoritables;
import com.garraro.android.view.favorites.UpdateShortlistEventObserver;
import com.garraro.android.view.favorites.ViewShortlistEventObserver;
import com.garraro.android.view.snackbar.favorites.FavoritesSnackbarFactory;
import com.garraro.android.viewmodel.favorites.FavoritesEvents;
import com.garraro.android.viewmodel.favorites.FavoritesViewModel;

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

import org.greenrobot.eventbus.Subscribe;

@AndroidEntryPoint
public class TourDetailsFragment extends Hilt_TourDetailsFragment implements TourDetailsHomeCardView.OnRemoveHomeListener,
    TourDetailsHomeCardView.OnMapHomeListener, TourDetailsHomeCardView.OnMakeAnOfferListener, HomeCardView.FavoriteButtonListener,
        HomeCardView.ShareButtonListener, AddHomesListener, HasFavoritables {

    /**
     * Page name returned by getTrackingPageName.
     */
    private static final String GA_PAGE_NAME = "tour_details";
    private static final String LOG_TAG = "TourDetailsFragment";
    /**
     * Limit on active homes per appointment; setupAddHomesButton disables the add button once
     * homesInThisTour reaches it, and the toast text there spells out the same number, so both
     * must change together.
     */
    public static final int MAX_NUM_ITEMS_ALLOWED_FOR_SCHEDULING = 6;

    /**
     * Bundle key shared by the arguments written in newInstance and the saved state written in
     * onSaveInstanceState; onCreate reads saved state instead of arguments only when saved state
     * contains this key.
     */
    private static final String EXTRA_TOUR_REQUEST = "com.garraro.android.currentTourRequest";
    /**
     * Saved-state key for whether the add-homes panel was showing; onCreate reads it back with
     * getBoolean and treats a missing key or missing bundle as false.
     */
    private static final String EXTRA_SHOW_ADD_HOMES_DIALOG = "com.garraro.android.showAddHomesDialog";

    /**
     * Built in onActivityCreated, so setupTourStatusTimelineRow, and therefore refreshView, must
     * not run before that point.
     */
    private TourDashboardController tourDashboardController;

    /**
     * Rebuilt on every add-homes click; toggleAddHomes does nothing while this is still null.
     */
    private AddHomesFragment addHomesDialogFragment;
    /**
     * True while the add-homes fragment has been added by toggleAddHomes; onBackPressed uses it to
     * close that panel first, and refreshView resets it to false.
     */
    private boolean showAddHomesDialog;
    /**
     * Number of home cards drawn as active by the last setupHomeCards run; it feeds the title
     * plural, the border visibility, the scheduling limit check and the add-homes tracking
     * parameter.
     */
    private int homesInThisTour = 0;
    private TourDetailsFragmentBinding binding;
    /**
     * Listing ids chosen in AddHomesFragment, held from onAddPressed until the confirmation
     * broadcast makes addHomesToTour send them; refreshView replaces it with an empty set.
     */
    private Set<Long> listingIdsToAdd;
    /**
     * Stays null until onCreateView runs, while the event observers are registered earlier in
     * onCreate, which is why each handler below checks it for null before showing a snackbar.
     */
    private FavoritesSnackbarFactory favoritesSnackbarFactory;
    /**
     * Scoped to this fragment through ViewModelProvider(this) in onCreate; onCreateView and every
     * observer depend on it being set there first.
     */
    private FavoritesViewModel favoritesViewModel;


    @Inject
    protected DisplayUtil displayUtil;

    @Inject
    protected SharedStorage sharedStorage;

    @Inject
    protected Bouncer bouncer;

    @Inject
    protected SharingUtil sharingUtil;

    @Inject
    protected WebviewHelper webviewHelper;

    @Inject
    SearchResultDisplayHelperUtil searchResultDisplayHelperUtil;

    @Inject
    ExperimentTracker experimentTracker;

    @Inject
    VisibilityHelper visibilityHelper;

    @Inject
    EditShortlistUseCase editShortlistUseCase;

    @Inject
    FavoritesManager favoritesManager;

    @Inject
    RedfinUrlUseCase redfinUrlUseCase;

    @Inject
    MobileConfigUseCase mobileConfigUseCase;

    /**
     * The tour on screen; it is replaced by an edit result or an add-homes success, and removeHome
     * flags one of its items as deleted in place before calling the server.
     */
    private TourRequest tourRequest;

    /**
     * The host activity itself, cast in onAttach; told false after a successful removal and true
     * after homes are added.
     */
    TourDetailsChangeCallback tourDetailsChangeCallback;

    /**
     * Created in onCreate; shows the add-to-existing-tour confirmation that later produces the
     * confirmation broadcast.
     */
    DatePickerUtil datePickerUtil;

    /**
     * Must be implemented by the host activity, because onAttach casts the activity to this type
     * and the cast throws otherwise.
     */
    public interface TourDetailsChangeCallback {
        void onTourChange(boolean wasAddHomesToTour);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host activity that does not implement the callback fails here with a
        // ClassCastException instead of later on a tour change.
        tourDetailsChangeCallback = (TourDetailsChangeCallback) activity;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Confirmation broadcast from DatePickerUtil; receiving it starts the server request that
        // adds the chosen homes.
        registerLocalReceiver(addToExistingTourConfirmationBroadcastReceiver,
                new IntentFilter("com.garraro.android.util.DatePickerUtil.ADD_TO_EXISTING_TOUR_CONFIRMATION"));

        // Success broadcast from TourDashboardUtil; it carries the updated tour, or none when the
        // add failed.
        registerLocalReceiver(addToExistingTourSuccessBroadcastReceiver,
                new IntentFilter("com.garraro.android.util.tours.TourDashboardUtil.ADD_TO_EXISTING_TOUR_SUCCESS"));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both receivers are removed on pause to pair with the registration in onResume, so the
        // same receiver objects are not registered twice when the fragment resumes again.
        unregisterLocalReceiver(addToExistingTourConfirmationBroadcastReceiver);
        unregisterLocalReceiver(addToExistingTourSuccessBroadcastReceiver);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated without attaching to the container, since the fragment manager
        // attaches the returned root itself.
        binding = TourDetailsFragmentBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        // Needs favoritesViewModel from onCreate and the inflated root view, so it can only be
        // built here and not earlier.
        favoritesSnackbarFactory = new FavoritesSnackbarFactory(
                favoritesViewModel,
                view,
                new FavoritesTracker(trackingController),
                displayUtil);

        // Observed with the view lifecycle as lifecycle owner, using an empty list as the second
        // argument.
        favoritesViewModel.getShortlistEvents().observe(getViewLifecycleOwner(), new AddToShortlistEventObserver(favoritesSnackbarFactory, Collections.emptyList()));

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built from the context and appState available at creation; it is used later only by
        // onAddPressed.
        datePickerUtil = new DatePickerUtil(getContext(),appState);
        favoritesViewModel = new ViewModelProvider(this).get(FavoritesViewModel.class);
        // Default is to read from the fragment arguments; only a saved state that already contains
        // a tour request switches the source.
        boolean useArgumentsBundle = true;
        boolean handleError = false;

        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(EXTRA_TOUR_REQUEST)) {
                useArgumentsBundle = false;
            }
        }

        // False on first creation because savedInstanceState is null then.
        showAddHomesDialog = (savedInstanceState != null && savedInstanceState.getBoolean(EXTRA_SHOW_ADD_HOMES_DIALOG));

        TourRequest tourRequest = null;
        // Any exception while reading the parcelable is logged and leaves tourRequest null, which
        // then takes the error path below instead of crashing here.
        try {
            if (useArgumentsBundle) {
                tourRequest = getArguments().getParcelable(EXTRA_TOUR_REQUEST);
            } else {
                tourRequest = savedInstanceState.getParcelable(EXTRA_TOUR_REQUEST);
            }
        } catch (Exception e) {
            Logger.exception(e);
        }

        if (tourRequest != null) {
            // Only a loaded tour reaches the observers, so no favorites events are handled for a
            // screen that is about to finish.
            setTourRequest(tourRequest);

            // These observers use the fragment, not the view, as lifecycle owner, so they stay
            // active across view re-creation and outlive onCreateView's snackbar factory refresh.
            FavoritesEventObserver favoritesEventObserver =
                    new FavoritesEventObserver(this);
            favoritesViewModel.getFavoriteEvents()
                    .observe(this, favoritesEventObserver);

            favoritesViewModel.getViewShortlistEvents()
                    .observe(this, new ViewShortlistEventObserver(this, bouncer));

            favoritesViewModel.getUpdateShortlistEvents()
                    .observe(this, new UpdateShortlistEventObserver(this));

            favoritesViewModel.getFavoriteErrors()
                    .observe(this, new FavoritesErrorObserver(requireContext()));


        } else {
            // Logged as an exception object first, then described again below with the source it
            // was read from.
            Logger.exception(new NullPointerException("Null tour request on tour details page of tour dashboard."));
            handleError = true;
        }

        if (handleError) {
            // The message names the source that was tried, arguments or saved state, using the
            // same flag that chose it.
            if (useArgumentsBundle) {
                Logger.exception(LOG_TAG, "Failed to load current tour request from arguments in " + LOG_TAG + ". Value was null.");
            } else {
                Logger.exception(LOG_TAG, "Failed to load current tour request from savedInstanceState in " + LOG_TAG + ". Value was null.");
            }

            // With no tour there is nothing to render and every later setup step dereferences
            // tourRequest, so the host activity is closed.
            getActivity().finish();
        }

    }

    @Override
    public FavoritesSnackbarFactory getFavoritesSnackbarFactory() {
        return favoritesSnackbarFactory;
    }

    @Override
    public void trackAndUpdateFavorites(@NonNull IHome home, FavoritePropertyType type) {
        // FAVORITE maps to favorite_button; any other type maps to un_favorite_button.
        String target = type == FavoritePropertyType.FAVORITE ? "favorite_button" : "un_favorite_button";
        // Only records a click event; this method body makes no change to the favorite state
        // itself.
        trackingController.legacyTrackEvent(clickEventBuilder()
                .section("home_card")
                .target(target)
                .params(RiftUtil.getHomeParams(home))
                .clickResult("success")
                .shouldSendToFA(type == FavoritePropertyType.FAVORITE)
                .build());
    }

    @Override
    public void handleFavoriteEvent(@NonNull FavoritesEvents.FavoriteEvent.Favorited favorited) {
        // Each handler goes through getFavoritesSnackbarFactory and skips the snackbar when the
        // view, and so the factory, does not exist yet.
        FavoritesSnackbarFactory factory = getFavoritesSnackbarFactory();

        if (factory != null) {
            factory
                    .create(favorited)
                    .show();
        }
    }

    @Override
    public void handleUnFavoritedEvent(@NonNull FavoritesEvents.FavoriteEvent.Unfavorited unfavorited) {
        FavoritesSnackbarFactory factory = getFavoritesSnackbarFactory();

        if (factory != null) {
            factory
                    .create(unfavorited)
                    .show();
        }
    }

    @Override
    public void handleShortlistUpdatedEvent(@NonNull FavoritesEvents.UpdateShortlistEvent updateShortlistEvent) {
        FavoritesSnackbarFactory factory = getFavoritesSnackbarFactory();

        if (factory != null) {
            factory
                    .create(updateShortlistEvent)
                    .show();
        }
    }

    @Override
    public void onShortlistFull(@NonNull FavoritesViewModel.ViewShortlistEvent.ShortlistFull shortlistFullEvent) {
        // Stays null when the host is not a TourDetailsActivity, and is passed on as null in that
        // case.
        String trackingPageName = null;

        if (getActivity() instanceof TourDetailsActivity) {
            trackingPageName =
                    ((TourDetailsActivity)getActivity()).getTrackingPageName();
        }

        // Opens shortlist editing for the candidate property; the outcome returns through
        // onActivityResult under EDIT_SHORTLIST_REQUEST_CODE.
        Intent intent = EditShortlistActivity.IntentBuilder.INSTANCE
                .createIntent(
                        requireContext(),
                        trackingPageName,
                        shortlistFullEvent.getCandidateProperty().getPropertyId()
                );

        startActivityForResult(intent, RequestCode.EDIT_SHORTLIST_REQUEST_CODE);
    }

    @Override
    public void onShortlistUpdatedResult(int result, @NonNull Set<Long> propertyIds) {
        // Hands the result code and property ids straight to the view model, which decides what
        // event follows.
        favoritesViewModel.onUpdateShortlistResult(result, propertyIds);
    }

    @Override
    public void onOpenFavoritesPage(@NonNull Class<? extends AbstractSearchResultsActivity<GISHome, GISHomeSearchResult>> activityClass) {
        // Opens the favorites results screen named by the class supplied with the event.
        startActivity(new Intent(getContext(), activityClass));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current tour, including any items already flagged deleted locally, so a
        // re-created fragment restores it instead of the original arguments.
        outState.putParcelable(EXTRA_TOUR_REQUEST, tourRequest);
        // Stored as a serializable Boolean; onCreate reads it back with getBoolean.
        outState.putSerializable(EXTRA_SHOW_ADD_HOMES_DIALOG, showAddHomesDialog);
    }

    /**
     * The tour is passed through the arguments bundle rather than a constructor, so the fragment
     * can be re-created by the system with the same tour.
     */
    public static TourDetailsFragment newInstance(TourRequest tourRequest) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_TOUR_REQUEST, tourRequest);

        TourDetailsFragment fragment = new TourDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The controller is bound to the timeline row from the binding, so it needs onCreateView
        // to have run.
        TourDashboardController.TourDashboardControllerBuilder tourDashBoardControllerBuilder = new TourDashboardController.TourDashboardControllerBuilder();
        tourDashboardController = tourDashBoardControllerBuilder
                .tourStatusTimelineRow(binding.tourStatusTimelineRow)
                .build();
        // The whole date row opens the options popup handled by dateRowMenuClick.
        binding.detailsTourCardDateRow.detailsTourCardDateRow.setOnClickListener(this::dateRowMenuClick);

        // First render; later renders happen after results, removals and add-homes success.
        refreshView();
    }

    private void dateRowMenuClick(View view) {
        // No popup at all unless the tour reports that an options menu should be shown.
        if (tourRequest.shouldShowOptionsMenu(bouncer)) {
            PopupMenu popup = new PopupMenu(getContext(), view, Gravity.END);
            MenuInflater inflater = popup.getMenuInflater();
            inflater.inflate(R.menu.tour_details_menu, popup.getMenu());
            // Each item is kept when either the feature flag is on or the tour itself allows it;
            // for example, with RESCHEDULE_TOURS off and getShowReschedule false the
            // choose-another-time item is removed.
            if (!bouncer.isOn(Feature.RESCHEDULE_TOURS) && !tourRequest.getShowReschedule()) {
                popup.getMenu().removeItem(R.id.tour_details_choose_another_time);
            }
            if (!bouncer.isOn(Feature.CUSTOMER_CANCEL_SCHEDULED_TOURS) && !tourRequest.getShowCancel()) {
                popup.getMenu().removeItem(R.id.tour_details_cancel);
            }
            // Menu clicks are passed to the host activity's onOptionsItemSelected, so the menu
            // item ids are handled there, not in this fragment.
            popup.setOnMenuItemClickListener(item -> getActivity().onOptionsItemSelected(item));
            popup.show();
        }
    }

    private void refreshView() {
        // Each refresh drops the add-homes state and any pending listing ids before rebuilding the
        // screen from tourRequest.
        showAddHomesDialog = false;
        listingIdsToAdd = new HashSet<>();
        setupTourStatusTimelineRow();
        setupAgentRow();
        binding.detailsTourCardDateRow.tourCardDate.setText(TourDashboardUtil.getDateStringForTour(tourRequest));
        // The date row never shows its arrow on this screen; the click listener still opens the
        // options popup.
        binding.detailsTourCardDateRow.tourCardArrowIcon.setVisibility(View.GONE);

        // Home cards wait for the current mobile config and are built on the main thread; if the
        // config fails, the error is logged and the home lists are left as they were.
        addDisposable(mobileConfigUseCase.getCurrentMobileConfig()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mobileConfig -> {
                    setupHomeCards(mobileConfig);
                    // Must follow setupHomeCards because it reads the homesInThisTour count that
                    // setupHomeCards has just recomputed.
                    setupAddHomesButton();
                }, Logger::exception)
        );
    }

    private void setupAgentRow() {
        Agent agent;

        // The agent row is shown only when the tour and its agent both exist; any missing link
        // hides the row.
        if (tourRequest != null && tourRequest.getTour() != null && tourRequest.getTour().getAgent() != null) {
            agent = tourRequest.getTour().getAgent();

            binding.agentRow.setVisibility(View.VISIBLE);
            // The gray border is toggled only on phones; on tablets its visibility is left
            // unchanged.
            if(!displayUtil.isTablet()) {
                binding.agentGrayBorderView.setVisibility(View.VISIBLE);
            }
            binding.agentRow.setAgent(agent);
            binding.agentRow.setupAgentRow();

        } else {
            binding.agentRow.setVisibility(View.GONE);
            if(!displayUtil.isTablet()) {
                binding.agentGrayBorderView.setVisibility(View.GONE);
            }
        }
    }

    private void setupTourStatusTimelineRow() {
        // Delegates the timeline drawing for the current tour to the controller built in
        // onActivityCreated.
        tourDashboardController.setUpTourStatusView(tourRequest);
    }

    /**
     * Event bus handler: tracks the profile click, then opens the agent's profile page in the web
     * view helper.
     */
    @Subscribe
    public void onRedfinAgentProfileClick(@NonNull RedfinAgentProfileClickEvent event) {
        Agent agent = event.getAgent();
        String agentName = agent.getFullName();
        String agentValue = "view_profile";
        riftTrackerForAgentContactMenu(getResources().getString(R.string.view_agent_profile_label), agentValue, agentName);

        // The URL is https plus the web server host from the URL use case, then the segments
        // real-estate-agents and first-last; an agent with first name A and last name B gives
        // host/real-estate-agents/A-B.
        Uri.Builder builder = Uri.parse("https://" + redfinUrlUseCase.getWebServer()).buildUpon();
        builder.appendPath("real-estate-agents").appendPath(String.format("%s-%s", agent.getFirstName(), agent.getLastName()));

        webviewHelper.openUrl(getActivity(), builder.build().toString().toString());
    }

    /**
     * Event bus handler that shows the contact popup anchored on the view carried by the event.
     */
    @Subscribe
    public void onTourAgentContactClick(@NonNull TourAgentContactClickEvent event) {
        View view = event.getView();
        Agent agent = event.getAgent();

        PopupMenu popup = new PopupMenu(getContext(), view, 2);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.agent_contact_menu, popup.getMenu());
        // Without a cell phone number, both call and text items are removed, leaving only the
        // email item.
        if (StringUtil.isNullOrEmpty(agent.getCellPhone())) {
            popup.getMenu().removeItem(R.id.call_agent);
            popup.getMenu().removeItem(R.id.text_agent);
        }
        popup.setOnMenuItemClickListener(item -> agentContactPopupClickListener(item, agent));
        // Tracks opening the menu with the agent's full name as the parameter value.
        Map<String, String> params = RiftUtil.getParamMap("tour_details_agent_name", agent.getFullName());
        trackingController.legacyTrackEvent(clickEventBuilder()
                .section("all_tours")
                .target("agent_row")
                .params(params)
                .build());
        popup.show();
    }

    @Subscribe
    public void onHomeCardDataChangedEvent(@NonNull HomeCardDataChangedEvent event) {
        trackHomeCardImpression(event.getPropertyId());
    }

    public void trackHomeCardImpression(long propertyId) {
        // Sends a fixed prominent_photo parameter of "true" with the impression.
        Map<String, String> params = RiftUtil.getParamMap("prominent_photo", String.valueOf(true));

        trackingController.legacyTrackEvent(
                impressionEventBuilder()
                        .section("home_card")
                        .params(params)
                        .shouldSendToFA(false)
                        .build()
        );
    }

    /**
     * Returns true for the three handled items so the popup treats the click as consumed, and
     * false for any other item.
     */
    private boolean agentContactPopupClickListener(MenuItem item, Agent agent) {
        String agentName, agentValue;
        int itemId = item.getItemId();
        if (itemId == R.id.call_agent) {
            String agentContactValue = agent.getCellPhone();
            agentName = getResources().getString(R.string.call_agent_label);
            agentValue = "call";
            riftTrackerForAgentContactMenu(agentName, agentValue, agentContactValue);
            Intent dialerintent = new Intent(Intent.ACTION_VIEW);
            // A tel: URI with ACTION_VIEW opens the phone dialer with the number filled in rather
            // than placing the call.
            String phone = "tel:" + agentContactValue;
            dialerintent.setData(Uri.parse(phone));
            getContext().startActivity(dialerintent);
            return true;
        } else if (itemId == R.id.text_agent) {
            String agentContactValue = agent.getCellPhone();
            agentName = getResources().getString(R.string.text_agent_label);
            agentValue = "message";
            riftTrackerForAgentContactMenu(agentName, agentValue, agentContactValue);
            Intent textintent = new Intent(Intent.ACTION_VIEW);
            // An sms: URI with ACTION_VIEW opens a messaging app addressed to the agent's cell
            // phone.
            String number = "sms:" + agentContactValue;
            textintent.setData(Uri.parse(number));
            getContext().startActivity(textintent);
            return true;
        } else if (itemId == R.id.email_agent) {
            // Subject reads "Tour on " followed by the tour's start date and time as formatted by
            // TourDashboardUtil.
            String emailSubject = "Tour on " + TourDashboardUtil.getStartDateAndTimeForTour(tourRequest);
            Intent emailintent = new Intent(Intent.ACTION_SEND);
            emailintent.setType("plain/text");
            // EXTRA_EMAIL takes an array of addresses, here only the agent's email.
            emailintent.putExtra(Intent.EXTRA_EMAIL, new String[]{agent.getEmail()});
            emailintent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
            riftTrackerForAgentContactMenu(getResources().getString(R.string.text_agent_label), "email", agent.getEmail());
            getContext().startActivity(emailintent);
            return true;
        }

        return false;
    }

    private void riftTrackerForAgentContactMenu(String agentKey, String action, String agentValue) {
        // The map holds one entry, agentKey to agentValue, and the action becomes the event
        // target.
        Map<String, String> params = RiftUtil.getParamMap(agentKey, agentValue);
        trackingController.legacyTrackEvent(clickEventBuilder()
                .section("agent_contact_menu")
                .target(action)
                .params(params)
                .build());
    }

    private void setupHomeCards(MobileConfigV2 mobileConfig) {
        // Rebuilds the active list from scratch on every refresh, so old cards never stay behind.
        binding.homesList.removeAllViews();

        List<TourRequestItem> removedHomesList = new ArrayList<>();
        // Reset before counting so repeated refreshes do not accumulate.
        homesInThisTour = 0;

        // Iterates items including deleted ones; each card is fully configured first, and only
        // then sorted into the active list or the removed list.
        for (TourRequestItem item : tourRequest.getTourItemsIncludingDeleted()) {
            // This fragment is passed as every listener the card takes, so all card callbacks land
            // in the methods below.
            TourDetailsHomeCardView cardView = TourDetailsHomeCardView.newInstance(getContext(), this, this, this, this, this);

            HomeCardData homeCardData;
            // Phones use the MEDIUM card size and tablets use TABLET_MULTI_UNIT; everything else
            // about the card data is the same.
            if(!displayUtil.isTablet()) {
                homeCardData = searchResultDisplayHelperUtil.createTourHomeCardData(getContext(), item, null, HomeCardView.Size.MEDIUM, mobileConfig);
            } else {
                homeCardData = searchResultDisplayHelperUtil.createTourHomeCardData(getContext(), item, null, HomeCardView.Size.TABLET_MULTI_UNIT, mobileConfig);
            }

            // Adds 24dp of space below each card, converted to pixels for the current screen.
            cardView.setPadding(0, 0, 0, (int) Util.convertDpToPixel(24.0f, getContext()));

            // Items with no home have no amenities to show.
            if (item.getHome() == null) {
                cardView.getHomeCardView().hideAmenitiesInfo();
            }
            cardView.setData(this, homeCardData);
            // Active cards treat the tour as past when its status is closed; removed cards below
            // use a completed appointment instead.
            cardView.setHomeAndIsPastTour(item.getHome(), tourRequest.getTour().getStatus().isClosed(), tourRequest.getShowRemove(), getParentFragmentManager());
            cardView.setTourItem(item);
            cardView.setIsRemovedHomes(false);

            // Removed items are only collected here, and setUpRemovedHomesView builds fresh cards
            // for them, so the card made in this pass is discarded.
            if (TourDashboardUtil.isItemRemoved(item, tourRequest.getTour().getStatus())) {
                removedHomesList.add(item);
            } else {
                homesInThisTour += 1;
                binding.homesList.addView(cardView);
                // Layout params are adjusted after addView because a view that was never given
                // params has none until its parent supplies defaults.
                ViewGroup.LayoutParams params = cardView.getLayoutParams();
                params.height = LayoutParams.WRAP_CONTENT;
                params.width = LayoutParams.MATCH_PARENT;
                cardView.setLayoutParams(params);
            }
        }

        // The border shows only on phones with at least one active home; zero homes or any tablet
        // hides it.
        if(homesInThisTour > 0 && !displayUtil.isTablet()){
            binding.grayBorderView.setVisibility(View.VISIBLE);
        } else {
            binding.grayBorderView.setVisibility(View.GONE);
        }

        // Unrepresented showings use one fixed text; otherwise the plural follows the count, so 3
        // active homes picks the plural form filled with 3.
        if (tourRequest.getTour().isUnrepresentedShowing()) {
            binding.homesOnThisTour.setText(getResources().getText(R.string.home_on_this_showing));
        } else {
            binding.homesOnThisTour.setText(getResources().getQuantityString(R.plurals.homes_on_this_tour, homesInThisTour, homesInThisTour));
        }

        // Removed homes are drawn after the active ones, using the same mobile config.
        setUpRemovedHomesView(removedHomesList, mobileConfig);
    }

    private void setupAddHomesButton() {
        // Closed tours and tours that do not allow adding return early, leaving the button's
        // visibility as it already is.
        if (tourRequest.getTour().getStatus().isClosed()) {
            return;
        }

        if (!tourRequest.getShowAdd()) {
            return;
        }


        binding.addHomesButton.setVisibility(View.VISIBLE);
        // Three outcomes: at or above the limit, for example 6 active homes, the button looks
        // disabled and shows a toast; a scheduled tour that cannot be extended does the same with
        // another toast; otherwise it opens the add-homes panel.
        if (homesInThisTour >= MAX_NUM_ITEMS_ALLOWED_FOR_SCHEDULING) {
            binding.addHomesButton.setBackgroundColor(getResources().getColor(R.color.multi_stage_tour_checkout_disabled_footer_cta));
            binding.addHomesButton.setOnClickListener(v -> Toast.makeText(getActivity(), "You can tour up to 6 homes in a single appointment. Please remove a home to add another.", Toast.LENGTH_SHORT).show());
        } else if (tourRequest.getTour().getStatus().isScheduled() && !tourRequest.getTour().getScheduledApptCanBeExtended()) {
            binding.addHomesButton.setBackgroundColor(getResources().getColor(R.color.multi_stage_tour_checkout_disabled_footer_cta));
            binding.addHomesButton.setOnClickListener(v -> Toast.makeText(getActivity(), "Unfortunately, scheduling constraints don't allow additional homes to be added to this tour.", Toast.LENGTH_SHORT).show());
        } else{
            binding.addHomesButton.setOnClickListener(v -> addHomesButtonClicked());
        }

    }


    /**
     * Clears both removed-home containers and hides the scroll view before rebuilding, so an empty
     * list leaves the section empty.
     */
    private void setUpRemovedHomesView(List<TourRequestItem> removedHomes, MobileConfigV2 mobileConfig) {
        int removedHomesCount = removedHomes.size();

        binding.homesRemovedMultiHomeCards.removeAllViews();
        binding.homesRemovedSingleHomeCard.removeAllViews();
        binding.tourHomesRemovedScrollView.setVisibility(View.GONE);

        // The count title and its border appear only when at least one home was removed.
        if(removedHomesCount > 0) {
            String removedtitle =  getResources().getQuantityString(R.plurals.removed_homes_on_this_tour, removedHomesCount, removedHomesCount);
            binding.homesRemovedCountTitle.setText(String.format(removedtitle));
            binding.grayBorderRemoveHome.setVisibility(View.VISIBLE);
            binding.homesRemovedCountTitle.setVisibility(View.VISIBLE);
        } else {
            binding.homesRemovedCountTitle.setVisibility(View.GONE);
            binding.grayBorderRemoveHome.setVisibility(View.GONE);
        }

        for (TourRequestItem item : removedHomes) {
            TourDetailsHomeCardView cardView = TourDetailsHomeCardView.newInstance(getContext(), this, this, this, this, this);
            // Removed homes always use the SMALL card size, on phones and tablets alike.
            HomeCardData homeCardData = searchResultDisplayHelperUtil.createTourHomeCardData(getContext(), item, null, HomeCardView.Size.SMALL, mobileConfig);
            // Adds 16dp on the right and 24dp below each removed card.
            cardView.setPadding(0, 0, (int)Util.convertDpToPixel(16.0f, getContext()),
                                                (int)Util.convertDpToPixel(24.0f, getContext()));
            cardView.setData(this, homeCardData);
            // Here the past-tour flag comes from whether a completed appointment exists, not from
            // the tour status.
            cardView.setHomeAndIsPastTour(item.getHome(), tourRequest.getTour().getCompletedAppointment() != null, tourRequest.getShowRemove(), getParentFragmentManager());
            cardView.setTourItem(item);
            cardView.setIsRemovedHomes(true);
            // Two or more removed homes all go into the multi-card container and show its scroll
            // view; exactly one goes into the single-card container instead.
            if(removedHomesCount > 1) {
                binding.homesRemovedMultiHomeCards.addView(cardView);
                binding.tourHomesRemovedScrollView.setVisibility(View.VISIBLE);
                binding.homesRemovedSingleHomeCard.setVisibility(View.GONE);
            } else {
                binding.homesRemovedSingleHomeCard.addView(cardView);
                binding.tourHomesRemovedScrollView.setVisibility(View.GONE);
                binding.homesRemovedSingleHomeCard.setVisibility(View.VISIBLE);
            }
            // Called after addView so the card already has layout params from its parent to
            // adjust.
            setLayoutParamsForRemovedHomeCardView(cardView);
        }
    }

    private void setLayoutParamsForRemovedHomeCardView(TourDetailsHomeCardView cardView) {
        // Removed cards wrap their height and fill the parent's width, matching the active cards.
        ViewGroup.LayoutParams params = cardView.getLayoutParams();
        params.height = LayoutParams.WRAP_CONTENT;
        params.width = LayoutParams.MATCH_PARENT;
        cardView.setLayoutParams(params);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // An OK result replaces the tour with the one in the result intent and redraws the screen.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            tourRequest = intent.getParcelableExtra("com.garraro.android.activity.TourDetailsActivity.TOURREQUEST");
            refreshView();
        }

        // Shortlist results are forwarded only when a result intent came back, since the property
        // ids are parsed from it.
        if (requestCode == RequestCode.EDIT_SHORTLIST_REQUEST_CODE
                && intent != null) {
            onShortlistUpdatedResult(resultCode, FavoritesUtilsKt.parseShortlistPropertyIds(intent));
        }
    }

    /**
     * Returns true when it handled the back press by closing the add-homes panel, and false to let
     * normal back handling run.
     */
    public boolean onBackPressed() {
        if (showAddHomesDialog) {
            toggleAddHomes(false);
            return true;
        }
        return false;
    }

    private void addHomesButtonClicked() {
        List<Long> savedListingIdsFromTour = new ArrayList<>();
        // Collects listing ids of every item that is not deleted and has a home, so the add-homes
        // screen knows which homes are already on the tour.
        for (TourRequestItem item : tourRequest.getTourItemsIncludingDeleted()) {
            if (!item.isDeleted() && item.getHome() != null) {
                savedListingIdsFromTour.add(item.getHome().getListingId());
            }
        }

        Map<String, String> params = RiftUtil.getParamMap("homes_in_tour", String.valueOf(homesInThisTour));
        trackingController.legacyTrackEvent(clickEventBuilder()
                .section("upcoming_tours")
                .target("show_add_homes_dialog")
                .params(params)
                .build());

        // Needs the host to be a TourDetailsActivity for its recently viewed homes cache, and
        // reads the listing id of the first tour item's home, so at least one tour item with a
        // home is expected.
        addHomesDialogFragment = AddHomesFragment.IntentBuilder.newInstance(((TourDetailsActivity) getActivity()).getAppState().getRecentlyViewedHomesCache().keySet(),
                tourRequest.getTourItems().get(0).getHome().getListingId(), tourRequest.getTourId(), savedListingIdsFromTour, homesInThisTour, this, false);

        toggleAddHomes(true);
    }

    /**
     * Attaches or detaches the add-homes fragment in R.id.fragmentContainer; the flag is set
     * before the commit, so it keeps the new value even when the commit throws.
     */
    private void toggleAddHomes(boolean addHomes) {
        if (addHomesDialogFragment == null) {
            return;
        }

        this.showAddHomesDialog = addHomes;

        try {
            if (addHomes) {
                getFragmentManager().beginTransaction().add(R.id.fragmentContainer, addHomesDialogFragment).commit();
            } else {
                getFragmentManager().beginTransaction().remove(addHomesDialogFragment).commit();
            }
        } catch (IllegalStateException e) {
            // An IllegalStateException from the commit, for example when state is already saved,
            // is logged instead of crashing.
            Logger.exception(e);
        }
    }

    @Override
    public void onRemoveHome(final Long tourItemId) {
        // With exactly one active item, removing it would leave an empty tour, so the user is sent
        // to cancel the tour instead of removing the home.
        if (tourRequest.getTourItems().size() == 1) {
            // When cancelling is allowed by the feature flag or the tour, the host activity's
            // cancel dialog is shown with the tour's start day and time.
            if (bouncer.isOn(Feature.CUSTOMER_CANCEL_SCHEDULED_TOURS) || tourRequest.getShowCancel()) {
                ((TourDetailsActivity) getActivity()).showCancelDialog(getString(R.string.cancel_text, DateTimeFormat.asDayAndTime(tourRequest.getTourStartTimeInTimeZone())));
            }else {
                // Otherwise the dialog only tells the user which phone number to call, and its
                // single button just dismisses it.
                String cancelMessage = getCancelPhoneString(tourRequest);
                final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
                SpannableString spannableMessage = new SpannableString(cancelMessage);
                // Linkify marks the phone numbers, and LinkMovementMethod is what lets taps on
                // those links open the dialer.
                Linkify.addLinks(spannableMessage, Linkify.PHONE_NUMBERS);
                TextView tv = new TextView(getContext());
                tv.setText(spannableMessage);
                tv.setAutoLinkMask(-1);
                tv.setMovementMethod(LinkMovementMethod.getInstance());
                // 40dp of padding on every side; setTextSize without a unit uses scaled pixels, so
                // the text is 20sp.
                int padding = (int) Util.convertDpToPixel(40.0f, getContext());
                tv.setPadding(padding, padding, padding, padding);
                tv.setTextSize(20);
                dialogBuilder.setView(tv);
                dialogBuilder.setNegativeButton(R.string.ok, (dialog, which) -> dialog.dismiss());
                AlertDialog dialog = dialogBuilder.create();
                dialog.show();
            }
        } else {
            // With more than one active item, the user confirms with yes before removeHome runs,
            // and cancel simply closes the dialog.
            showAlertDialog((dialog, which) -> removeHome(tourItemId), (dialog, which) -> dialog.cancel(), getString(R.string.tour_details_remove_home_confirm));
        }
    }

    private String getCancelPhoneString(TourRequest tourRequest) {
        // A scheduled appointment points the user to its agent's name and phone; otherwise to the
        // tour team's phone number.
        if (tourRequest.getTour().getScheduledAppointment() != null) {
            Agent agent = tourRequest.getTour().getScheduledAppointment().getAgent();
            String agentName = agent.getFirstName() + " " + agent.getLastName();
            return getResources().getString(R.string.tour_details_remove_home_to_cancel_scheduled, agentName) + "  " + agent.getPhone();

        } else {
            return getString(R.string.tour_details_remove_home_cancel_team) + " " + tourRequest.getTour().getTourTeamPhoneNumber();
        }
    }

    private void removeHome(Long tourItemId) {
        List<TourRequestItem> removedItems = new ArrayList<>();
        Instant currentTime = Instant.now();
        TourAppointment scheduledAppt = tourRequest.getTour().getScheduledAppointment();
        Instant apptStartTime = (scheduledAppt != null) ? scheduledAppt.getStartTime() : null;

        // Removal is blocked only when there is a scheduled appointment whose start time is
        // already in the past; no scheduled appointment means no block.
        if (apptStartTime != null && currentTime.isAfter(apptStartTime)) {
            Toast.makeText(getActivity(), "You can't remove a home from a tour that's already started.", Toast.LENGTH_SHORT).show();
            return;
        }

        // Only the first matching item is flagged deleted and sent, and the flag is set locally
        // before the server call runs.
        for (TourRequestItem item : tourRequest.getTourItems()) {
            if (tourItemId == item.getTourItemId()) {
                removedItems.add(item);
                item.setDeleted(true);
                break;
            }
        }

        Map<String, String> params = RiftUtil.getParamMap("removed_tour_item", String.valueOf(tourItemId));
        trackingController.legacyTrackEvent(clickEventBuilder()
                .section("upcoming_tours")
                .target("remove_home_from_tour")
                .params(params)
                .build());

        // On success the host is told about a change that was not an add, and the screen redraws
        // from the locally flagged tour; on error a toast appears after the default error
        // handling.
        new TourRemoveHomeActionTask(getContext(), new TourRemoveHomeActionTask.DefaultToursActionCallback(getContext()) {
            @Override
            protected void doExtraWorkOnError(ApiResponse<TourModifyActionResult> response) {
                super.doExtraWorkOnError(response);
                Toast.makeText(getActivity(), "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void doExtraWorkOnSuccess(ApiResponse<TourModifyActionResult> response) {
                super.doExtraWorkOnSuccess(response);
                tourDetailsChangeCallback.onTourChange(false);
                refreshView();
            }

        }, tourRequest, removedItems).execute();
    }

    /**
     * Yes runs okListener and cancel runs cancelListener; the dialog is built and shown in one
     * step.
     */
    private void showAlertDialog(DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(message);
        builder.setPositiveButton(R.string.yes, okListener);
        builder.setNegativeButton(R.string.cancel, cancelListener);
        builder.create().show();
    }

    @Override
    public void onMapHome(@NonNull IHome home) {
        // The business market id is sent as an empty string when the home has none.
        Map<String, String> params = RiftUtil.getParamMap(
                "property_id",
                String.valueOf(home.getPropertyId()),
                "business_market_id",
                home.getBusinessMarketId() != null ?
                        String.valueOf(home.getBusinessMarketId()) : "");
        trackingController.legacyTrackEvent(clickEventBuilder()
                .section("upcoming_tours")
                .target("get_directions")
                .params(params)
                .build());

        // Directions are requested for the home with no extra argument in the last position.
        MapHelper.tryGetDrivingDirections(getActivity(), visibilityHelper, home, null);
    }

    @Override
    public void onMakeAnOffer(@NonNull Long listingId) {
        // The direct-offer path is used for unrepresented showings with the direct option; both
        // paths are string resources formatted with the listing id.
        int url = R.string.make_an_offer_path;
        if (tourRequest.getTour().isUnrepShowingWithRedfinDirect()) {
            url = R.string.make_a_direct_offer_path;
        }
        // The URL is https, the web server host, then the formatted path; listing id 42 yields
        // host plus the path filled with 42, followed by ?from_mobile_app=true.
        Uri.Builder builder = Uri.parse("https://" + redfinUrlUseCase.getWebServer() + getString(url, listingId)).buildUpon();
        builder.appendQueryParameter("from_mobile_app", "true");

        Map<String, String> params = RiftUtil.getParamMap("listing_id", String.valueOf(listingId));
        trackingController.legacyTrackEvent(clickEventBuilder()
                .section("past_tours")
                .target(tourRequest.getTour().isUnrepShowingWithRedfinDirect()
                        ? "start_a_direct_offer"
                        : "start_an_offer")
                .params(params)
                .build());

        webviewHelper.openUrl(getActivity(), builder.build().toString());
    }

    @Override
    public void onFavoriteChanged(@NonNull HomeCardView homeCardView, long propertyId, boolean isFavorite) {
        // The home is looked up among all tour items, including deleted ones, by property id; no
        // match logs an error and changes nothing.
        IHome home = getFavoritedHomeItem(propertyId);
        if (home == null) {
            Logger.exception(LOG_TAG, "Could not find home during favorite change");
            return;
        }

        // Passes 1 when isFavorite is false and 0 when it is true; on failure the card is set back
        // to the opposite of isFavorite, and on success the card starts observing the favorite,
        // shortlist and edit-shortlist events.
        favoritesViewModel.onToggleFavorite(home, !isFavorite ? 1 : 0)
                .observe(this, event -> {
                    if (!event.isSuccess()) {
                        homeCardView.setFavorite(!isFavorite);
                    } else {
                        homeCardView.observeFavoriteEvents(favoritesViewModel.getFavoriteEvents());
                        homeCardView.observeShortlistEvents(favoritesViewModel.getShortlistEvents());
                        homeCardView.observeEditShortlistEvents(favoritesViewModel.getUpdateShortlistEvents());
                    }
                });
    }

    private IHome getFavoritedHomeItem(long propertyId) {
        // Returns the home of the first item whose home matches the property id, or null when none
        // matches or no item has a home.
        List<TourRequestItem> allHomes = tourRequest.getTourItemsIncludingDeleted();
        IHome favoritedHome = null;

        for (TourRequestItem item : allHomes) {
            if (item.getHome() != null
                    && item.getHome().getPropertyId() == propertyId) {
                favoritedHome = item.getHome();
                break;
            }
        }
        return favoritedHome;
    }

    @Override
    public void onShareButtonClicked(@NonNull HomeCardView homeCardView, long propertyId) {
        // Shares only homes found on this tour; an unknown property id is logged and ignored.
        IHome favoritedHome = getFavoritedHomeItem(propertyId);

        if (favoritedHome == null) {
            Logger.exception(LOG_TAG, "Could not find home during share button click");
            return;
        }

        trackingController.legacyTrackEvent(clickEventBuilder()
                .section("home_card")
                .target("share_button")
                .build());
        handleShareClicked(favoritedHome);
    }

    @Override
    public void onAddPressed(@NonNull Set<Long> addedListingIds) {
        // The ids wait here until the confirmation broadcast arrives; the dialog is told how many
        // homes are being added.
        listingIdsToAdd = addedListingIds;
        datePickerUtil.showAddToExistingTourDialog(tourRequest, addedListingIds.size());

    }

    private void addHomesToTour() {
        // Sends the pending listing ids for this tour's id; the result comes back as the success
        // broadcast.
        TourDashboardUtil.addToExistingTour(this, tourRequest.getTour().getId(), listingIdsToAdd);
    }

    /**
     * Kept as fields so onPause unregisters the same objects onResume registered.
     */
    private final BroadcastReceiver addToExistingTourConfirmationBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            addHomesToTour();
        }
    };

    private final BroadcastReceiver addToExistingTourSuccessBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onAddHomesToTourSuccess(intent);
        }
    };

    private void onAddHomesToTourSuccess(Intent intent) {
        // A missing updated tour in the success intent is treated as a failed add.
        final TourRequest updatedTour = intent.getParcelableExtra
                ("com.garraro.android.util.tours.TourDashboardUtil.UPDATED_TOUR_RESULT");
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // Pressing OK closes the add-homes panel and redraws, in both the success and the error
        // case.
        builder.setPositiveButton(R.string.ok, (dialog, which) -> {
            toggleAddHomes(false);
            refreshView();
        });

        // On success the tour is replaced, the host is told homes were added, and the screen
        // redraws at once and again when OK is pressed; on failure the tour is left unchanged.
        if (updatedTour != null) {
            builder.setMessage(getResources().getString(R.string.all_set));
            tourRequest = updatedTour;
            tourDetailsChangeCallback.onTourChange(true);
            refreshView();
        } else {
            builder.setMessage(getResources().getString(R.string.tour_scheduling_add_to_existing_tour_error));
        }

        builder.create().show();

    }

    @Override
    public void onStopFragment() {
        // restore the tour details title when navigating back from another screen
        getActivity().setTitle(getActivity().getString(R.string.tour_details));
        // The cast requires the host to extend the abstract activity type named in it; any other
        // host fails here.
        MultiStageTourCheckoutUtil.displayBackButtonInActionBar((AbstractRedfinActivity) getActivity());
    }

    private void showErrorDialog(String message, String tag, boolean finishScreenOnError) {
        // Shows a message dialog through the activity's fragment manager under the given tag.
        FragmentManager fm = getActivity().getSupportFragmentManager();
        MessageDialogFragment messageDialogFragment = MessageDialogFragment.newInstance(message);
        messageDialogFragment.show(fm, tag);

        // The finish listener is attached only when requested, so closing the dialog then also
        // closes the activity.
        if (finishScreenOnError) {
            messageDialogFragment.setOnFinishListener(dialog -> getActivity().finish());
        }
    }

    public void setTourRequest(TourRequest tourRequest) {
        // Only stores the tour; the screen changes only on the next refreshView.
        this.tourRequest = tourRequest;
    }

    private void handleShareClicked(@NonNull IHome home) {
        // The share intent is built asynchronously; a null intent is ignored and nothing is
        // started.
        addDisposable(sharingUtil.getShareHomeIntent(home).subscribe(
                (Intent sendIntent) -> {
                    if (sendIntent != null) {
                        startActivity(sendIntent);
                    }
                }
        ));
    }

    @Override
    public String getTrackingPageName() {
        return GA_PAGE_NAME;
    }
}
