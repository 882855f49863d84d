/*
 * Runs the tour insights section of a listing details screen. It observes the view model's tour
 * insights state and passes each loading, error or value state to showLoadingState, setVisible or
 * setData. The loaded-state hook then does one of three things: it hides the section, shows a
 * sign-in layout for a pending or data-supplied display level, or renders the section's content.
 * That content is feedback tags, the first insight plus a show-more button, a question preview and
 * any saved confirmation for the home. The preview hands off to a separate input layout taken from
 * the fragment. Once the keyboard opens, the screen scrolls and cross-fades to that input, and a
 * submitted question goes out through a general inquiry task. A successful result is shown as a
 * confirmation and saved in app state for the current home.
 */
package com.garraro.android.util.ldpViewDisplayControllers;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garraro.android.R;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.fragment.ListingDetailsFragment;
import com.garraro.android.model.DisplayLevel;
import com.garraro.android.model.GeneralInquirySubmissionResponse;
import com.garraro.android.model.InquirySource;
import com.garraro.android.model.agent.AgentType;
import com.garraro.android.model.homes.IListing;
import com.garraro.android.model.homes.TourInsightConfirmationData;
import com.garraro.android.model.homes.tourInsights.FeedbackNotes;
import com.garraro.android.model.homes.tourInsights.TourInsightDisplay;
import com.garraro.android.model.homes.tourInsights.TourInsightsInfo;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.core.FragmentStateCheckedCallback;
import com.garraro.android.task.ldp.RequestGeneralInquiryTask;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.RiftUtil;
import com.garraro.android.util.TourInsightInputValidationController;
import com.garraro.android.util.Util;
import com.garraro.android.util.ldp.TextStyleKt;
import com.garraro.android.util.time.DateTimeFormat;
import com.garraro.android.util.time.DurationUtil;
import com.garraro.android.view.LDPHiddenContentView;
import com.garraro.android.view.LazyLoadingShimmer;
import com.garraro.android.view.ListViewHolders.TourInsightMessageViewHolder;
import com.garraro.android.view.TourInsightQuestionInput;
import com.garraro.android.view.WebScrollView;
import com.garraro.android.viewmodel.home.AskAQuestionViewModel;
import com.garraro.android.viewmodel.home.HomeDetails;
import com.garraro.android.viewmodel.home.HomeDetailsViewModel;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * Typed on TourInsightsInfo as the data it renders and ListingDetailsFragment as its host, reached
 * through listingDetailsFragment.get(), which may return null; most host calls here check for that
 * first.
 */
public class TourInsightsViewDisplayController extends BaseLDPViewDisplayController<TourInsightsInfo, ListingDetailsFragment> {
    /**
     * Kept as a field so inputFocusLost can cancel a scroll-and-fade that is still running when
     * the input loses focus.
     */
    AnimatorSet tourInsightQuestionDisplayAnimationSet;

    ViewGroup tourInsightsSection;
    TextView tourInsightsSectionHeader;
    LinearLayout tourInsightsTagsLayout;
    HorizontalScrollView tourInsightsScrollView;
    LinearLayout tourInsightsMessagesList;
    Button showMoreInsightsButton;
    /**
     * The preview belongs to this section's layout and is found in bindView, while the input
     * layout below is fetched lazily from the fragment by initializeInputLayout, so it stays null
     * until the first loading or loaded display.
     */
    TourInsightQuestionInput tourInsightAskQuestionPreview;
    TourInsightQuestionInput tourInsightAskQuestionInputLayout;
    LDPHiddenContentView tourInsightsSignInLayout;
    LazyLoadingShimmer tourInsightShimmer;

    /**
     * Created together with the input layout and used by questionSubmitted to decide whether a
     * submission may go ahead.
     */
    private TourInsightInputValidationController tourInsightValidationController;
    private final DisplayUtil displayUtil;

    /**
     * A pending sign-in level set by displaySignInLayout; the next displayLoadedState shows the
     * sign-in layout for it instead of the content, then clears it so later loads render normally.
     */
    private DisplayLevel insightDisplayLevel;
    /**
     * Copied from the data in displayTourInsights; while it is null,
     * shouldTourInsightInquiryFormBeVisible returns false, and it is sent as the agent id of each
     * inquiry.
     */
    public Long tourInsightContactAgentId;

    /**
     * Size of the last sorted visible insight list, reported in the first impression event; it
     * stays 0 if no insights were ever rendered.
     */
    private int activeTourInsightCount;

    /**
     * Tablet-only keyboard listener; each tap on the preview replaces it, and it is set back to
     * null when it fires or when the input loses focus, so at most one is registered at a time.
     */
    private BroadcastReceiver keyboardOpenReceiver;

    public TourInsightsViewDisplayController(
            ListingDetailsFragment listingDetailsFragment,
            HomeDetailsViewModel homeDetailsViewModel,
            AskAQuestionViewModel askAQuestionViewModel,
            DisplayUtil displayUtil) {

        super(listingDetailsFragment, homeDetailsViewModel, askAQuestionViewModel);
        this.displayUtil = displayUtil;

        // Subscribing in the constructor means each controller observes once; nothing in this
        // class retries if the fragment is gone at that point.
        observeViewModel();
    }

    private void observeViewModel() {
        // A null fragment returns without observing, so this controller then never receives tour
        // insight states.
        Fragment f = (Fragment) listingDetailsFragment.get();
        if (f == null) {
            return;
        }
        // The fragment is the lifecycle owner, so updates stop when the fragment's lifecycle ends.
        getHomeDetailsViewModel().getTourInsightsInfo().observe(f, tourInsightInfoHomeDetails -> {
            if (tourInsightInfoHomeDetails instanceof HomeDetails.Loading) {
                // Loading states that arrive before bindView are dropped, because showLoadingState
                // would need the bound views.
                if (viewBound) {
                    showLoadingState();
                }
            } else if (tourInsightInfoHomeDetails instanceof HomeDetails.Error) {
                // An error state only hides the controller; any views already rendered are left as
                // they were.
                this.setVisible(false);
            } else if (tourInsightInfoHomeDetails instanceof HomeDetails.Some) {
                // Visibility is set before the data so that the value is handled by a controller
                // already marked visible; the cast is unchecked and relies on the LiveData
                // carrying TourInsightsInfo.
                this.setVisible(true);
                this.setData(((HomeDetails.Some<TourInsightsInfo>) tourInsightInfoHomeDetails).getValue());
            }
        });
    }

    @Override
    public void bindView(View v) {
        // All views are looked up before super.bindView(v), so the fields are already assigned
        // when the base class's binding runs.
        tourInsightsSection = v.findViewById(R.id.ldp_native_tour_insights_layout);
        tourInsightsSectionHeader = v.findViewById(R.id.tour_insights_section_header);
        tourInsightsTagsLayout = v.findViewById(R.id.tour_insights_tags_layout);
        tourInsightsScrollView = v.findViewById(R.id.tour_insights_tags_scroll_view);
        tourInsightsMessagesList = v.findViewById(R.id.tour_insight_messages_list);
        showMoreInsightsButton = v.findViewById(R.id.tour_insights_more_insights_button);
        tourInsightAskQuestionPreview = v.findViewById(R.id.tour_insight_ask_question_preview);
        tourInsightsSignInLayout = v.findViewById(R.id.tour_insight_hidden_content_view);
        tourInsightShimmer = v.findViewById(R.id.tour_insight_shimmer);

        super.bindView(v);
    }

    @Override
    protected void displayLoadingState() {
        // Resets to the skeleton layout: the content areas are shown for the shimmer while the
        // sign-in layout and show-more button are hidden.
        initializeInputLayout();
        tourInsightsSection.setVisibility(View.VISIBLE);
        tourInsightsTagsLayout.setVisibility(View.VISIBLE);
        tourInsightsMessagesList.setVisibility(View.VISIBLE);
        tourInsightAskQuestionPreview.setVisibility(View.VISIBLE);
        tourInsightsSignInLayout.setVisibility(View.GONE);
        showMoreInsightsButton.setVisibility(View.GONE);
    }


    /*
        Stores the display level so that the next loaded state shows the sign-in layout for it.
    */
    public void displaySignInLayout(DisplayLevel displayLevel) {
        TourInsightsViewDisplayController.this.setArgumentSafe(
                displayLevel,
                true,
                tourInsightDisplayLevel -> insightDisplayLevel = tourInsightDisplayLevel
        );
    }

    /**
     * Hides the content areas but not the section itself, so the header stays above the sign-in
     * layout, which is made visible here whatever the level.
     */
    private void showSignInLayout(DisplayLevel displayLevel) {
        tourInsightsTagsLayout.setVisibility(View.GONE);
        tourInsightsMessagesList.setVisibility(View.GONE);
        tourInsightAskQuestionPreview.setVisibility(View.GONE);
        tourInsightsSignInLayout.setVisibility(View.VISIBLE);

        initializeTourInsightSignInFields(displayLevel);
    }

    @Override
    protected void displayLoadedState(TourInsightsInfo tourInsightInfo) {
        // Runs before every branch so that tourInsightAskQuestionInputLayout is set when
        // initializeTourInsightQuestionForm reads it below.
        initializeInputLayout();

        // A pending level from displaySignInLayout takes priority over the level in the data, and
        // the early return skips the header and padding styling below.
        if (insightDisplayLevel != null) {
            showSignInLayout(insightDisplayLevel);
            fireTourInsightDisplayedRiftEvent();
            insightDisplayLevel = null;
            return;
        }

        TextStyleKt.styleHeadline(tourInsightsSectionHeader);
        tourInsightsSectionHeader.setPadding(0,0,0,0);
        tourInsightsSignInLayout.setPadding(0,0,0,0);
        tourInsightsScrollView.setPadding(0, 0, 0, 0);
        TextStyleKt.styleLinkButton(showMoreInsightsButton);
        tourInsightsMessagesList.setPadding(0, 0, 0, 0);
        tourInsightAskQuestionPreview.setPadding(0, 0, 0, 0);
        // Null info, a null insight list or an empty one hides the whole section.
        if ((tourInsightInfo == null) || (tourInsightInfo.getTourInsights() == null) || (tourInsightInfo.getTourInsights().size() <= 0)) {
            hide();
        } else if (tourInsightInfo.getDisplayLevel().isVisible()){
            fireTourInsightDisplayedRiftEvent();
            displayFeedbackNoteTags(tourInsightInfo);
            displayTourInsights(tourInsightInfo);
            initializeTourInsightQuestionForm();
            handleDisplayForExistingQuestion();
            tourInsightsTagsLayout.setVisibility(View.VISIBLE);
            tourInsightsMessagesList.setVisibility(View.VISIBLE);
            tourInsightAskQuestionPreview.setVisibility(View.VISIBLE);
            tourInsightsSignInLayout.setVisibility(View.GONE);
        } else if (tourInsightInfo.getDisplayLevel() == DisplayLevel.SIGN_IN || tourInsightInfo.getDisplayLevel() == DisplayLevel.VOW_UP){
            fireTourInsightDisplayedRiftEvent();
            showSignInLayout(tourInsightInfo.getDisplayLevel());
        } else {
            hide();
        }
    }

    @Override
    protected void hideView(){
        // Only the section root is hidden, so the child visibilities set by the display methods
        // are kept for the next time it is shown.
        tourInsightsSection.setVisibility(View.GONE);
    };

    @Override
    protected View getRootView() {
        return tourInsightsSection;
    }

    @Override
    protected List<LazyLoadingShimmer> getLoadingShimmers() {
        // The section has a single shimmer, wrapped in a fixed-size list.
        return Arrays.asList(tourInsightShimmer);
    }

    @Override
    protected void fireFirstViewImpression() {
        // The insight count is sent as a string parameter; the chat field impression is added only
        // when the preview was left visible by initializeTourInsightQuestionForm or a
        // confirmation.
        if (trackingController.get() != null){
            trackingController.get().legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                    .section("tour_insight")
                    .params(RiftUtil.getParamMap("number_of_active_insights", String.valueOf(activeTourInsightCount)))
                    .build());
        }

        if (tourInsightAskQuestionPreview.getVisibility() == View.VISIBLE && trackingController.get() != null) {
            trackingController.get().legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                    .section("tour_insight")
                    .target("chat_field")
                    .build());
        }
    }

    @Override
    protected boolean shouldFireFirstViewImpression() {
        // The first view impression is requested in every state, including the sign-in layout.
        return true;
    }

    private void initializeInputLayout() {
        // The null check makes this idempotent: the input layout and validator are created once
        // per controller, and only when the fragment is still present.
        if (tourInsightAskQuestionInputLayout == null && listingDetailsFragment.get() != null) {
            tourInsightAskQuestionInputLayout = listingDetailsFragment.get().getTourInsightAskQuestionInputLayout();
            tourInsightAskQuestionInputLayout.setInputEventListener(tourInsightInputListener);

            tourInsightValidationController = new TourInsightInputValidationController();
        }
    }

    private void displayTourInsights(TourInsightsInfo tourInsightInfo) {
        Activity activity = getRedfinActivity();
        if (activity == null) { return; }

        // An empty or null sorted list returns before anything is cleared, leaving the previous
        // rows, the agent id and the count unchanged.
        List<TourInsightDisplay> tourInsights = tourInsightInfo.getSortedVisibleTourInsights();
        if (tourInsights == null || tourInsights.size() == 0) { return; }
        tourInsightContactAgentId = tourInsightInfo.getCorrespondingRedfinAgentId();
        this.activeTourInsightCount = tourInsights.size();

        // Clearing first stops rows from doubling when data is delivered again, and it also
        // detaches the show-more button if an earlier render added it.
        tourInsightsMessagesList.removeAllViews();

        // The transition animates rows added when the list is expanded;
        // setAnimateParentHierarchy(false) keeps the change from animating the layout of the
        // containers above.
        LayoutTransition layoutTransition = new LayoutTransition();
        layoutTransition.setAnimateParentHierarchy(false);
        tourInsightsMessagesList.setLayoutTransition(layoutTransition);

        // Only the first insight is bound at once; the others are bound on demand by the show-more
        // click.
        TourInsightMessageViewHolder tourInsightMessageViewHolder = new TourInsightMessageViewHolder(activity, tourInsightsMessagesList, bouncer);
        TourInsightDisplay firstTourInsight = tourInsights.get(0);
        tourInsightsMessagesList.addView(tourInsightMessageViewHolder.bind(firstTourInsight));

        if (tourInsights.size() > 1) {
            // The button is moved into the message list right after the first insight, so the
            // expanded rows can be inserted in front of it.
            tourInsightsMessagesList.addView(showMoreInsightsButton);
            showMoreInsightsButton.setVisibility(View.VISIBLE);
            showMoreInsightsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (trackingController.get() != null) {
                        trackingController.get().legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                                .section("tour_insight")
                                .target("show_more_insights_link")
                                .build());
                    }

                    // Each remaining insight goes in at the button's current index, which keeps
                    // the rows in sorted order. With three insights, the list [first, button]
                    // becomes [first, ins1, button] and then [first, ins1, ins2, button].
                    int size = tourInsights.size();
                    for (int i = 1; i < size; ++i) {
                        TourInsightDisplay tourInsightDisplay = tourInsights.get(i);
                        TourInsightMessageViewHolder subsequentInsightsViewHolder = new TourInsightMessageViewHolder(activity, tourInsightsMessagesList, bouncer);
                        int index = tourInsightsMessagesList.indexOfChild(showMoreInsightsButton);
                        tourInsightsMessagesList.addView(subsequentInsightsViewHolder.bind(tourInsightDisplay), index);
                    }
                    showMoreInsightsButton.setVisibility(View.GONE);

                    // Child 1 is the second insight once the list is expanded; the listener waits
                    // for the first layout that gives it a height, scrolls the details layout down
                    // by that height once, and then removes itself.
                    final View secondInsight = tourInsightsMessagesList.getChildAt(1);
                    if (secondInsight != null && secondInsight.getVisibility() == View.VISIBLE) {
                        secondInsight.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                            @Override
                            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                                if (secondInsight.getHeight() > 0) {
                                    secondInsight.removeOnLayoutChangeListener(this);
                                    if (listingDetailsFragment.get() != null) {
                                        listingDetailsFragment.get().getListingDetailsLayout().smoothScrollBy(0, secondInsight.getHeight());
                                    }
                                }
                            }
                        });
                    }
                }
            });

            // The extra asks for the section to be revealed when the screen opens; posting delays
            // the scroll until the section is attached and laid out, so getBottom() holds a real
            // position. This runs only when there is more than one insight.
            if(activity.getIntent().getBooleanExtra("extra.launchTourInsights", false)){
                //allows the view to be attached before initiating the scroll
                getRootView().post(() -> {
                    ListingDetailsFragment f = listingDetailsFragment.get();
                    if (f == null) { return; }

                    if (f.contentView != null) {
                        WebScrollView scrollView = f.contentView.findViewById(R.id.ldp_layout);
                        scrollView.smoothScrollTo(0, tourInsightsSection.getBottom());
                    }
                });
            }
        } else {
            showMoreInsightsButton.setVisibility(View.GONE);
        }
    }

    void displayFeedbackNoteTags(TourInsightsInfo tourInsightInfo) {
        // Every FeedbackNotes value appears exactly once: the agent's notes come first in the
        // set's iteration order, then the rest in enum order. For values A, B and C with agent
        // notes {B}, the row is B enabled, A disabled, C disabled.
        tourInsightsTagsLayout.removeAllViews();

        Set<FeedbackNotes> agentFeedbackNotes = tourInsightInfo.getAgentFeedbackNotes();
        //color the enabled tags first.
        for (FeedbackNotes feedbackNote : agentFeedbackNotes) {
            insertFeedbackNote(feedbackNote.getDrawableId());
        }

        //now gray out the disabled tags.
        for (FeedbackNotes feedbackNote : FeedbackNotes.values()) {
            if (!agentFeedbackNotes.contains(feedbackNote)) {
                insertFeedbackNote(feedbackNote.getDisabledDrawableResId());
            }
        }

        // The first tag's left margin is zeroed so that the row lines up with the section edge,
        // and the last tag's divider is hidden so that no divider trails the row.
        int childCount = tourInsightsTagsLayout.getChildCount();
        if(childCount > 0) {
            ((ViewGroup.MarginLayoutParams)tourInsightsTagsLayout.getChildAt(0).getLayoutParams()).leftMargin = 0;
            tourInsightsTagsLayout.getChildAt(childCount - 1).findViewById(R.id.tour_insight_tag_image_divider).setVisibility(View.GONE);
        }
    }

    private void insertFeedbackNote(int drawableResId) {
        AbstractRedfinActivity activity = getRedfinActivity();
        if (activity == null) { return; }

        // Inflating with attachToRoot false gives the row layout params from the tags layout
        // without adding it, so it is added only after its image is set.
        LinearLayout viewLayout = (LinearLayout) LayoutInflater.from(activity).inflate(
                R.layout.ldp_tour_insight_tag_image,
                tourInsightsTagsLayout,
                false
        );

        ImageView image = viewLayout.findViewById(R.id.tour_insight_tag_image);
        image.setImageResource(drawableResId);
        tourInsightsTagsLayout.addView(viewLayout);
    }

    private void showTourInsightQuestionSubmittedConfirmation(TourInsightConfirmationData confirmationData) {
        AbstractRedfinActivity activity = getRedfinActivity();
        if (activity == null) { return; }

        // A missing average falls back to a default string; otherwise the minutes are turned into
        // milliseconds for DurationUtil, so 90 minutes becomes 5,400,000 ms.
        String avgResponseTime;
        if(confirmationData.getAvgResponseMinutes() == null) {
            avgResponseTime = getString(R.string.tour_insight_confirmation_default_response_time);
        } else {
            Duration avgResponseDuration = Duration.ofMinutes(confirmationData.getAvgResponseMinutes());
            avgResponseTime = DurationUtil.formatDurationString(avgResponseDuration.toMillis(), true, activity);
        }

        View view = LayoutInflater.from(getRedfinActivity()).inflate(
                R.layout.tour_insight_confirmation,
                tourInsightsMessagesList,
                false
        );

        TextView confirmationText = view.findViewById(R.id.tour_insight_confirmation_text);
        confirmationText.setText(getString(R.string.tour_insight_confirmation_response, avgResponseTime));

        TextView confirmationTime = view.findViewById(R.id.tour_insight_confirmation_time);
        // The submission time is formatted in the data's display time zone when one is set, and in
        // the device's default zone otherwise.
        String displayTimeZone = data.getDisplayTimeZone();
        ZoneId zoneId = displayTimeZone == null ? null : ZoneId.of(displayTimeZone);
        confirmationTime.setText(DateTimeFormat.asDayAndTime(confirmationData.getTimeOfSubmission().atZone(zoneId == null ? ZoneId.systemDefault() : zoneId)));

        // The confirmation is appended after the insight rows and the preview is hidden, so no
        // second question can be started from this section.
        tourInsightsMessagesList.addView(view);
        tourInsightAskQuestionPreview.setVisibility(View.GONE);
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public boolean shouldTourInsightInquiryFormBeVisible() {
        // Returns false when the logged-in user is a CONNECT agent or when no contact agent id is
        // known; a user who is not logged in passes the first check.
        return !(loginManager.getCurrentLogin() != null
                && loginManager.getCurrentLogin().getAgent() != null
                && loginManager.getCurrentLogin().getAgent().getAgentType() == AgentType.CONNECT)
                && tourInsightContactAgentId != null;
    }

    private void initializeTourInsightQuestionForm() {
        // Both the preview and the shared input layout are hidden, so a form left open by an
        // earlier load is closed as well.
        if (!shouldTourInsightInquiryFormBeVisible()) {
            tourInsightAskQuestionInputLayout.setVisibility(View.GONE);
            tourInsightAskQuestionPreview.setVisibility(View.GONE);
        } else {
            tourInsightAskQuestionPreview.setVisibility(View.VISIBLE);

            // The preview's children are disabled so that the preview cannot be typed into;
            // editing only happens in the separate input layout that a tap on the preview brings
            // up.
            for(int i = 0; i < tourInsightAskQuestionPreview.getChildCount(); i++) {
                tourInsightAskQuestionPreview.getChildAt(i).setEnabled(false);
            }

            tourInsightAskQuestionPreview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Focus is requested on the input layout before the activity check, so the
                    // input opens even if the scroll animation cannot be set up.
                    tourInsightAskQuestionInputLayout.requestFocusForEditing();
                    AbstractRedfinActivity activity = getRedfinActivity();
                    if (activity == null) { return; }

                    if (trackingController.get() != null) {
                        trackingController.get().legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                                .section("tour_insight")
                                .target("chat_field")
                                .build());
                    }

                    //need to handle keyboard movement differently on tablets
                    if (displayUtil.isTablet()) {
                        // Any earlier receiver is unregistered before it is replaced, so repeated
                        // taps leave only one registered.
                        if (keyboardOpenReceiver != null) {
                            LocalBroadcastManager.getInstance(activity).unregisterReceiver(keyboardOpenReceiver);
                        }
                        keyboardOpenReceiver = new BroadcastReceiver() {
                                    @Override
                                    public void onReceive(Context context, Intent intent) {
                                        // The extra carries the keyboard's top edge; a missing or
                                        // zero value is ignored and the receiver keeps waiting for
                                        // the next broadcast.
                                        int scrollToTop = intent.getIntExtra("com.garraro.android.activity.HomeSearchResultsActivity.SCRIM_LAYOUT_KEYBOARD_TOP", 0);
                                        if(scrollToTop > 0) {
                                            animateToTourInsightQuestionInput(scrollToTop);
                                            LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
                                            keyboardOpenReceiver = null;
                                        }
                                    }
                                };
                        LocalBroadcastManager.getInstance(activity)
                                .registerReceiver(keyboardOpenReceiver, new IntentFilter("com.garraro.android.activity.HomeSearchResultsActivity.SCRIM_LAYOUT_KEYBOARD_OPEN"));
                    } else {
                        // On phones the details layout shrinks when the keyboard opens; the first
                        // layout pass whose bottom is lower than before starts the animation with
                        // the new bottom, and the listener then removes itself.
                        listingDetailsFragment.get().getListingDetailsLayout().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                            @Override
                            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                                //only react once the layout shrinks as the keyboard opens
                                if(bottom < oldBottom) {
                                    animateToTourInsightQuestionInput(bottom);
                                    listingDetailsFragment.get().getListingDetailsLayout().removeOnLayoutChangeListener(this);
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    void handleDisplayForExistingQuestion() {
        // A saved confirmation is shown only while isStillValid holds; an expired or missing entry
        // is removed from app state, so the preview comes back.
        TourInsightConfirmationData confirmationData = appState.getConfirmationDataForHome(getCurrentHome());
        if (confirmationData != null && confirmationData.isStillValid()) {
            showTourInsightQuestionSubmittedConfirmation(confirmationData);
        } else {
            appState.removeConfirmationDataForHome(getCurrentHome());
        }
    }

    private void animateToTourInsightQuestionInput(int listingDetailsLayoutBottom) {
        //Scroll so the middle of the preview lines up with the bottom of the visible layout.
        int[] inputBoxLocation = new int[2];
        tourInsightAskQuestionPreview.getLocationInWindow(inputBoxLocation);

        // For a preview at window y 1200 with height 100 and a layout bottom of 800, scrollY is
        // 1200 - 800 + 50 = 450. The duration is the distance in ms with a floor of 500, so 450
        // gives 500 ms and -900 gives 900 ms.
        final int scrollY = inputBoxLocation[1]
                - listingDetailsLayoutBottom
                + tourInsightAskQuestionPreview.getHeight() / 2;

        int duration = Math.abs(scrollY);
        duration = duration < 500 ? 500 : duration;

        // With a single value, the animator goes from the layout's current scrollY to the current
        // scroll plus the offset, so the scroll is relative to where the user already is.
        ObjectAnimator scrollObjectAnimator = ObjectAnimator.ofInt(
                listingDetailsFragment.get().getListingDetailsLayout(),
                "scrollY",
                listingDetailsFragment.get().getListingDetailsLayout().getScrollY() + scrollY
        );

        ObjectAnimator previewTextFadeAnimator = ObjectAnimator.ofFloat(
                tourInsightAskQuestionPreview,
                "alpha",
                0
        );

        ObjectAnimator inputTextFadeAnimator = ObjectAnimator.ofFloat(
                tourInsightAskQuestionInputLayout,
                "alpha",
                1
        );

        // The input starts fully transparent so that it fades in from 0 while the preview fades
        // out, all in one AnimatorSet with one duration.
        tourInsightAskQuestionInputLayout.setAlpha(0);

        tourInsightQuestionDisplayAnimationSet = new AnimatorSet();
        tourInsightQuestionDisplayAnimationSet.playTogether(
                scrollObjectAnimator,
                previewTextFadeAnimator,
                inputTextFadeAnimator
        );
        tourInsightQuestionDisplayAnimationSet.setDuration(duration);
        // On end, the preview is hidden and its alpha is reset to 1 so that it is opaque when
        // inputFocusLost shows it again. Because AnimatorSet.cancel also reports an end,
        // inputFocusLost removes this listener before cancelling.
        tourInsightQuestionDisplayAnimationSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                return;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                tourInsightAskQuestionPreview.setVisibility(View.GONE);
                tourInsightAskQuestionPreview.setAlpha(1);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                return;
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                return;
            }
        });
        tourInsightQuestionDisplayAnimationSet.start();

    }

    private void initializeTourInsightSignInFields(DisplayLevel displayLevel){
        // The sign-in view is configured only for levels that are hidden now but can become
        // visible; other levels leave it as it was.
        if (!displayLevel.isVisible() && displayLevel.canBecomeVisible()) {
            tourInsightsSignInLayout.showViewForDisplayLevel(displayLevel, RegistrationReason.UNLOCK_LISTING_CONTENT);
            tourInsightsSignInLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Attached to the shared input layout by initializeInputLayout; it handles submission, focus
     * changes and field-focus tracking for that input.
     */
    protected TourInsightQuestionInput.TourInsightQuestionInputListener tourInsightInputListener = new TourInsightQuestionInput.TourInsightQuestionInputListener() {
        @Override
        public void questionSubmitted(final TourInsightQuestionInput tourInsightQuestionInput) {
            // A true result from runValidation stops the submission, leaving the input as it is.
            if (tourInsightValidationController.runValidation(tourInsightQuestionInput)) {
                return;
            }

            // Submission takes two steps: from the inline form, the first submit only logs the
            // question and expands to the full form, and the next submit sends the inquiry.
            if (tourInsightQuestionInput.getCurrentScene() == TourInsightQuestionInput.QUESTION_INPUT_SCENES.INLINE_FORM) {
                if (trackingController.get() != null) {
                    trackingController.get().legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                            .section("tour_insight")
                            .target("ask_button")
                            .params(RiftUtil.getParamMap("question_asked", tourInsightQuestionInput.getQuestionText()))
                            .build());
                }
                tourInsightQuestionInput.transitionToFullForm();
            } else {
                // Tracks whether the logged-in user already has a phone number on file; a user who
                // is not logged in counts as false.
                boolean hasPrefillPhone = loginManager.getCurrentLogin() != null && loginManager.getCurrentLogin().getPhoneNumber() != null;
                if (trackingController.get() != null) {
                    trackingController.get().legacyTrackEvent(
                            TrackingEventDataBuilderKt.clickEventBuilder()
                                    .section("tour_insight")
                                    .target("ask_redfin_button")
                                    .params(RiftUtil.getParamMap("has_prefill_phone", String.valueOf(hasPrefillPhone)))
                                    .build()
                    );
                }

                // Name, phone and question come from the input; property id, address, inquiry
                // source and the contact agent id come from the current home and this controller.
                RequestGeneralInquiryTask.GeneralInquiryFormParams generalInquiryFormParams =
                        new RequestGeneralInquiryTask.GeneralInquiryFormParams()
                                .withPhoneNumber(tourInsightQuestionInput.getPhoneNumber())
                                .withName(tourInsightQuestionInput.getNameText())
                                .withQuestionText(tourInsightQuestionInput.getQuestionText())
                                .withPropertyId(getCurrentHome().getPropertyId())
                                .withAddress(visibilityHelper.getStreetAddressForDisplay(getCurrentHome()))
                                .withInquirySource(getTourInsightInquirySource())
                                .withAgentId(tourInsightContactAgentId);
                RequestGeneralInquiryTask requestGeneralInquireTask = new RequestGeneralInquiryTask(
                        tourInsightQuestionInput.getContext(),
                        new FragmentStateCheckedCallback<com.garraro.android.net.ApiResponse<GeneralInquirySubmissionResponse>>(listingDetailsFragment.get()) {
                            @Override
                            public void handleCallback(AbstractRedfinActivity activity, ApiResponse<GeneralInquirySubmissionResponse> result, Throwable error) {
                                // Results are handled in this order: a pending agent request, an
                                // invalid argument with a message, a thrown error, a payload, and
                                // a message-only failure. A result that matches none of these
                                // shows nothing.
                                if (result != null && result.getResultCode() == ApiResponse.Code.PENDING_AGENT_REQUEST) {
                                    Util.showDialog(activity, "Sorry", "It looks like you already have an agent. Please contact your agent by phone or email.");
                                } else if (result != null && result.getResultCode() == ApiResponse.Code.INVALID_ARGUMENT && result.getErrorMessage() != null) {
                                    Util.showDialog(activity, "An Error Occurred", "There was an error submitting your request.\n\n" + result.getErrorMessage());
                                } else {
                                    if (error != null) {
                                        Util.showNetworkExceptionDialog(activity, error, false);
                                    } else if (result != null && result.getPayload() != null) {
                                        // The submission time is taken on the device when the
                                        // response arrives; it is both shown and saved, and
                                        // isStillValid later checks it.
                                        TourInsightConfirmationData confirmationData = new TourInsightConfirmationData(result.getPayload().getAvgResponseMinutes(), Instant.now());
                                        showTourInsightQuestionSubmittedConfirmation(confirmationData);
                                        appState.saveConfirmationDataForHome(getCurrentHome(), confirmationData);
                                        // The question text is cleared only on success, so a
                                        // failed request keeps the draft for another try.
                                        tourInsightAskQuestionInputLayout.clearQuestionText();
                                    } else if(result != null && result.getErrorMessage() != null) {
                                        Util.showNetworkExceptionDialog(activity, new Exception(result.getErrorMessage()), false);
                                    }
                                }
                            }
                        },
                        generalInquiryFormParams
                );
                requestGeneralInquireTask.execute();
                // The form is hidden right after the task starts, without waiting for the result.
                tourInsightQuestionInput.hideInputForm();
            }
        }

        @Override
        public void inputFocusLost(TourInsightQuestionInput tourInsightQuestionInput) {
            // Listeners are removed before cancelling so that the end callback does not hide the
            // preview that is restored just below.
            if (tourInsightQuestionDisplayAnimationSet != null && tourInsightQuestionDisplayAnimationSet.isRunning()) {
                tourInsightQuestionDisplayAnimationSet.removeAllListeners();
                tourInsightQuestionDisplayAnimationSet.cancel();
            }
            if (keyboardOpenReceiver != null) {
                LocalBroadcastManager.getInstance(tourInsightQuestionInput.getContext()).unregisterReceiver(keyboardOpenReceiver);
                keyboardOpenReceiver = null;
            }

            // The typed text is copied into the preview so that the draft shows while the input is
            // hidden, and the bottom bar hidden by inputFocusRequested is shown again.
            tourInsightAskQuestionPreview.setAlpha(1);
            tourInsightAskQuestionPreview.setVisibility(View.VISIBLE);
            tourInsightAskQuestionPreview.setQuestionText(tourInsightAskQuestionInputLayout.getQuestionText());
            tourInsightAskQuestionInputLayout.setVisibility(View.GONE);
            if(listingDetailsFragment.get() != null) {
                listingDetailsFragment.get().setBottomBarVisibility(View.VISIBLE);
            }
        }

        @Override
        public void inputFocusRequested(TourInsightQuestionInput tourInsightQuestionInput) {
            // Shows the input and hides the fragment's bottom bar while editing; inputFocusLost
            // undoes both.
            tourInsightAskQuestionInputLayout.setVisibility(View.VISIBLE);
            if(listingDetailsFragment.get() != null){
                listingDetailsFragment.get().setBottomBarVisibility(View.GONE);
            }
        }

        @Override
        public void nameInputGainedFocus(TourInsightQuestionInput input) {
            if (trackingController.get() != null){
                trackingController.get().legacyTrackEvent(
                        TrackingEventDataBuilderKt.clickEventBuilder()
                                .section( "tour_insight")
                                .target( "name_field")
                                .build()
                );
            }

        }

        @Override
        public void phoneInputGainedFocus(TourInsightQuestionInput input) {
            if (trackingController.get() != null){
                trackingController.get().legacyTrackEvent(
                        TrackingEventDataBuilderKt.clickEventBuilder()
                                .section( "tour_insight")
                                .target( "phone_number_field")
                                .build()
                );
            }
        }
    };

    /**
     * With no current listing the source is TOUR_INSIGHT_PDP; otherwise isActivish() chooses
     * between TOUR_INSIGHT_LDP and TOUR_INSIGHT_SDP.
     */
    public InquirySource getTourInsightInquirySource() {
        IListing listing = getCurrentListing();
        if (listing == null) {
            return InquirySource.TOUR_INSIGHT_PDP;
        }
        if (listing.isActivish()) {
            return InquirySource.TOUR_INSIGHT_LDP;
        } else {
            return InquirySource.TOUR_INSIGHT_SDP;
        }
    }

    /**
     * Sent from each branch of displayLoadedState that shows content or the sign-in layout, but
     * not when the section is hidden.
     */
    private void fireTourInsightDisplayedRiftEvent() {
        if (trackingController.get() != null) {
            trackingController.get().legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                    .section("ldp_with_tour_insight")
                    .build());
        }
    }
}
