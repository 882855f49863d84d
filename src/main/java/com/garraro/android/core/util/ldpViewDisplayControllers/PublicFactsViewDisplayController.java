/*
 * Renders the public facts section of a listing details screen from a PublicRecordsInfo. It
 * observes the view model's public records result and shows a headline-only loading state, hides
 * the section when there is no usable value, or fills a table of header and content rows, an
 * "updated by" line and two optional buttons. Table rows come from PublicFactsDisplayHelper, which
 * is told whether the hosted home is active. The divider between the buttons depends on the
 * view-records button's visibility, so that button must be populated before the edit button.
 * bindView must run before any display method, since those methods all use the bound view fields.
 */
package com.garraro.android.core.util.ldpViewDisplayControllers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.activity.PublicRecordsActivity;
import com.garraro.android.core.fragment.ListingDetailsFragment;
import com.garraro.android.core.model.homes.publicRecords.PublicRecordsBasicInfo;
import com.garraro.android.core.model.homes.publicRecords.PublicRecordsEditedHomeFact;
import com.garraro.android.core.model.homes.publicRecords.PublicRecordsInfo;
import com.garraro.android.core.model.homes.publicRecords.PublicRecordsTableRow;
import com.garraro.android.core.util.EditHomeFactsHelper;
import com.garraro.android.core.util.PublicFactsDisplayHelper;
import com.garraro.android.core.util.ldp.TextStyleKt;
import com.garraro.android.core.view.LazyLoadingShimmer;
import com.garraro.android.core.viewmodel.home.AskAQuestionViewModel;
import com.garraro.android.core.viewmodel.home.HomeDetails;
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

@kotlin.Deprecated(message = "Use PublicFactsItemViewModel with PublicFactsUI instead.")
public class PublicFactsViewDisplayController extends BaseLDPViewDisplayController<PublicRecordsInfo, ListingDetailsFragment> {


    /**
     * View fields are assigned in bindView and stay null until then.
     */
    TextView publicFactsSectionHeader;

    LinearLayout publicFactsLayout;
    TableLayout publicFactsTable;
    TextView publicFactsUpdatedBy;

    Button viewPublicRecordsButton;

    View buttonDivider;
    Button editHomeFactsButton;

    private final EditHomeFactsHelper editHomeFactsHelper;

    /**
     * Unboxed from the constructor's Boolean argument, so passing null throws NullPointerException
     * at construction.
     */
    private final boolean shouldDisplayEHF;

    LazyLoadingShimmer publicRecordsLoadingShimmer;

    public PublicFactsViewDisplayController(ListingDetailsFragment homeDetailFragment, HomeDetailsViewModel homeDetailsViewModel, AskAQuestionViewModel askAQuestionViewModel, Boolean shouldDisplayEHF, EditHomeFactsHelper editHomeFactsHelper) {
        super(homeDetailFragment, homeDetailsViewModel, askAQuestionViewModel);
        this.shouldDisplayEHF = shouldDisplayEHF;
        this.editHomeFactsHelper = editHomeFactsHelper;
        // Observation starts in the constructor, before bindView, which is why the observer checks
        // viewBound before showing the loading state.
        observeViewModel();
    }

    private void observeViewModel() {
        // The observer is bound to the fragment's lifecycle, not its view lifecycle. A Loading
        // result that arrives before the views are bound skips the first branch and lands in the
        // final else, which hides the section.
        getHomeDetailsViewModel().getPublicRecordsInfo().observe(listingDetailsFragment.get(), publicRecordsInfoResult -> {
            if(viewBound && publicRecordsInfoResult instanceof HomeDetails.Loading) {
                displayLoadingState();
            } else if(publicRecordsInfoResult instanceof HomeDetails.Some) {
                setVisible(true);
                setData(((HomeDetails.Some<PublicRecordsInfo>)publicRecordsInfoResult).getValue());
            } else {
                setVisible(false);
            }
        });
    }

    @Override
    public void bindView(View rootView){
        publicFactsSectionHeader = rootView.findViewById(R.id.public_facts_section_header);
        publicFactsLayout = rootView.findViewById(R.id.ldp_native_public_facts_layout);
        publicFactsTable = rootView.findViewById(R.id.public_facts_table);
        publicFactsUpdatedBy = rootView.findViewById(R.id.public_facts_updated_by);
        viewPublicRecordsButton = rootView.findViewById(R.id.view_public_records);
        publicRecordsLoadingShimmer = rootView.findViewById(R.id.native_facts_loading_shimmer);
        editHomeFactsButton = rootView.findViewById(R.id.public_facts_edit_home_facts);
        buttonDivider = rootView.findViewById(R.id.public_facts_button_divider);


        // The fields are assigned before delegating, so they are already set when the base
        // implementation runs.
        super.bindView(rootView);
    }

    @Override
    protected void displayLoadingState() {
        // The header and container stay visible while the table, footer text, both buttons and the
        // divider are hidden. The loaded state brings back only the parts that apply.
        TextStyleKt.styleHeadline(publicFactsSectionHeader);

        publicFactsSectionHeader.setVisibility(View.VISIBLE);
        publicFactsLayout.setVisibility(View.VISIBLE);
        publicFactsTable.setVisibility(View.GONE);
        publicFactsUpdatedBy.setVisibility(View.GONE);
        viewPublicRecordsButton.setVisibility(View.GONE);
        buttonDivider.setVisibility(View.GONE);
        editHomeFactsButton.setVisibility(View.GONE);
    }

    @Override
    protected void displayLoadedState(PublicRecordsInfo publicRecordsInfo) {
        // A missing basic info hides the whole section. This check also guarantees
        // populateUpdatedByText a non-null basic info when there are no edited facts.
        if (publicRecordsInfo == null || publicRecordsInfo.getBasicInfo() == null) {
            hide();
            return;
        }

        // Nothing changes if the fragment or its activity is gone, because row inflation and the
        // updated-by string both need them.
        if (listingDetailsFragment.get() == null) {
            return;
        }

        if (listingDetailsFragment.get().getRedfinActivity() == null) {
            return;
        }

        // The impression fires only while the table is not yet visible, so repeated results after
        // a successful render do not track again. If the helper returned no rows, the table stays
        // hidden and the next result tracks again.
        if(publicFactsTable.getVisibility() != View.VISIBLE) {
            trackingController.get().legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                    .section("public_records")
                    .build());
        }

        TextStyleKt.styleHeadline(publicFactsSectionHeader);

        TextStyleKt.styleLinkButton(editHomeFactsButton);

        TextStyleKt.styleBodySmall(publicFactsUpdatedBy);

        publicFactsSectionHeader.setVisibility(View.VISIBLE);
        publicFactsLayout.setVisibility(View.VISIBLE);

        // Order matters: populateEditHomeFactsButton reads the view-records button's visibility to
        // decide on the divider.
        populatePublicFactsTableView(publicRecordsInfo);
        populateUpdatedByText(publicRecordsInfo);
        populateViewPublicRecordsButton(publicRecordsInfo);
        populateEditHomeFactsButton();
    }

    @Override
    protected List<LazyLoadingShimmer> getLoadingShimmers() {
        return Collections.singletonList(publicRecordsLoadingShimmer);
    }

    @Override
    protected void hideView() {
        // Only the header and container are hidden; child views keep their last visibility and
        // contents.
        publicFactsSectionHeader.setVisibility(View.GONE);
        publicFactsLayout.setVisibility(View.GONE);
    }

    /**
     * Captures the info that was current when the listener was set; each loaded state installs a
     * fresh listener.
     */
    private class ViewPublicRecordsButtonOnClickListener implements View.OnClickListener {
        private final PublicRecordsInfo info;

        public ViewPublicRecordsButtonOnClickListener(PublicRecordsInfo publicRecordsInfo) {
            info = publicRecordsInfo;
        }

        @Override
        public void onClick(View v) {
            // The click is tracked even when the activity is gone; the screen is only launched
            // when the activity is available.
            Activity activity = listingDetailsFragment.get().getRedfinActivity();
            trackingController.get().legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("public_records")
                    .target("public_records_link")
                    .build());
            if (activity != null) {
                Intent intent = new Intent(activity, PublicRecordsActivity.class);
                intent.putExtra("publicRecordsInfo", info);
                activity.startActivity(intent);
            }
        }
    }

    private void populateEditHomeFactsButton() {

        // Both conditions are required. The divider is shown only when the view-records button is
        // also visible, so it never appears next to a single button.
        if (shouldDisplayEHF && editHomeFactsHelper != null) {
            editHomeFactsButton.setVisibility(View.VISIBLE);
            editHomeFactsButton.setOnClickListener(editHomeFactsHelper.getEditHomeFactsButtonListener("public_records", "edit_home_facts_button"));

            if (viewPublicRecordsButton.getVisibility() == View.VISIBLE) {
                buttonDivider.setVisibility(View.VISIBLE);
            } else {
                buttonDivider.setVisibility(View.GONE);
            }

        } else {
            editHomeFactsButton.setVisibility(View.GONE);
        }

    }

    private void populatePublicFactsTableView(PublicRecordsInfo publicRecordsInfo) {
        // Whether the hosted home is active is passed to the helper, which decides between edited
        // facts and public records for the rows.
        final boolean isActiveListing = listingDetailsFragment.get().getCurrentHostedHome().isActivish();
        List<PublicRecordsTableRow> publicRecordsTableRowList = new PublicFactsDisplayHelper(publicRecordsInfo, isActiveListing).getTableDataFromEditedHomeFactsOrPublicRecords();
        // A null row list leaves the table as it was, which after the loading state means hidden.
        if (publicRecordsTableRowList == null) {
            return;
        }

        publicFactsTable.setVisibility(View.VISIBLE);
        // Old rows are cleared first so a repeated result does not append duplicate rows.
        publicFactsTable.removeAllViews();
        for (PublicRecordsTableRow publicRecordsTableRow : publicRecordsTableRowList) {
            populateTableRow(publicRecordsTableRow.getHeader(), publicRecordsTableRow.getContent());
        }
    }

    @SuppressLint("InflateParams")
    private void populateTableRow(String header, String content) {
        LayoutInflater inflater = LayoutInflater.from(listingDetailsFragment.get().getRedfinActivity());
        // Inflated without a parent and then added, so layout params declared on the row's root
        // element are not applied.
        View tableRow = inflater.inflate(R.layout.ldp_public_fact_row, null);

        TextView tableHeader = tableRow.findViewById(R.id.public_fact_header);
        TextView tableContent = tableRow.findViewById(R.id.public_fact_content);
        tableHeader.setText(header);
        tableContent.setText(content);

        // Headers use the secondary colour so they read as labels against the default-styled
        // content.
        TextStyleKt.styleBody(tableHeader, R.color.redesign_secondary);
        TextStyleKt.styleBody(tableContent);

        publicFactsTable.addView(tableRow);
    }

    private void populateUpdatedByText(PublicRecordsInfo publicRecordsInfo) {

        publicFactsUpdatedBy.setVisibility(View.VISIBLE);

        String propertyLastUpdatedDate;

        // Month and day are written without zero padding and the year in four digits. Digits
        // follow the device's default locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("M/d/yyyy", Locale.getDefault());

        // Use edited home facts last updated date if there is one
        PublicRecordsEditedHomeFact editedHomeFacts = publicRecordsInfo.getEditedHomeFacts();
        // Edited facts take priority. The text becomes "owner" plus " on " and the formatted date
        // when a date exists, otherwise just "owner", and it fills the public_facts_updated_by
        // format string.
        if (editedHomeFacts != null) {
            propertyLastUpdatedDate = "owner";
            propertyLastUpdatedDate += editedHomeFacts.getLastUpdatedDate() != null ? " on " + dateFormat.format(editedHomeFacts.getLastUpdatedDate()) : "";
        } else {
            // Otherwise use public records last updated date
            PublicRecordsBasicInfo basicInfo = publicRecordsInfo.getBasicInfo();
            // basicInfo is non-null here because displayLoadedState returned early without it.
            propertyLastUpdatedDate = "public records";
            propertyLastUpdatedDate += basicInfo.getPropertyLastUpdatedDate() != null ? " on " + dateFormat.format(basicInfo.getPropertyLastUpdatedDate()) : "";
        }
        publicFactsUpdatedBy.setText(listingDetailsFragment.get().getResources().getString(R.string.public_facts_updated_by, propertyLastUpdatedDate));
    }

    private void populateViewPublicRecordsButton(PublicRecordsInfo publicRecordsInfo) {
        // The button appears only when edited home facts exist. When it is hidden, the divider is
        // hidden with it.
        if (publicRecordsInfo.getEditedHomeFacts() != null) {
            viewPublicRecordsButton.setVisibility(View.VISIBLE);
            viewPublicRecordsButton.setOnClickListener(new PublicFactsViewDisplayController.ViewPublicRecordsButtonOnClickListener(publicRecordsInfo));
        } else {
            viewPublicRecordsButton.setVisibility(View.GONE);
            buttonDivider.setVisibility(View.GONE);
        }
    }


}
