/*
 * Binds the tour_details_fragment layout: fifteen required children and two optional ones are
 * looked up beneath the root, and the date row child is wrapped in its own TourDateRowBinding.
 * inflate inflates the layout detached, optionally adds it to the parent and hands the root to
 * bind; bind also works alone on an existing view. Required views are checked in a fixed order,
 * and the first one missing aborts with a NullPointerException naming its id. The two pre-tour
 * documents views may be absent and then stay null.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.feature.preTourDocuments.preTour.PreTourDocumentsView;
import com.garraro.android.core.view.TourAgentDetailsView;
import com.garraro.android.core.view.TourStatusTimelineView;

public final class TourDetailsFragmentBinding implements ViewBinding {
    /**
     * Typed as plain View, so bind stores the root without a cast and cannot fail on its class.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final View addHomesButton;

    @NonNull
    public final View agentGrayBorderView;

    @NonNull
    public final TourAgentDetailsView agentRow;

    /**
     * A nested binding rather than a view: its getRoot is the child with id
     * details_tour_card_date_row, and its own fields reach the arrow icon and date inside that
     * row.
     */
    @NonNull
    public final TourDateRowBinding detailsTourCardDateRow;

    @NonNull
    public final View grayBorderRemoveHome;

    @NonNull
    public final View grayBorderView;

    @NonNull
    public final RelativeLayout homesCountAndAdd;

    @NonNull
    public final LinearLayout homesList;

    @NonNull
    public final TextView homesOnThisTour;

    @NonNull
    public final TextView homesRemovedCountTitle;

    @NonNull
    public final LinearLayout homesRemovedMultiHomeCards;

    @NonNull
    public final LinearLayout homesRemovedSingleHomeCard;

    /**
     * Nullable because bind looks it up with no required check; callers have to test it before
     * use.
     */
    @Nullable
    public final View preTourDocumentsGrayBorderView;

    /**
     * Found independently of the border view above, so either one can be present without the
     * other.
     */
    @Nullable
    public final PreTourDocumentsView preTourDocumentsRow;

    /**
     * Looked up as a child of the root, not as the root itself, because the lookup searches only
     * beneath rootView.
     */
    @NonNull
    public final RelativeLayout tourDetailsFragment;

    @NonNull
    public final HorizontalScrollView tourHomesRemovedScrollView;

    @NonNull
    public final TourStatusTimelineView tourStatusTimelineRow;

    private TourDetailsFragmentBinding(@NonNull View rootView, @NonNull View addHomesButton,
            @NonNull View agentGrayBorderView, @NonNull TourAgentDetailsView agentRow,
            @NonNull TourDateRowBinding detailsTourCardDateRow,
            @NonNull View grayBorderRemoveHome, @NonNull View grayBorderView,
            @NonNull RelativeLayout homesCountAndAdd, @NonNull LinearLayout homesList,
            @NonNull TextView homesOnThisTour, @NonNull TextView homesRemovedCountTitle,
            @NonNull LinearLayout homesRemovedMultiHomeCards,
            @NonNull LinearLayout homesRemovedSingleHomeCard,
            @Nullable View preTourDocumentsGrayBorderView,
            @Nullable PreTourDocumentsView preTourDocumentsRow,
            @NonNull RelativeLayout tourDetailsFragment,
            @NonNull HorizontalScrollView tourHomesRemovedScrollView,
            @NonNull TourStatusTimelineView tourStatusTimelineRow) {
        this.rootView = rootView;
        this.addHomesButton = addHomesButton;
        this.agentGrayBorderView = agentGrayBorderView;
        this.agentRow = agentRow;
        this.detailsTourCardDateRow = detailsTourCardDateRow;
        this.grayBorderRemoveHome = grayBorderRemoveHome;
        this.grayBorderView = grayBorderView;
        this.homesCountAndAdd = homesCountAndAdd;
        this.homesList = homesList;
        this.homesOnThisTour = homesOnThisTour;
        this.homesRemovedCountTitle = homesRemovedCountTitle;
        this.homesRemovedMultiHomeCards = homesRemovedMultiHomeCards;
        this.homesRemovedSingleHomeCard = homesRemovedSingleHomeCard;
        this.preTourDocumentsGrayBorderView = preTourDocumentsGrayBorderView;
        this.preTourDocumentsRow = preTourDocumentsRow;
        this.tourDetailsFragment = tourDetailsFragment;
        this.tourHomesRemovedScrollView = tourHomesRemovedScrollView;
        this.tourStatusTimelineRow = tourStatusTimelineRow;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TourDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TourDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's root, the view bind expects;
        // attachToParent true then calls addView, so it needs a non-null parent.
        View root = inflater.inflate(R.layout.tour_details_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TourDetailsFragmentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing required view.
        int id;
        // Each required lookup first stores its id, so a break leaves id naming the view that was
        // missing; when several are absent, this order decides which one is reported.
        missingId: {
            id = R.id.add_homes_button;
            View addHomesButton = ViewBindings.findChildViewById(rootView, id);
            if (addHomesButton == null) {
                break missingId;
            }

            id = R.id.agent_gray_border_view;
            View agentGrayBorderView = ViewBindings.findChildViewById(rootView, id);
            if (agentGrayBorderView == null) {
                break missingId;
            }

            id = R.id.agent_row;
            // findChildViewById takes its return type from the variable, so a view of another
            // class under this id fails with ClassCastException here rather than with the
            // missing-view message.
            TourAgentDetailsView agentRow = ViewBindings.findChildViewById(rootView, id);
            if (agentRow == null) {
                break missingId;
            }

            id = R.id.details_tour_card_date_row;
            View detailsTourCardDateRow = ViewBindings.findChildViewById(rootView, id);
            if (detailsTourCardDateRow == null) {
                break missingId;
            }
            // Binding the row can throw its own NullPointerException naming tour_card_arrow_icon
            // or tour_card_date; because it runs before the later lookups, a fault inside the row
            // is reported ahead of, say, a missing gray_border_remove_home.
            TourDateRowBinding binding_detailsTourCardDateRow = TourDateRowBinding.bind(detailsTourCardDateRow);

            id = R.id.gray_border_remove_home;
            View grayBorderRemoveHome = ViewBindings.findChildViewById(rootView, id);
            if (grayBorderRemoveHome == null) {
                break missingId;
            }

            id = R.id.gray_border_view;
            View grayBorderView = ViewBindings.findChildViewById(rootView, id);
            if (grayBorderView == null) {
                break missingId;
            }

            id = R.id.homes_count_and_add;
            RelativeLayout homesCountAndAdd = ViewBindings.findChildViewById(rootView, id);
            if (homesCountAndAdd == null) {
                break missingId;
            }

            id = R.id.homes_list;
            LinearLayout homesList = ViewBindings.findChildViewById(rootView, id);
            if (homesList == null) {
                break missingId;
            }

            id = R.id.homes_on_this_tour;
            TextView homesOnThisTour = ViewBindings.findChildViewById(rootView, id);
            if (homesOnThisTour == null) {
                break missingId;
            }

            id = R.id.homes_removed_count_title;
            TextView homesRemovedCountTitle = ViewBindings.findChildViewById(rootView, id);
            if (homesRemovedCountTitle == null) {
                break missingId;
            }

            id = R.id.homes_removed_multi_home_cards;
            LinearLayout homesRemovedMultiHomeCards = ViewBindings.findChildViewById(rootView, id);
            if (homesRemovedMultiHomeCards == null) {
                break missingId;
            }

            id = R.id.homes_removed_single_home_card;
            LinearLayout homesRemovedSingleHomeCard = ViewBindings.findChildViewById(rootView, id);
            if (homesRemovedSingleHomeCard == null) {
                break missingId;
            }

            // No id assignment and no null check: these two lookups never reach the break, and id
            // keeps R.id.homes_removed_single_home_card until the next assignment.
            View preTourDocumentsGrayBorderView = ViewBindings.findChildViewById(rootView, R.id.pre_tour_documents_gray_border_view);

            PreTourDocumentsView preTourDocumentsRow = ViewBindings.findChildViewById(rootView, R.id.pre_tour_documents_row);

            id = R.id.tour_details_fragment;
            RelativeLayout tourDetailsFragment = ViewBindings.findChildViewById(rootView, id);
            if (tourDetailsFragment == null) {
                break missingId;
            }

            id = R.id.tour_homes_removed_scroll_view;
            HorizontalScrollView tourHomesRemovedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (tourHomesRemovedScrollView == null) {
                break missingId;
            }

            id = R.id.tour_status_timeline_row;
            TourStatusTimelineView tourStatusTimelineRow = ViewBindings.findChildViewById(rootView, id);
            if (tourStatusTimelineRow == null) {
                break missingId;
            }

            // The date row goes in as its binding, not as the raw view found above.
            return new TourDetailsFragmentBinding(rootView, addHomesButton, agentGrayBorderView,
                    agentRow, binding_detailsTourCardDateRow, grayBorderRemoveHome, grayBorderView,
                    homesCountAndAdd, homesList, homesOnThisTour, homesRemovedCountTitle,
                    homesRemovedMultiHomeCards, homesRemovedSingleHomeCard,
                    preTourDocumentsGrayBorderView, preTourDocumentsRow, tourDetailsFragment,
                    tourHomesRemovedScrollView, tourStatusTimelineRow);
        }
        // With every view up to homes_list present and homes_list absent, id is R.id.homes_list
        // here and the message carries its package-qualified resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
