/*
 * Drives the listing remarks section of a listing details screen, turning a MainHouseInfo into a
 * single styled, tappable text block that can be expanded or collapsed. The constructor subscribes
 * to the home details view model; loading, loaded and missing values switch the section between
 * its loading, filled and hidden layouts through the base controller's hooks. For visible remarks,
 * setupMarketingRemarksDisplay concatenates each visible remark with the buyer-agent attribution
 * built by appendAgentDetails, addPhoneNumber and appendPhone. The collapse controller's label
 * doubles as the expanded or collapsed state that its click handler reads and flips.
 */
package com.garraro.android.core.util.ldpViewDisplayControllers;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.text.util.Linkify;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.content.ContextCompat;

import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.activity.SharedSearchMessageComposerActivity;
import com.garraro.android.core.fragment.ListingDetailsFragment;
import com.garraro.android.core.model.AccessLevel;
import com.garraro.android.core.model.DisplayLevel;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.PhoneNumberDisplay;
import com.garraro.android.core.model.agent.BrokerAndAgentDisplay;
import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.homes.MainHouseInfo;
import com.garraro.android.core.model.homes.MarketingRemarksDisplay;
import com.garraro.android.core.util.URLSpanNoUnderline;
import com.garraro.android.core.util.ldp.TextStyleKt;
import com.garraro.android.core.view.ExpandableTextView;
import com.garraro.android.core.view.LDPHiddenContentView;
import com.garraro.android.core.view.LazyLoadingShimmer;
import com.garraro.android.core.viewmodel.home.AskAQuestionViewModel;
import com.garraro.android.core.viewmodel.home.HomeDetails;
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel;
import com.garraro.android.domain.model.RegistrationReason;

import java.util.Arrays;
import java.util.List;

@kotlin.Deprecated(message = "Use ListingRemarksItemViewModel with ListingRemarksUI instead.")
public class ListingRemarksViewDisplayController extends BaseLDPViewDisplayController<MainHouseInfo, ListingDetailsFragment> {
    /**
     * Custom text view holding the concatenated remarks; its collapsed line limit and collapse
     * state are driven from setupMarketingRemarksDisplay and the controller click handler.
     */
    ExpandableTextView listingMarketingRemarks;
    /**
     * Shown only while the remarks are expanded and hidden again on collapse or when loading.
     */
    ComposeView listingBy;
    /**
     * Toggle button whose current text, compared against the show-less string, is the only record
     * of whether the remarks are expanded.
     */
    Button listingMarketingRemarksCollapseController;
    TextView listingRemarksHeader;
    LazyLoadingShimmer listingRemarksLoadingShimmer;
    ViewGroup listingRemarksWrapperLayout;
    /**
     * Shown instead of the remarks when the display level is not visible but can become visible,
     * prompting the user to unlock the content.
     */
    LDPHiddenContentView listingRemarksHiddenContentView;
    /**
     * Opens the message composer; styled in displayLoadedState and shown on expand only for a
     * logged-in user.
     */
    TextView listingRemarksCommentEntryTextButton;
    /**
     * A color resource id, not a color; it is resolved to a color int each time the remarks are
     * built.
     */
    int linkColor = R.color.redesign_link;

    /**
     * The observer is registered here, before bindView has run, so view updates must cope with
     * unbound views.
     */
    public ListingRemarksViewDisplayController(
            @NonNull ListingDetailsFragment fragment,
            @NonNull HomeDetailsViewModel homeDetailsViewModel,
            @NonNull AskAQuestionViewModel askAQuestionViewModel) {
        super(fragment, homeDetailsViewModel, askAQuestionViewModel);
        observeViewModel();
    }

    private void observeViewModel() {
        // The fragment is the lifecycle owner for this observation; each emission is one of
        // loading, a value, or anything else.
        getHomeDetailsViewModel().getMainHouseInfo().observe(listingDetailsFragment.get(), mainHouseInfoOption -> {
            // Loading is acted on only once views are bound, so an early loading emission before
            // bindView is ignored.
            if (viewBound && mainHouseInfoOption instanceof HomeDetails.Loading) {
                showLoadingState();
            } else if (mainHouseInfoOption instanceof HomeDetails.Some) {
                // The unchecked cast is backed by the instanceof test above; a Some carries the
                // MainHouseInfo that is then passed to setData.
                MainHouseInfo mainHouseInfo = ((HomeDetails.Some<MainHouseInfo>) mainHouseInfoOption).getValue();
                setVisible(true);
                setData(mainHouseInfo);
            } else {
                // none or any other option
                setVisible(false);
            }
        });
    }

    @Override
    public void bindView(@NonNull View view) {
        // Every view field is looked up here before delegating to super.bindView, so the fields
        // are already assigned when the base class continues.
        listingMarketingRemarks = view.findViewById(R.id.ldp_listing_remarks);
        listingBy = view.findViewById(R.id.remodel_compose_listed_by);
        listingRemarksHeader = view.findViewById(R.id.listing_remarks_section_header);
        listingMarketingRemarksCollapseController = view.findViewById(R.id.ldp_listing_remarks_collapse_controller);
        listingRemarksLoadingShimmer = view.findViewById(R.id.listing_remarks_shimmer);
        listingRemarksWrapperLayout = view.findViewById(R.id.listing_remarks_wrapper_layout);
        listingRemarksHiddenContentView = view.findViewById(R.id.listing_remarks_hidden_content_view);
        listingRemarksCommentEntryTextButton = view.findViewById(R.id.listing_remarks_comment_text_button);
        super.bindView(view);
    }

    @Override
    protected void displayLoadingState() {
        TextStyleKt.styleHeadline(listingRemarksHeader);
        listingRemarksHiddenContentView.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the remarks' space in the layout while loading, whereas
        // the other views are removed from the layout entirely.
        listingMarketingRemarks.setVisibility(View.INVISIBLE);
        listingBy.setVisibility(View.GONE);
        listingMarketingRemarksCollapseController.setVisibility(View.GONE);
    }

    /**
     * A null value hides the section, but the header styling and comment button setup below still
     * run in both cases.
     */
    @Override
    protected void displayLoadedState(MainHouseInfo mainHouseInfo) {
        if (mainHouseInfo == null) {
            hide();
        } else {
            setupMarketingRemarksDisplay(mainHouseInfo);
        }

        TextStyleKt.styleHeadline(listingRemarksHeader);

        // With the key facts remodel variant on, the section header is retitled; otherwise it
        // keeps its layout text.
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_XDP_REMODEL_KEY_FACTS)) {
            listingRemarksHeader.setText(R.string.ldp_key_facts_title);
        }
        // The same gap_large pixel offset is applied to all four sides of the comment button.
        int padding = getResources().getDimensionPixelOffset(R.dimen.gap_large);
        TextView commentButton = listingRemarksCommentEntryTextButton;
        commentButton.setBackgroundResource(R.drawable.outlined_textfield_redesign);
        TextStyleKt.styleBody(commentButton, R.color.redesign_secondary, false, false);
        commentButton.setPadding(padding, padding, padding, padding);
        // Copies the hint into the text so the hint string is displayed as regular text in the
        // outlined field style.
        commentButton.setText(commentButton.getHint());
    }

    /**
     * Hides header, wrapper, remarks, listed-by and collapse controller; the hidden content view
     * and the shimmer are left as they are.
     */
    @Override
    protected void hideView() {
        listingRemarksHeader.setVisibility(View.GONE);
        listingRemarksWrapperLayout.setVisibility(View.GONE);
        listingMarketingRemarks.setVisibility(View.GONE);
        listingBy.setVisibility(View.GONE);
        listingMarketingRemarksCollapseController.setVisibility(View.GONE);
    }

    @Override
    protected List<LazyLoadingShimmer> getLoadingShimmers() { return Arrays.asList(listingRemarksLoadingShimmer); }

    /**
     * Chooses among three layouts by the remarks display level: an unlock prompt, nothing at all,
     * or the full remarks text with its expand and collapse behaviour.
     */
    private void setupMarketingRemarksDisplay(MainHouseInfo mainHouseInfo) {
        listingRemarksLoadingShimmer.setVisibility(View.GONE);
        // The comment button listener is set on every call, whatever the display level.
        listingRemarksCommentEntryTextButton.setOnClickListener(view -> navigateToMessageComposerFragment());
        DisplayLevel remarksDisplayLevel = mainHouseInfo.getRemarksDisplayLevel();
        if (!remarksDisplayLevel.isVisible()) {
            // Not visible yet unlockable: the hidden content view replaces the wrapper, keeping
            // the header so the prompt has a title.
            if (remarksDisplayLevel.canBecomeVisible()) {
                listingRemarksHiddenContentView.setVisibility(View.VISIBLE);
                listingRemarksHiddenContentView.showViewForDisplayLevel(remarksDisplayLevel, RegistrationReason.UNLOCK_LISTING_CONTENT);
                listingRemarksHeader.setVisibility(View.VISIBLE);
                listingRemarksWrapperLayout.setVisibility(View.GONE);
                // Only VOW_UP adds a tap action, which asks the fragment to show the email
                // verification bottom sheet.
                if (remarksDisplayLevel == DisplayLevel.VOW_UP) {
                    listingRemarksHiddenContentView.setOnClickListener(v -> {
                        listingDetailsFragment.get().setEmailVerificationBottomSheet(true);
                    });
                }
            } else {
                // Content that cannot become visible removes the whole section, header included.
                listingRemarksHiddenContentView.setVisibility(View.GONE);
                listingRemarksHeader.setVisibility(View.GONE);
                listingRemarksWrapperLayout.setVisibility(View.GONE);
            }
        } else {
            listingRemarksHiddenContentView.setVisibility(View.GONE);
            listingMarketingRemarks.setVisibility(View.VISIBLE);
            listingRemarksHeader.setVisibility(View.VISIBLE);
            listingRemarksWrapperLayout.setVisibility(View.VISIBLE);
            List<MarketingRemarksDisplay> marketingRemarksDisplays = mainHouseInfo.getMarketingRemarks();
            SpannableStringBuilder spannableStringBuilderRemarks = new SpannableStringBuilder();

            // Resolved once and reused for every remark that only agents can see.
            int mapRedesignSunset700 = getContext().getColor(R.color.redesign_sunset_700);

            if (marketingRemarksDisplays != null) {
                for (MarketingRemarksDisplay marketingRemarksDisplay : marketingRemarksDisplays) {
                    // Remarks whose own display level is not visible are skipped entirely,
                    // including their label and separator.
                    if (marketingRemarksDisplay.getDisplayLevel().isVisible()) {
                        String marketingRemarksHeader = marketingRemarksDisplay.getLabel();
                        // Taken before the label is appended, so the agent color below covers both
                        // the label and the remark text but not the trailing separator.
                        int spanStartIndex = spannableStringBuilderRemarks.length();
                        if (marketingRemarksHeader != null) {
                            spannableStringBuilderRemarks
                                    .append(marketingRemarksHeader)
                                    .append(": ");
                        }

                        // Linkify runs on each remark separately, before it joins the builder, so
                        // the URL spans it creates are carried along by append.
                        SpannableString spannableTextRemark = new SpannableString(marketingRemarksDisplay.getMarketingRemark());
                        // Three passes detect web addresses, phone numbers and email addresses,
                        // each adding its own URL spans.
                        Linkify.addLinks(spannableTextRemark, Linkify.WEB_URLS);
                        Linkify.addLinks(spannableTextRemark, Linkify.PHONE_NUMBERS);
                        Linkify.addLinks(spannableTextRemark, Linkify.EMAIL_ADDRESSES);
                        spannableStringBuilderRemarks.append(spannableTextRemark);

                        // Agent-only remarks are tinted with the sunset color from spanStartIndex
                        // to the end of the remark.
                        if (marketingRemarksDisplay.getDisplayLevel().equals(DisplayLevel.AGENT_ACCESSIBLE)) {
                            spannableStringBuilderRemarks.setSpan(
                                    new ForegroundColorSpan(mapRedesignSunset700),
                                    spanStartIndex,
                                    spannableStringBuilderRemarks.length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        // Every visible remark ends with a blank line; the last one is stripped
                        // after the agent block.
                        spannableStringBuilderRemarks.append("\n\n");
                    }
                }
            }

            Resources resources = getRedfinActivity().getResources();
            List<BrokerAndAgentDisplay> buyingAgents = mainHouseInfo.getBuyingAgents();

            // Buyer attribution is added only when at least one buying agent is listed; the intro
            // string appears once, then each agent followed by a blank line.
            if (buyingAgents != null && buyingAgents.size() > 0) {
                spannableStringBuilderRemarks.append(resources.getString(R.string.ldp_listing_buyer_attribution_start));

                for (BrokerAndAgentDisplay agent : buyingAgents) {
                    appendAgentDetails(resources, spannableStringBuilderRemarks, agent);
                    spannableStringBuilderRemarks.append("\n\n");
                }
            }
            // strip the trailing separator; nothing may have been appended if no remark is visible
            if (((buyingAgents != null && buyingAgents.size() > 0) ||
                    (marketingRemarksDisplays != null && marketingRemarksDisplays.size() > 0))
                    && spannableStringBuilderRemarks.length() >= 2) {
                // Example: one visible remark labelled Beds with text 3 and no agents gives Beds:
                // 3 plus two newlines, length 9; deleting the last 2 characters leaves Beds: 3. An
                // empty builder fails the length check, so nothing is deleted.
                spannableStringBuilderRemarks.delete(spannableStringBuilderRemarks.length() - 2, spannableStringBuilderRemarks.length());
            }

            // LinkMovementMethod is what makes the URL spans from Linkify and the agent tools link
            // respond to taps.
            listingMarketingRemarks.setMovementMethod(LinkMovementMethod.getInstance());

            // The local shadows the field: the field holds a resource id and this holds the
            // resolved color int passed to styleUrlSpans.
            @ColorInt int linkColor = getContext().getColor(this.linkColor);
            styleUrlSpans(spannableStringBuilderRemarks, linkColor);
            listingMarketingRemarks.setText(spannableStringBuilderRemarks);
            // Collapsed mode is limited to 3 lines, the limit canCollapse is later consulted
            // against.
            listingMarketingRemarks.setCollapsedMaxLines(3);
            listingMarketingRemarks.setSelected(true);

            // Empty text means no visible remark and no buying agents, so the remarks view is
            // removed.
            if (listingMarketingRemarks.getText().length() == 0) {
                // hide when remarks not populated
                listingMarketingRemarks.setVisibility(View.GONE);
                // Under the key facts variant the header and wrapper stay visible without a
                // collapse controller; otherwise the whole section is removed.
                if (bouncer.isOnAndOfVariant(Feature.ANDROID_XDP_REMODEL_KEY_FACTS)) {
                    // show header without the collapse controller
                    listingRemarksWrapperLayout.setVisibility(View.VISIBLE);
                    listingRemarksHeader.setVisibility(View.VISIBLE);
                    listingMarketingRemarksCollapseController.setVisibility(View.GONE);
                } else {
                    listingRemarksHeader.setVisibility(View.GONE);
                    listingRemarksWrapperLayout.setVisibility(View.GONE);
                }
            } else {
                if (listingMarketingRemarks.getLineCount() == 0) {
                    // layout has not yet been laid out, use a listener to evaluate "maxLines"
                    listingMarketingRemarks.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // The listener waits for a layout pass that yields lines, then sets
                            // the controller visibility and removes itself so it runs once.
                            if (listingMarketingRemarks.getLineCount() > 0) {
                                listingMarketingRemarksCollapseController.setVisibility(listingMarketingRemarks.canCollapse() ? View.VISIBLE : View.GONE);
                                listingMarketingRemarks.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        }
                    });
                } else {
                    // only add the collapse controller text view if the text can be collapsed
                    // i.e.: if there are enough lines for it to be relevant
                    listingMarketingRemarksCollapseController.setVisibility(listingMarketingRemarks.canCollapse() ? View.VISIBLE : View.GONE);
                }
            }

            // Each setup resets the remarks through collapseView and restores the expand label, so
            // label and text state start out in agreement.
            listingMarketingRemarks.collapseView(false);

            setRemarksExpandableControllerText();

            // Only vertical padding is set on the controller; horizontal padding is zeroed.
            listingMarketingRemarksCollapseController.setPadding(0, 20, 0, 20);
            // The toggle reads the current label: the show-less text means the remarks are
            // expanded, so the click collapses them; any other label expands them.
            listingMarketingRemarksCollapseController.setOnClickListener(view -> {
                final CharSequence agentCardCollapseControllerLabel = listingMarketingRemarksCollapseController.getText();
                final String gotItItem = listingDetailsFragment.get().getText(R.string.key_listings_ldp_agent_card_show_less).toString();

                // Collapsing restores the expand label and chevron, hides listed-by and the
                // comment button, and logs a less_button click.
                if (agentCardCollapseControllerLabel.toString().equals(gotItItem)) {
                    setRemarksExpandableControllerText();
                    listingMarketingRemarks.collapseView(true);
                    listingBy.setVisibility(View.GONE);
                    listingRemarksCommentEntryTextButton.setVisibility(View.GONE);

                    trackingController.get().legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                            .section("description")
                            .target("less_button")
                            .shouldSendToFA(false)
                            .build());
                } else {
                    // Expanding switches to the show-less label, adding an up chevron when the key
                    // facts feature is on, then shows listed-by and logs a more_button click.
                    listingMarketingRemarksCollapseController.setText(R.string.key_listings_ldp_agent_card_show_less);
                    if (bouncer.isOn(Feature.ANDROID_XDP_REMODEL_KEY_FACTS)) {
                        Drawable upArrow = ContextCompat.getDrawable(getContext(), com.garraro.android.uikit.R.drawable.bp_chevron_up_sm);
                        listingMarketingRemarksCollapseController.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                upArrow,
                                null
                        );
                    }
                    listingMarketingRemarks.expandView();
                    listingBy.setVisibility(View.VISIBLE);
                    // The comment button is shown on expand only when there is a current login.
                    if (loginManager.getCurrentLogin() != null) {
                        listingRemarksCommentEntryTextButton.setVisibility(View.VISIBLE);
                    }

                    trackingController.get().legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                            .section("description")
                            .target("more_button")
                            .shouldSendToFA(false)
                            .build());
                }
            });

            // Styling is applied after the text and listeners are set; the controller uses the
            // link color.
            TextStyleKt.styleHeadline(listingRemarksHeader);
            TextStyleKt.styleBody(listingMarketingRemarks);
            TextStyleKt.styleBody(listingMarketingRemarksCollapseController, R.color.redesign_link, true, false);
        }
    }

    /**
     * Sets the controller to its expand state; the down chevron appears only when the key facts
     * feature is on, matching the up chevron set on expand.
     */
    private void setRemarksExpandableControllerText() {
        listingMarketingRemarksCollapseController.setText(R.string.listing_remarks_expand);
        // if keyfacts remodel feature is ON we show chevron
        if (bouncer.isOn(Feature.ANDROID_XDP_REMODEL_KEY_FACTS)) {
            Drawable downArrow = ContextCompat.getDrawable(getContext(), com.garraro.android.uikit.R.drawable.bp_chevron_down_sm);
            listingMarketingRemarksCollapseController.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    downArrow,
                    null
            );
        }
    }

    /**
     * Appends one buying agent's attribution: name, an optional agent tools link, broker and
     * license text, then phone lines. It returns the same builder it was given.
     */
    @SuppressLint("TextAppearanceSpanCreation")
    private SpannableStringBuilder appendAgentDetails(Resources resources, SpannableStringBuilder stringBuilderRemarks, BrokerAndAgentDisplay agent) {
        final String agentName = agent.getAgentInfo().getAgentName();
        // A null name appends nothing here, and later selects the no-agent attribution string.
        stringBuilderRemarks.append(agentName != null ? agentName : "");

        // The access level of the current login decides both the agent tools link and which phone
        // numbers are shown.
        AccessLevel accessLevel = Login.getAccessLevel(loginManager.getCurrentLogin());
        // Add agent tools link if user is at least an agent.
        if (DisplayLevel.AGENT_ACCESSIBLE.isAtLeastRequiredAccessLevel(accessLevel) &&
                agent.getAgentId() != null) {
            stringBuilderRemarks.append(" (");
            // The link span starts after the opening parenthesis so only the link text is
            // tappable.
            int start = stringBuilderRemarks.length();
            stringBuilderRemarks.append(resources.getString(R.string.ldp_view_in_agent_tools));
            // The URL is formatted from the current web server and the agent id, which the
            // condition above requires to be non-null.
            String agentToolsUrl =
                    resources.getString(R.string.ldp_view_in_agent_tools_url,
                            getHomeDetailsViewModel().getCurrentWebServer(),
                            agent.getAgentId());
            // A URLSpanNoUnderline is applied to the link text, so the agent tools URL is a tap
            // target and the movement method set on the remarks view can act on it.
            stringBuilderRemarks.setSpan(new URLSpanNoUnderline(agentToolsUrl),
                    start,
                    stringBuilderRemarks.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilderRemarks.append(")");
        }

        // The broker line is added only when a broker name exists; a missing license number
        // becomes an empty string rather than a formatted label.
        String brokerName = agent.getBrokerName();
        String breNumber = agent.getBreNumber();
        if (brokerName != null) {
            // if we have an agent and broker, include the agent, broker, and bre num.
            // if we just have the broker, include broker and bre num.
            int resId = agentName == null ? R.string.ldp_listing_attribution_2_no_agent :
                    R.string.ldp_listing_attribution_2;
            stringBuilderRemarks.append(resources.getString(resId,
                    brokerName,
                    breNumber == null ? "" : resources.getString(R.string.ldp_bre_num, breNumber)));
            // if we have the broker, try to include the broker phone number if applicable.
            addPhoneNumber(stringBuilderRemarks, resources, agent.getBrokerPhoneNumber(),
                    resources.getString(R.string.ldp_broker_phone_owner), accessLevel);
        }
        // if we have the agent, try to include the agent phone number if applicable.
        addPhoneNumber(stringBuilderRemarks, resources, agent.getAgentPhoneNumber(),
                resources.getString(R.string.ldp_agent_phone_owner), accessLevel);
        // Each phone line starts with a newline, so the broker and agent phones appear on separate
        // lines.
        return stringBuilderRemarks;
    }

    /**
     * ACCESSIBLE numbers are shown to everyone; AGENT_ACCESSIBLE numbers only when the access
     * level equals AGENT exactly, and then with agent styling. Any other level or a null phone
     * adds nothing.
     */
    @SuppressLint("TextAppearanceSpanCreation")
    private void addPhoneNumber(SpannableStringBuilder stringBuilderRemarks, Resources resources,
                                PhoneNumberDisplay phone, String phoneOwnerString, AccessLevel accessLevel) {
        if (phone != null && phone.getDisplayLevel() == DisplayLevel.ACCESSIBLE) {
            appendPhone(stringBuilderRemarks, resources, phone, phoneOwnerString, false);
        } else if (phone != null && phone.getDisplayLevel() == DisplayLevel.AGENT_ACCESSIBLE && accessLevel == AccessLevel.AGENT) {
            appendPhone(stringBuilderRemarks, resources, phone, phoneOwnerString, true);
        }
    }

    @SuppressLint("TextAppearanceSpanCreation")
    private void appendPhone(SpannableStringBuilder stringBuilderRemarks, Resources resources,
                             PhoneNumberDisplay phone, String phoneOwnerString, boolean isAgentTools) {
        // The newline goes in before start is recorded, so the agent style span covers only the
        // phone text.
        stringBuilderRemarks.append("\n");
        final int start = stringBuilderRemarks.length();
        SpannableString spannableString = new SpannableString(resources.getString(R.string.ldp_agent_phone,
                phone.getPhoneNumber(),
                phoneOwnerString));
        // Linkify runs on the formatted line before it is appended, so the phone link span travels
        // with it into the builder.
        Linkify.addLinks(spannableString, Linkify.PHONE_NUMBERS);
        stringBuilderRemarks.append(spannableString);
        // Agent-only numbers get the AgentPhoneNumberDisplay text appearance over the whole
        // formatted line.
        if (isAgentTools) {
            stringBuilderRemarks.setSpan(
                    new TextAppearanceSpan(getRedfinActivity(), R.style.AgentPhoneNumberDisplay),
                    start,
                    stringBuilderRemarks.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
    /**
     * Builds the composer intent from the fragment's currently hosted home and its tracking page
     * name, logs the comment click, then starts the composer for a result with request code 12.
     */
    private void navigateToMessageComposerFragment() {

        IHome currentHome = listingDetailsFragment.get().getCurrentHostedHome();
        String trackingPageName = listingDetailsFragment.get().getTrackingPageName();

        Intent messageComposerIntent = SharedSearchMessageComposerActivity.intentForMessageComposerActivity(
                getRedfinActivity(), currentHome, trackingPageName);

        trackingController.get().legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("marketing_remarks")
                .target("comment_button")
                .build());

        getRedfinActivity().startActivityForResult(messageComposerIntent, 12);
    }
}
