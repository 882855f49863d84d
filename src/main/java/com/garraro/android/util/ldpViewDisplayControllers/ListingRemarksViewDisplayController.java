/*
 * Shows a listing's marketing remarks section, fed by the main house info that the home details
 * view model publishes. While that value is loading, the loading state is shown. When data
 * arrives, the code builds one spannable text: the visible remarks first, then the listing agent
 * attributions and then the buying agent attributions. That text goes into an expandable view. The
 * label on the collapse button doubles as the record of whether the view is expanded or collapsed.
 * A comment button that opens the message composer is shown only while the view is expanded and a
 * login exists. Remarks that may not be shown are replaced by a hidden-content prompt, or the
 * whole section is hidden.
 */
package com.garraro.android.util.ldpViewDisplayControllers;

import android.content.Intent;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.text.util.Linkify;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.TextView;

import com.garraro.android.R;
import com.garraro.android.activity.SharedSearchMessageComposerActivity;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.fragment.ListingDetailsFragment;
import com.garraro.android.model.AccessLevel;
import com.garraro.android.model.DisplayLevel;
import com.garraro.android.model.Login;
import com.garraro.android.model.PhoneNumberDisplay;
import com.garraro.android.model.agent.BrokerAndAgentDisplay;
import com.garraro.android.model.bouncer.Feature;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.homes.IListing;
import com.garraro.android.model.homes.MainHouseInfo;
import com.garraro.android.model.homes.MarketingRemarksDisplay;
import com.garraro.android.util.StringUtil;
import com.garraro.android.util.URLSpanNoUnderline;
import com.garraro.android.util.ldp.TextStyleKt;
import com.garraro.android.view.ExpandableTextView;
import com.garraro.android.view.LDPHiddenContentView;
import com.garraro.android.view.LazyLoadingShimmer;
import com.garraro.android.viewmodel.home.AskAQuestionViewModel;
import com.garraro.android.viewmodel.home.HomeDetails;
import com.garraro.android.viewmodel.home.HomeDetailsViewModel;

import java.util.Arrays;
import java.util.List;

public class ListingRemarksViewDisplayController extends BaseLDPViewDisplayController< MainHouseInfo, ListingDetailsFragment > {
    /**
     * Views of the section, looked up in bindView. Every display method below assumes they have
     * been assigned.
     */
    ExpandableTextView listingMarketingRemarks;
    Button listingMarketingRemarksCollapseController;
    TextView listingRemarksHeader;
    ViewGroup listingRemarksWrapperLayout;
    LazyLoadingShimmer listingRemarksLoadingShimmer;
    LDPHiddenContentView listingRemarksHiddenContentView;
    TextView listingRemarksCommentEntryTextButton;

    /**
     * Holds a color resource id, not a color value; it is resolved with getContext().getColor when
     * link spans are styled.
     */
    int linkColor = R.color.redesign_link;

    public ListingRemarksViewDisplayController(ListingDetailsFragment ldf, HomeDetailsViewModel hdvm, AskAQuestionViewModel aqvm) {
        super(ldf, hdvm, aqvm);
        // Observation starts in the constructor, so values can arrive before bindView has run.
        observeViewModel();
    }

    private void observeViewModel() {
        // The observer is tied to the fragment's lifecycle. A Loading value takes effect only once
        // viewBound is set. A Some value makes the section visible and passes its MainHouseInfo
        // on. Any other value, such as an empty or failed result, hides the section.
        getHomeDetailsViewModel().getMainHouseInfo().observe(listingDetailsFragment.get(), mainHouseInfo -> {
            if (viewBound && mainHouseInfo instanceof HomeDetails.Loading) {
                showLoadingState();
            } else if (mainHouseInfo instanceof HomeDetails.Some) {
                setVisible(true);
                setData(((HomeDetails.Some<MainHouseInfo>)mainHouseInfo).getValue());
            } else {
                setVisible(false);
            }
        });
    }

    @Override
    public void bindView(View v) {
        // All views are looked up before super.bindView runs, so any display method reached from
        // the base class finds them assigned.
        this.listingMarketingRemarks = v.findViewById(R.id.ldp_listing_remarks);
        this.listingRemarksHeader = v.findViewById(R.id.listing_remarks_section_header);
        this.listingMarketingRemarksCollapseController = v.findViewById((R.id.ldp_listing_remarks_collapse_controller));
        this.listingRemarksLoadingShimmer = v.findViewById(R.id.listing_remarks_shimmer);
        this.listingRemarksWrapperLayout = v.findViewById(R.id.listing_remarks_wrapper_layout);
        this.listingRemarksHiddenContentView = v.findViewById(R.id.listing_remarks_hidden_content_view);
        this.listingRemarksCommentEntryTextButton = v.findViewById(R.id.listing_remarks_comment_text_button);

        super.bindView(v);
    }

    @Override
    protected void displayLoadingState() {
        // Keeps the header styled while loading. The remarks text stays INVISIBLE rather than
        // GONE, so it still takes up space in the layout.
        TextStyleKt.styleHeadline(listingRemarksHeader);
        listingRemarksHiddenContentView.setVisibility(View.GONE);
        listingMarketingRemarks.setVisibility(View.INVISIBLE);
        listingMarketingRemarksCollapseController.setVisibility(View.GONE);
    }

    @Override
    protected void displayLoadedState(MainHouseInfo mhi) {
        // Hide or show data
        if (mhi == null) {
            // A null MainHouseInfo hides the section and skips building the text, but the header
            // and comment button below are still styled.
            hide();
        } else {
            setupMarketingRemarksDisplay(mhi);
        }

        // we style the header regardless of displaying the remarks
        TextStyleKt.styleHeadline(listingRemarksHeader);

        // styling for comment button
        int commentTextButtonPadding = getResources().getDimensionPixelOffset(R.dimen.gap_large);
        // The hint is copied into the text so the outlined box reads like an empty text field,
        // even though it acts as a button.
        TextView commentTextButton = listingRemarksCommentEntryTextButton;
        commentTextButton.setBackgroundResource(R.drawable.outlined_textfield_redesign);
        TextStyleKt.styleBody(commentTextButton, R.color.redesign_secondary, false, false);
        commentTextButton.setPadding(
            commentTextButtonPadding,
            commentTextButtonPadding,
            commentTextButtonPadding,
            commentTextButtonPadding
        );
        commentTextButton.setText(commentTextButton.getHint());
    }

    @Override
    protected void hideView() {
        // Hides the header, wrapper, remarks and collapse button; the hidden-content view and
        // comment button keep their current visibility.
        listingRemarksHeader.setVisibility(View.GONE);
        listingRemarksWrapperLayout.setVisibility(View.GONE);
        listingMarketingRemarks.setVisibility(View.GONE);
        listingMarketingRemarksCollapseController.setVisibility(View.GONE);
    }

    @Override
    protected List<LazyLoadingShimmer> getLoadingShimmers() {
        // A single shimmer covers the whole section.
        return Arrays.asList(listingRemarksLoadingShimmer);
    }

    private void setupMarketingRemarksDisplay(MainHouseInfo mhi) {
        listingRemarksLoadingShimmer.setVisibility(View.GONE);
        // The listener is set on every load, so the comment button always opens the composer for
        // the listing that is currently hosted.
        listingRemarksCommentEntryTextButton.setOnClickListener(v -> navigateToMessageComposerFragment());
        DisplayLevel displayLevel = mhi.getRemarksDisplayLevel();
        // When the remarks as a whole are not visible, the method returns early, and the previous
        // text and collapse state stay untouched. If the level can become visible, the header and
        // an unlock prompt are shown. Otherwise the whole section disappears.
        if (!displayLevel.isVisible()) {
            if (displayLevel.canBecomeVisible()) {
                listingRemarksHiddenContentView.setVisibility(View.VISIBLE);
                listingRemarksHiddenContentView.showViewForDisplayLevel(displayLevel, RegistrationReason.UNLOCK_LISTING_CONTENT);
                listingRemarksHeader.setVisibility(View.VISIBLE);
                listingRemarksWrapperLayout.setVisibility(View.GONE);
            } else {
                listingRemarksHiddenContentView.setVisibility(View.GONE);
                listingRemarksHeader.setVisibility(View.GONE);
                listingRemarksWrapperLayout.setVisibility(View.GONE);
            }
            return;
        } else {
            listingRemarksHiddenContentView.setVisibility(View.GONE);
            listingMarketingRemarks.setVisibility(View.VISIBLE);
            listingRemarksHeader.setVisibility(View.VISIBLE);
            listingRemarksWrapperLayout.setVisibility(View.VISIBLE);
        }

        List<MarketingRemarksDisplay> remarks = mhi.getMarketingRemarks();
        SpannableStringBuilder aggregateRemarks = new SpannableStringBuilder();
        int spanColor = getContext().getColor(R.color.redesign_sunset_700);
        if (remarks != null) {
            // Each visible remark is appended as an optional "label: " prefix, its linkified text
            // and a blank line. Remarks whose own level is not visible are skipped.
            for (MarketingRemarksDisplay remark : remarks) {
                if (remark.getDisplayLevel().isVisible()) {
                    String label = remark.getLabel();
                    // The start is taken before the label is appended, so an agent-only color span
                    // covers the label as well as the text. Example: if the builder holds 10 chars
                    // and the label is "Notes", the span runs from 10 to the end of the remark,
                    // and the trailing "\n\n" added afterwards stays outside it.
                    int remarkStartPosition = aggregateRemarks.length();
                    if (label != null) {
                        aggregateRemarks.append(label);
                        aggregateRemarks.append(": ");
                    }
                    SpannableString spannedEntity = new SpannableString(remark.getMarketingRemark());
                    // Links are detected on the remark alone, before it joins the builder, so its
                    // URL spans travel with it.
                    Linkify.addLinks(spannedEntity, Linkify.ALL);
                    aggregateRemarks.append(spannedEntity);
                    if (remark.getDisplayLevel().equals(DisplayLevel.AGENT_ACCESSIBLE)) {
                        aggregateRemarks.setSpan(new ForegroundColorSpan(spanColor), remarkStartPosition, aggregateRemarks.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    aggregateRemarks.append("\n\n");
                }
            }
        }

        Resources r = getRedfinActivity().getResources();

        List<BrokerAndAgentDisplay> listingAgents = null;
        // Listing agent attributions are added only while
        // Feature.MORTGAGE_ABOVE_FOLD_LDP_ANDROID_ENTRYPOINT is off in bouncer. Otherwise
        // listingAgents stays null, which the trimming check below relies on.
        if (!bouncer.isOn(Feature.MORTGAGE_ABOVE_FOLD_LDP_ANDROID_ENTRYPOINT)) {
            listingAgents = mhi.getListingAgents();
            if(listingAgents != null && listingAgents.size() > 0)
            {
                // A start string goes first, then each agent's details followed by a blank line.
                aggregateRemarks.append(r.getString(R.string.ldp_listing_attribution_start));
                for(BrokerAndAgentDisplay b: listingAgents) {
                    appendAgentDetails(r, aggregateRemarks, b);
                    aggregateRemarks.append("\n\n");
                }
            }
        }

        // Buying agents are added regardless of the feature flag, after any listing agents.
        List<BrokerAndAgentDisplay> buyingAgents = mhi.getBuyingAgents();
        if(buyingAgents != null && buyingAgents.size() > 0)
        {
            aggregateRemarks.append(r.getString(R.string.ldp_listing_buyer_attribution_start));
            for(BrokerAndAgentDisplay b: buyingAgents) {
                appendAgentDetails(r, aggregateRemarks, b);
                aggregateRemarks.append("\n\n");
            }
        }


        // Remove the extra blank space
        if(((listingAgents != null && listingAgents.size() > 0)
                || (buyingAgents != null && buyingAgents.size() > 0)
                || (remarks != null && remarks.size() > 0))
                && aggregateRemarks.length() >= 2) {
            // Every block appended above ends in "\n\n", so a non-empty builder always ends with
            // that pair and deleting the last two chars removes only the final blank line. The
            // length check covers the case where remarks exist but none are visible and no agents
            // were added, which leaves the builder empty.
            aggregateRemarks.delete(aggregateRemarks.length() - 2, aggregateRemarks.length());
        }

        // LinkMovementMethod makes the URL and phone spans clickable. Without it the links would
        // render but not respond to taps.
        listingMarketingRemarks.setMovementMethod(LinkMovementMethod.getInstance());
        styleUrlSpans(aggregateRemarks, getContext().getColor(linkColor));

        listingMarketingRemarks.setText(aggregateRemarks);
        // Passes 3 as the line limit used when the view collapses.
        listingMarketingRemarks.setCollapsedMaxLines(3);
        listingMarketingRemarks.setSelected(true);
        // Empty text hides the remarks, header and wrapper even though the display level allowed
        // them.
        if (listingMarketingRemarks.getText().length() == 0) {
            listingMarketingRemarks.setVisibility(View.GONE);
            listingRemarksHeader.setVisibility(View.GONE);
            listingRemarksWrapperLayout.setVisibility(View.GONE);
        } else if (listingMarketingRemarks.getLineCount() == 0) {
            // The line count is not known until layout, so wait for it
            // before deciding whether to show the collapse controller.
            listingMarketingRemarks.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                public void onGlobalLayout() {
                    if (listingMarketingRemarks.getLineCount() > 0) {
                        listingMarketingRemarksCollapseController.setVisibility(listingMarketingRemarks.canCollapse() ? View.VISIBLE : View.GONE);
                        listingMarketingRemarks.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });

        } else {
            // The line count is already known, so the collapse button's visibility is decided
            // right away from canCollapse.
            listingMarketingRemarksCollapseController.setVisibility(listingMarketingRemarks.canCollapse() ? View.VISIBLE : View.GONE);
        }

        if (bouncer.isOn(Feature.MORTGAGE_ABOVE_FOLD_LDP_ANDROID_ENTRYPOINT)) {
            // With the feature flag on, the remarks always start collapsed, and the button offers
            // to expand them.
            listingMarketingRemarks.collapseView(false);
            listingMarketingRemarksCollapseController.setText(R.string.listing_remarks_expand);
        } else {
            // If the listing agent or broker data doesn't exist, default to hiding
            // the description of the listing.
            IListing listingData = getCurrentListing();

            // A missing listing, listing agent name or broker name starts the remarks collapsed.
            // Only when all three are present do they start expanded, with the comment button
            // shown if a login exists.
            if (listingData == null || StringUtil.isNullOrEmpty(listingData.getListingAgentName()) || StringUtil.isNullOrEmpty(listingData.getListingBrokerName())) {
                listingMarketingRemarks.collapseView(false);
                listingMarketingRemarksCollapseController.setText(R.string.listing_remarks_expand);
            } else {
                listingMarketingRemarksCollapseController.setText(R.string.listing_remarks_collapse);
                // Show the comment button only if expanded
                if (loginManager.getCurrentLogin() != null) {
                    listingRemarksCommentEntryTextButton.setVisibility(View.VISIBLE);
                }
            }
        }

        listingMarketingRemarksCollapseController.setOnClickListener(view -> {
            // The button's current label stands for the state: showing the collapse string means
            // the view is expanded. Each tap flips both the label and the view, toggles the
            // comment button, and logs a "less_button" or "more_button" click in the "description"
            // section.
            if (listingMarketingRemarksCollapseController.getText().toString().equals(listingDetailsFragment.get().getText(R.string.listing_remarks_collapse).toString())) {
                listingMarketingRemarksCollapseController.setText(R.string.listing_remarks_expand);
                listingMarketingRemarks.collapseView(true);
                // Hide the comment button when collapsed
                listingRemarksCommentEntryTextButton.setVisibility(View.GONE);
                trackingController.get().legacyTrackEvent(
                        TrackingEventDataBuilderKt
                                .clickEventBuilder()
                                .section("description")
                                .target("less_button")
                                .shouldSendToFA(false)
                                .build()
                );
            } else {
                listingMarketingRemarksCollapseController.setText(R.string.listing_remarks_collapse);
                listingMarketingRemarks.expandView();
                // Show the comment button when expanded
                if (loginManager.getCurrentLogin() != null) {
                    // The comment button reappears on expand only when someone is logged in, the
                    // same as in the initial expanded state.
                    listingRemarksCommentEntryTextButton.setVisibility(View.VISIBLE);
                }
                trackingController.get().legacyTrackEvent(
                        TrackingEventDataBuilderKt
                                .clickEventBuilder()
                                .section("description")
                                .target("more_button")
                                .shouldSendToFA(false)
                                .build()
                );
            }
        });

        TextStyleKt.styleHeadline(listingRemarksHeader);
        TextStyleKt.styleBody(listingMarketingRemarks);
        // The collapse button is styled with the same link color resource that is used for URL
        // spans.
        TextStyleKt.styleBody(listingMarketingRemarksCollapseController, R.color.redesign_link, true, false);
    }

    /**
     * Appends one attribution: the agent name (or nothing when it is null), an agent tools link
     * for viewers who qualify, the broker line and then phone numbers. The builder is changed in
     * place and also returned.
     */
    private SpannableStringBuilder appendAgentDetails(Resources r, SpannableStringBuilder aggregateRemarks, BrokerAndAgentDisplay agentDisplay) {
        String agentName = agentDisplay.getAgentInfo().getAgentName();
        aggregateRemarks.append(agentName != null ? agentName : "");
        // Login.getAccessLevel receives the current login, which can be null when nobody is signed
        // in.
        AccessLevel currentLoggedInAccessLevel = Login.getAccessLevel(loginManager.getCurrentLogin());
        // If agent is AGENT_ACCESSIBLE and the logged in accessLevel equals/exceeds AGENT and agentId is not null
        if(DisplayLevel.AGENT_ACCESSIBLE.isAtLeastRequiredAccessLevel(currentLoggedInAccessLevel) && agentDisplay.getAgentId() != null) {
            aggregateRemarks.append(" (");
            // The URL span covers only the link label, which sits between the " (" and ")"
            // appended around it.
            int linkStart = aggregateRemarks.length();
            aggregateRemarks.append(r.getString(R.string.ldp_view_in_agent_tools));
            String url = r.getString(R.string.ldp_view_in_agent_tools_url,
                    getHomeDetailsViewModel().getCurrentWebServer(), agentDisplay.getAgentId());
            aggregateRemarks.setSpan(new URLSpanNoUnderline(url), linkStart, aggregateRemarks.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            aggregateRemarks.append(")");
        }
        String brokerName = agentDisplay.getBrokerName();
        String breNum = agentDisplay.getBreNumber();
        if(brokerName != null){
            // With no agent name, a separate format string is used. A missing BRE number becomes
            // an empty argument instead of a formatted number.
            aggregateRemarks.append(
                    r.getString(agentName == null ? R.string.ldp_listing_attribution_2_no_agent: R.string.ldp_listing_attribution_2,
                            brokerName, breNum != null ? r.getString(R.string.ldp_bre_num, breNum) : ""));

            // The broker phone is considered only when a broker name exists. The agent phone below
            // is considered in every case.
            addPhoneNumber(aggregateRemarks, r, agentDisplay.getBrokerPhoneNumber(), r.getString(R.string.ldp_broker_phone_owner), currentLoggedInAccessLevel);
        }
        addPhoneNumber(aggregateRemarks, r, agentDisplay.getAgentPhoneNumber(),  r.getString(R.string.ldp_agent_phone_owner), currentLoggedInAccessLevel);
        return aggregateRemarks;
    }

    private void addPhoneNumber(SpannableStringBuilder aggregateRemarks, Resources resources, PhoneNumberDisplay phone,
                                String phoneOwner, AccessLevel accessLevel) {
        // ACCESSIBLE numbers are shown to everyone. AGENT_ACCESSIBLE numbers are shown only when
        // the access level is exactly AGENT. A null phone, or any other level, adds nothing.
        if(phone != null && phone.getDisplayLevel() == DisplayLevel.ACCESSIBLE) {
            appendPhone(aggregateRemarks, resources, phone, phoneOwner, false);
        } else if (phone != null && phone.getDisplayLevel() == DisplayLevel.AGENT_ACCESSIBLE && accessLevel == AccessLevel.AGENT) {
            appendPhone(aggregateRemarks, resources, phone, phoneOwner, true);
        }
    }

    private void appendPhone(SpannableStringBuilder aggregateRemarks, Resources r, PhoneNumberDisplay pnd, String phoneOwner, boolean agentAccessible) {
        // Each phone starts on its own line directly after the preceding attribution text.
        aggregateRemarks.append("\n");
        int phoneStart = aggregateRemarks.length();
        SpannableString spannedEntity = new SpannableString(r.getString(R.string.ldp_agent_phone, pnd.getPhoneNumber(), phoneOwner));
        // Only phone numbers are linkified here, so the owner label in the same string gets no
        // link.
        Linkify.addLinks(spannedEntity, Linkify.PHONE_NUMBERS);
        aggregateRemarks.append(spannedEntity);
        if (agentAccessible) {
            // Agent-only numbers get a distinct text appearance over the whole phone line.
            aggregateRemarks.setSpan(new TextAppearanceSpan(getRedfinActivity(), R.style.AgentPhoneNumberDisplay),
                    phoneStart, aggregateRemarks.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Despite the name, this starts SharedSearchMessageComposerActivity for a result. Its intent
     * is built from the hosted home and the fragment's tracking page name.
     */
    private void navigateToMessageComposerFragment() {
        IHome currentHome = listingDetailsFragment.get().getCurrentHostedHome();
        String trackingPageName = listingDetailsFragment.get().getTrackingPageName();
        Intent intent = SharedSearchMessageComposerActivity.intentForMessageComposerActivity(getRedfinActivity(), currentHome, trackingPageName);
        // The "comment_button" click in "marketing_remarks" is logged before the activity starts.
        trackingController.get().legacyTrackEvent(
                TrackingEventDataBuilderKt
                        .clickEventBuilder()
                        .section("marketing_remarks")
                        .target("comment_button")
                        .build()
        );
        getRedfinActivity().startActivityForResult(intent, 12);
    }
}
