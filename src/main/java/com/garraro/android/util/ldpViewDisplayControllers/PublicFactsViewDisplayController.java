/*
 * Renders the public-facts section of a listing details screen: a table of fact rows, a line
 * naming who last updated the facts, and up to two action buttons. The constructor subscribes to
 * the view model's public-records stream. A Loading state (once views are bound) shows an empty
 * frame, a value is handed to the base class through setData, and any other state hides the
 * section. When displayLoadedState runs, it fills the table, the updated-by line and then the
 * buttons, in that order. A nested click listener logs the click and opens a separate activity
 * carrying the records.
 */
package com.garraro.android.util.ldpViewDisplayControllers;

import static com.garraro.android.analytics.TrackingEventDataBuilderKt.clickEventBuilder;
import static com.garraro.android.analytics.TrackingEventDataBuilderKt.impressionEventBuilder;
import static com.garraro.android.util.ldp.TextStyleKt.styleBody;
import static com.garraro.android.util.ldp.TextStyleKt.styleBodySmall;
import static com.garraro.android.util.ldp.TextStyleKt.styleHeadline;
import static com.garraro.android.util.ldp.TextStyleKt.styleLinkButton;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garraro.android.R;
import com.garraro.android.activity.PublicRecordsActivity;
import com.garraro.android.fragment.ListingDetailsFragment;
import com.garraro.android.model.homes.publicRecords.PublicRecordsBasicInfo;
import com.garraro.android.model.homes.publicRecords.PublicRecordsEditedHomeFact;
import com.garraro.android.model.homes.publicRecords.PublicRecordsInfo;
import com.garraro.android.model.homes.publicRecords.PublicRecordsTableRow;
import com.garraro.android.util.EditHomeFactsHelper;
import com.garraro.android.util.PublicFactsDisplayHelper;
import com.garraro.android.view.LazyLoadingShimmer;
import com.garraro.android.viewmodel.home.AskAQuestionViewModel;
import com.garraro.android.viewmodel.home.HomeDetails;
import com.garraro.android.viewmodel.home.HomeDetailsViewModel;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Typed on PublicRecordsInfo, so setData and displayLoadedState carry the records model; the host
 * fragment is reached through a reference whose get() result is null-checked before use.
 */
public class PublicFactsViewDisplayController
        extends BaseLDPViewDisplayController<PublicRecordsInfo, ListingDetailsFragment> {

    /**
     * These view fields stay null until bindView assigns them, and the display methods below
     * dereference them without null checks.
     */
    View buttonDivider;
    Button editHomeFactsButton;
    LinearLayout publicFactsLayout;
    TextView publicFactsSectionHeader;
    TableLayout publicFactsTable;
    TextView publicFactsUpdatedBy;
    Button viewPublicRecordsButton;
    LazyLoadingShimmer publicRecordsLoadingShimmer;

    private final EditHomeFactsHelper editHomeFactsHelper;
    /**
     * Unboxed from the constructor's Boolean argument, so passing null throws a
     * NullPointerException there; false keeps the edit button hidden on every load.
     */
    private final boolean shouldDisplayEHF;

    public PublicFactsViewDisplayController(
            ListingDetailsFragment fragment,
            HomeDetailsViewModel homeDetailsViewModel,
            AskAQuestionViewModel askAQuestionViewModel,
            Boolean shouldDisplayEHF,
            EditHomeFactsHelper editHomeFactsHelper
    ) {
        super(fragment, homeDetailsViewModel, askAQuestionViewModel);
        this.shouldDisplayEHF = shouldDisplayEHF;
        this.editHomeFactsHelper = editHomeFactsHelper;
        // Subscribes last, after both fields are set, because the observer may deliver a value
        // straight away and the display path reads them.
        observeViewModel();
    }

    private void observeViewModel() {
        getHomeDetailsViewModel().getPublicRecordsInfo().observe(listingDetailsFragment.get(), state -> {
            // Loading is drawn only once views are bound; a Loading state that arrives before
            // bindView falls through to the final branch and hides the section instead.
            if (viewBound && state instanceof HomeDetails.Loading) {
                displayLoadingState();
            } else if (state instanceof HomeDetails.Some) {
                setVisible(true);
                // The unchecked cast relies on this stream carrying PublicRecordsInfo values.
                setData(((HomeDetails.Some<PublicRecordsInfo>) state).getValue());
            } else {
                setVisible(false);
            }
        });
    }

    @Override
    public void bindView(View view) {
        publicFactsSectionHeader = view.findViewById(R.id.public_facts_section_header);
        publicFactsLayout = view.findViewById(R.id.ldp_native_public_facts_layout);
        publicFactsTable = view.findViewById(R.id.public_facts_table);
        publicFactsUpdatedBy = view.findViewById(R.id.public_facts_updated_by);
        viewPublicRecordsButton = view.findViewById(R.id.view_public_records);
        publicRecordsLoadingShimmer = view.findViewById(R.id.native_facts_loading_shimmer);
        editHomeFactsButton = view.findViewById(R.id.public_facts_edit_home_facts);
        buttonDivider = view.findViewById(R.id.public_facts_button_divider);

        // The base bindView runs only after all eight views are found.
        super.bindView(view);
    }

    @Override
    protected void displayLoadingState() {
        // Shows the header and outer layout while hiding every content child. It also hides the
        // table, so the next loaded state counts as a fresh impression.
        styleHeadline(publicFactsSectionHeader);
        publicFactsSectionHeader.setVisibility(View.VISIBLE);
        publicFactsLayout.setVisibility(View.VISIBLE);
        publicFactsTable.setVisibility(View.GONE);
        publicFactsUpdatedBy.setVisibility(View.GONE);
        viewPublicRecordsButton.setVisibility(View.GONE);
        buttonDivider.setVisibility(View.GONE);
        editHomeFactsButton.setVisibility(View.GONE);
    }

    @Override
    protected void displayLoadedState(PublicRecordsInfo deferredValue) {

        // A null value or null basic info hides the whole section before anything is styled,
        // tracked or populated.
        if (deferredValue == null || deferredValue.getBasicInfo() == null) {
            hide();
            return;
        }

        // The fragment and its host activity must both be present, because table rows are inflated
        // from that activity; otherwise the method returns and leaves the views as they are.
        if (listingDetailsFragment.get() == null) {
            return;
        }

        if (listingDetailsFragment.get().getRedfinActivity() == null) {
            return;
        }

        // track impression only while the table isn't shown yet
        if (publicFactsTable.getVisibility() != View.VISIBLE) {
            // Example: the first load finds the table GONE and logs one impression. A later value
            // that arrives without an intervening Loading state finds it VISIBLE and logs nothing.
            trackingController.get().legacyTrackEvent(impressionEventBuilder()
                    .section("public_records")
                    .build()
            );
        }

        styleHeadline(publicFactsSectionHeader);
        styleLinkButton(editHomeFactsButton);
        styleBodySmall(publicFactsUpdatedBy);

        publicFactsSectionHeader.setVisibility(View.VISIBLE);
        publicFactsLayout.setVisibility(View.VISIBLE);
        populatePublicFactsTableView(deferredValue);
        populateUpdatedByText(deferredValue);
        // Order matters: the view-records button's visibility is set first, because
        // populateEditHomeFactsButton reads it to decide the divider.
        populateViewPublicRecordsButton(deferredValue);
        populateEditHomeFactsButton();
    }

    @Nullable
    @Override
    protected List<LazyLoadingShimmer> getLoadingShimmers() {
        // This section exposes exactly one shimmer to the base class.
        return Collections.singletonList(publicRecordsLoadingShimmer);
    }

    @Override
    protected void hideView() {
        // Only the header and outer layout are hidden; inner children keep their state and
        // reappear with the layout.
        publicFactsSectionHeader.setVisibility(View.GONE);
        publicFactsLayout.setVisibility(View.GONE);
    }

    private void populateEditHomeFactsButton() {
        // The button needs both the display flag and a helper to build its listener. If either is
        // missing the button is hidden and the divider is left untouched.
        if (!shouldDisplayEHF || editHomeFactsHelper == null) {
            editHomeFactsButton.setVisibility(View.GONE);
            return;
        }
        editHomeFactsButton.setVisibility(View.VISIBLE);
        editHomeFactsButton.setOnClickListener(
                editHomeFactsHelper.getEditHomeFactsButtonListener(
                        "public_records",
                        "edit_home_facts_button"
                )
        );
        // The divider separates the two buttons, so it shows only when the view-records button,
        // set earlier in the same load, is also visible.
        if (viewPublicRecordsButton.getVisibility() == View.VISIBLE) {
            buttonDivider.setVisibility(View.VISIBLE);
        } else {
            buttonDivider.setVisibility(View.GONE);
        }
    }

    private void populatePublicFactsTableView(PublicRecordsInfo deferredValue) {
        // Reads the hosted home without a null check; its active flag and the records are what
        // PublicFactsDisplayHelper builds the rows from.
        boolean isActive = listingDetailsFragment.get().getCurrentHostedHome().isActivish();

        PublicFactsDisplayHelper publicFactsDisplayHelper = new PublicFactsDisplayHelper(deferredValue, isActive);
        List<PublicRecordsTableRow> tableData = publicFactsDisplayHelper.getTableDataFromEditedHomeFactsOrPublicRecords();
        // A null row list returns before the table is cleared or shown, so the table keeps
        // whatever visibility and rows it already had.
        if (tableData == null) {
            return;
        }

        publicFactsTable.setVisibility(View.VISIBLE);
        // Clearing first means a reload replaces the rows instead of appending duplicates.
        publicFactsTable.removeAllViews();
        for (PublicRecordsTableRow row : tableData) {
            populateTableRow(row.getHeader(), row.getContent());
        }
    }

    private void populateTableRow(String key, String value) {
        // Inflates from the host activity, which displayLoadedState has already checked is
        // non-null.
        LayoutInflater inflater = LayoutInflater.from(listingDetailsFragment.get().getRedfinActivity());

        // With a null parent, the row root's layout attributes are not applied, and the
        // TableLayout supplies default params on addView; the lint annotation silences the warning
        // about this.
        @SuppressLint("InflateParams") View rowContainer = inflater.inflate(
                R.layout.ldp_public_fact_row,
                null
        );
        TextView factHeaderView = rowContainer.findViewById(R.id.public_fact_header);
        TextView factTextView = rowContainer.findViewById(R.id.public_fact_content);

        factHeaderView.setText(key);
        factTextView.setText(value);

        // The header text takes the secondary color, while the content keeps the default body
        // style.
        styleBody(factHeaderView, R.color.redesign_secondary);
        styleBody(factTextView);
        publicFactsTable.addView(rowContainer);
    }

    private void populateUpdatedByText(PublicRecordsInfo deferredValue) {
        publicFactsUpdatedBy.setVisibility(View.VISIBLE);

        // Month, day and four-digit year with no zero padding; the default locale only affects how
        // the digits are rendered.
        SimpleDateFormat formatter = new SimpleDateFormat("M/d/yyyy", Locale.getDefault());

        String text;
        // Owner edits take precedence over public records, and the date suffix is added only when
        // the chosen source has one. For example, with no edited facts and no property date, the
        // phrase is just "public records".
        if (deferredValue.getEditedHomeFacts() != null) {
            PublicRecordsEditedHomeFact editedHomeFacts = deferredValue.getEditedHomeFacts();
            text = "owner" +
                    (editedHomeFacts.getLastUpdatedDate() != null ?
                            " on " + formatter.format(editedHomeFacts.getLastUpdatedDate()) :
                            ""
                    );
        } else {
            PublicRecordsBasicInfo publicRecordsBasicInfo = deferredValue.getBasicInfo();
            text = "public records" +
                    (publicRecordsBasicInfo.getPropertyLastUpdatedDate() != null ?
                            " on " + formatter.format(publicRecordsBasicInfo.getPropertyLastUpdatedDate()) :
                            ""
                    );
        }

        // The assembled phrase fills the single format argument of the updated-by string resource.
        publicFactsUpdatedBy.setText(
                listingDetailsFragment.get().getResources().getString(R.string.public_facts_updated_by, text));
    }

    private void populateViewPublicRecordsButton(PublicRecordsInfo deferredValue) {
        // The link to the full records appears only when edited facts exist; otherwise the button
        // and the divider are both hidden.
        if (deferredValue.getEditedHomeFacts() != null) {
            viewPublicRecordsButton.setVisibility(View.VISIBLE);
            viewPublicRecordsButton.setOnClickListener(
                    new ViewPublicRecordsButtonOnClickListener(deferredValue));
        } else {
            viewPublicRecordsButton.setVisibility(View.GONE);
            buttonDivider.setVisibility(View.GONE);
        }
    }

    /**
     * Captures the records at the time it is set, so a click opens the value from the load that
     * installed this listener; a later load with edited facts installs a new one.
     */
    private class ViewPublicRecordsButtonOnClickListener implements View.OnClickListener {
        private final PublicRecordsInfo info;

        public ViewPublicRecordsButtonOnClickListener(PublicRecordsInfo info) {
            this.info = info;
        }

        @Override
        public void onClick(View v) {
            Activity parentActivity = listingDetailsFragment.get().getRedfinActivity();

            // The click is logged before the activity check, so it is recorded even when there is
            // no activity to start from.
            trackingController.get().legacyTrackEvent(clickEventBuilder()
                    .section("public_records")
                    .target("public_records_link")
                    .build()
            );

            if (parentActivity != null) {
                Intent intent = new Intent(parentActivity, PublicRecordsActivity.class);
                // The whole records object travels in the intent under the publicRecordsInfo key.
                intent.putExtra("publicRecordsInfo", info);
                parentActivity.startActivity(intent);
            }
        }
    }
}
