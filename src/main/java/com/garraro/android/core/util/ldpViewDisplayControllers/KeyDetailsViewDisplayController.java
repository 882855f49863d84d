/*
 * Fills a listing page's key details section: a table of quick facts, a button that expands or
 * collapses full details, and a disclaimer for homes that are not active. The constructor
 * subscribes to the view model's main house info, and each emission is routed to a loading, loaded
 * or hidden state that the base class dispatches to displayLoadingState, displayLoadedState or
 * hideView. A loaded state rebuilds the table in a fixed order: a duration row, an optional
 * price-per-square-foot row, then every selected amenity. Values the viewer may not see become
 * prompts whose clickable spans start a sign-in flow and call the fragment's postSignIn
 * afterwards. bindView must run before any display method, because those methods use the view
 * fields without null checks.
 */
package com.garraro.android.core.util.ldpViewDisplayControllers;

import android.animation.LayoutTransition;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewKt;

import com.garraro.android.core.R;
import com.garraro.android.core.analytics.SignInReason;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.fragment.ListingDetailsFragment;
import com.garraro.android.core.model.AccessLevel;
import com.garraro.android.core.model.DisplayLevel;
import com.garraro.android.core.model.DisplayLevelValue;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.LoginCallback;
import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.model.homes.MainHouseInfo;
import com.garraro.android.core.model.homes.SelectedAmenitiesDisplay;
import com.garraro.android.core.model.homes.amenities.AmenitiesSectionInfoJava;
import com.garraro.android.core.model.homes.amenities.AmenityEntryDisplayInfoJava;
import com.garraro.android.core.model.homes.amenities.AmenityGroupDisplayInfoJava;
import com.garraro.android.core.model.homes.amenities.SuperGroupJava;
import com.garraro.android.core.util.DateUtil;
import com.garraro.android.core.util.StringUtil;
import com.garraro.android.core.util.extensions.ViewExtKt;
import com.garraro.android.core.util.ldp.TextStyleKt;
import com.garraro.android.core.util.time.DurationUtil;
import com.garraro.android.core.view.LazyLoadingShimmer;
import com.garraro.android.core.viewmodel.home.AskAQuestionViewModel;
import com.garraro.android.core.viewmodel.home.HomeDetails;
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel;
import com.garraro.android.domain.model.RegistrationReason;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class KeyDetailsViewDisplayController extends BaseLDPViewDisplayController<MainHouseInfo, ListingDetailsFragment> {
    /**
     * Relative path that the commission dialog's "learn more" button hands to the webview helper.
     */
    private static final String BUYERS_AGENT_COMMISSION_INFO_PATH = "/resources/how-much-is-real-estate-agent-commission-buyer-seller";
    /**
     * Outer container of the section; loading gives it a layout transition, and loaded and hidden
     * states show or hide it.
     */
    ViewGroup keyDetailsSection;
    /**
     * Emptied on every loading and loaded pass and then refilled, so repeated emissions never
     * stack duplicate rows.
     */
    TableLayout amenityTable;
    /**
     * Its current text is the toggle's only state: equal to the "show" string means collapsed,
     * anything else means expanded.
     */
    Button amenitiesFullDetailsButton;
    /**
     * Shown only while expanded and only when the current login's access level is at least AGENT.
     */
    TextView agentOnlyInfoText;
    TextView disclaimer;
    TextView keyDetailsHeader;
    /**
     * Container for the expanded amenity list; a child count above zero tells the toggle that
     * content is already there to reveal.
     */
    LinearLayout amenitiesFullAmenitiesSection;
    LazyLoadingShimmer amenitiesFullAmenitiesShimmer;
    LazyLoadingShimmer amenityLoadingShimmer;

    /**
     * Observation starts here, possibly before bindView has run, which is why the observer checks
     * viewBound before acting on a loading state.
     */
    public KeyDetailsViewDisplayController(ListingDetailsFragment fragment,
                                           HomeDetailsViewModel homeDetailsViewModel,
                                           AskAQuestionViewModel askAQuestionViewModel) {
        super(fragment, homeDetailsViewModel, askAQuestionViewModel);
        observeViewModel();
    }

    /**
     * The fragment is the lifecycle owner, so LiveData delivers updates only while it is at least
     * started and drops the observer when it is destroyed.
     */
    private void observeViewModel() {
        getHomeDetailsViewModel().getMainHouseInfo().observe(listingDetailsFragment.get(), mainHouseInfo -> {
            // A loading emission is acted on only once views are bound; every emission that is
            // neither Loading nor Some hides the section.
            if (viewBound && (mainHouseInfo instanceof HomeDetails.Loading)) {
                setVisible(true);
                showLoadingState();
            } else if (mainHouseInfo instanceof HomeDetails.Some) {
                setVisible(true);
                // The cast to Some<MainHouseInfo> is unchecked; the payload is taken to be
                // MainHouseInfo because the observed data is main house info.
                setData(((HomeDetails.Some<MainHouseInfo>) mainHouseInfo).getValue());
            } else {
                setVisible(false);
            }
        });
    }

    @Override
    public void bindView(View view) {
        amenityTable = view.findViewById(R.id.ldp_amenity_table);
        amenitiesFullDetailsButton = view.findViewById(R.id.ldp_amenities_full_details_button);
        amenitiesFullAmenitiesSection = view.findViewById(R.id.full_amenities_section);
        amenitiesFullAmenitiesShimmer = view.findViewById(R.id.full_amenities_shimmer);
        agentOnlyInfoText = view.findViewById(R.id.agent_only_info);
        keyDetailsSection = view.findViewById(R.id.ldp_native_key_details_layout);
        keyDetailsHeader = view.findViewById(R.id.key_details_section_header);
        amenityLoadingShimmer = view.findViewById(R.id.amenity_shimmer);
        disclaimer = view.findViewById(R.id.ldp_amenity_disclaimer);
        super.bindView(view);
    }

    @Override
    protected void displayLoadingState() {
        if (getCurrentListing() != null) {
            amenityTable.setVisibility(View.GONE);
            amenityTable.removeAllViews();
            LayoutTransition transition = new LayoutTransition();
            //Transition Animation shouldn't animate parent of LayoutTransaction
            transition.setAnimateParentHierarchy(false);
            keyDetailsSection.setLayoutTransition(transition);
            amenitiesFullDetailsButton.setVisibility(View.GONE);
            amenitiesFullDetailsButton.setText(R.string.ldp_full_details_show);
            amenitiesFullAmenitiesShimmer.hide();
            amenitiesFullAmenitiesSection.setVisibility(View.GONE);
            amenitiesFullAmenitiesSection.removeAllViews();
            TextStyleKt.styleBody(amenitiesFullDetailsButton, R.color.redesign_link, true, false);

            // For a hosted home that is not active, the header switches to the listing-details
            // title so it matches the disclaimer shown on expand.
            if (showListingDetailsDisclaimer()) {
                TextStyleKt.styleHeadline(keyDetailsHeader);
                keyDetailsHeader.setText(R.string.ldp_listing_details_header);
            }
        } else {
            hide();
        }
    }

    @Override
    protected void displayLoadedState(@NonNull MainHouseInfo mainHouseInfo) {
        setupNativeAmenitiesSection(mainHouseInfo);
        if (showListingDetailsDisclaimer()) {
            keyDetailsHeader.setText(R.string.ldp_listing_details_header);
        }
        TextStyleKt.styleHeadline(keyDetailsHeader);
    }

    @Override
    protected void hideView() {
        keyDetailsSection.setVisibility(View.GONE);
        keyDetailsHeader.setVisibility(View.GONE);
        amenitiesFullAmenitiesSection.setVisibility(View.GONE);
        amenitiesFullAmenitiesShimmer.hide();
    }

    @Override
    protected List<LazyLoadingShimmer> getLoadingShimmers() { return Collections.singletonList(amenityLoadingShimmer); }

    /**
     * Returns without changing anything when no activity is available, but hides the whole section
     * when the listing, the model or its amenity list is missing.
     */
    private void setupNativeAmenitiesSection(MainHouseInfo model) {
        Context context = getRedfinActivity();
        if (context == null) {
            return;
        }
        if (getCurrentListing() == null || model == null || model.getSelectedAmenities() == null) {
            hide();
            return;
        }
        amenityTable.setVisibility(View.VISIBLE);
        amenityTable.removeAllViews();
        // Called before the loop, so the duration row and the price row always sit above the
        // model's amenities, which follow in list order.
        setTimeOnRedfin(context);
        setPricePerSqft();
        for (SelectedAmenitiesDisplay amenity : model.getSelectedAmenities()) {
            View amenityRow = getTableRow();
            TextView headerView = amenityRow.findViewById(R.id.amenity_header);
            TextView contentsView = amenityRow.findViewById(R.id.amenity_content);
            headerView.setText(amenity.getHeader());
            // Amenity content arrives as HTML; it becomes a span-bearing string, the base class
            // restyles its URL spans, and LinkMovementMethod makes those links respond to taps.
            SpannableString amenityContent = new SpannableString(Html.fromHtml(amenity.getContent()));
            styleUrlSpans(amenityContent);
            contentsView.setText(amenityContent);
            contentsView.setMovementMethod(LinkMovementMethod.getInstance());
            amenityTable.addView(amenityRow);
        }
        keyDetailsSection.setVisibility(View.VISIBLE);
        keyDetailsHeader.setVisibility(View.VISIBLE);
        amenitiesFullDetailsButton.setVisibility(View.VISIBLE);
        amenitiesFullDetailsButton.setText(R.string.ldp_full_details_show);
        TextStyleKt.styleBody(amenitiesFullDetailsButton, R.color.redesign_link, true, false);
        // Every load resets to collapsed and empties the full list, so expansion state does not
        // carry over between listings.
        amenitiesFullAmenitiesSection.setVisibility(View.GONE);
        amenitiesFullAmenitiesShimmer.hide();
        amenitiesFullAmenitiesSection.removeAllViews();
        // The branch is chosen by comparing the button text with the "show" string: the first tap
        // finds them equal and expands, the next finds the "hide" text and collapses.
        amenitiesFullDetailsButton.setOnClickListener(button -> {
            if (amenitiesFullDetailsButton.getText().toString().equals(getRedfinActivity().getString(R.string.ldp_full_details_show))) {
                amenitiesFullDetailsButton.setText(R.string.ldp_full_details_hide);
                if (Login.getAccessLevel(loginManager.getCurrentLogin()).isAtLeastRequiredAccessLevel(AccessLevel.AGENT)) {
                    agentOnlyInfoText.setVisibility(View.VISIBLE);
                } else {
                    agentOnlyInfoText.setVisibility(View.GONE);
                }
                // Already-built content is simply revealed; otherwise only the disclaimer is set
                // up, and the full list stays hidden.
                if (amenitiesFullAmenitiesSection.getChildCount() > 0) {
                    amenitiesFullAmenitiesSection.setVisibility(View.VISIBLE);
                } else {
                    setupDisclaimerText();
                }
            } else {
                amenitiesFullAmenitiesSection.setVisibility(View.GONE);
                agentOnlyInfoText.setVisibility(View.GONE);
                disclaimer.setVisibility(View.GONE);
                amenitiesFullDetailsButton.setText(R.string.ldp_full_details_show);
                // After collapsing, the fragment scrolls so the header is in view again.
                listingDetailsFragment.get().scrollToImmediateChildView(keyDetailsHeader);
            }
        });
    }

    /**
     * Adds at most one row; a null result from the visibility helper adds none. Accessible levels
     * show the formatted duration, or "-" when formatting yields null, and return early. Sign-in
     * and verify levels show a tappable prompt, and any other level shows the unknown-time text.
     */
    private void setTimeOnRedfin(Context context){
        SpannableStringBuilder amenityText = new SpannableStringBuilder();
        DisplayLevelValue<Long> timeOnRedfinV2 = visibilityHelper.getTimeOnRedfin(getCurrentHome(), true);
        if (timeOnRedfinV2 != null) {
            if (timeOnRedfinV2.getLevel() == DisplayLevel.ACCESSIBLE || timeOnRedfinV2.getLevel() == DisplayLevel.AGENT_ACCESSIBLE) {
                String amenityDuration = DurationUtil.formatDurationString(timeOnRedfinV2.getValue(), true, context);
                View amenityRow = getTableRow();
                TextView headerView = amenityRow.findViewById(R.id.amenity_header);
                TextView contentsView = amenityRow.findViewById(R.id.amenity_content);
                headerView.setText("On Redfin");
                contentsView.setText(amenityDuration == null ? "-" : amenityDuration);
                amenityTable.addView(amenityRow);
                // The early return skips the shared row building below, which is used only for the
                // prompt and unknown cases.
                return;
            } else if(timeOnRedfinV2.getLevel() == DisplayLevel.SIGN_IN){
                SpannableString amenitySpannable = new SpannableString(getRedfinActivity().getString(R.string.signin_to_view_tor));
                setClickableSpan(true, amenitySpannable);
                amenityText.append(amenitySpannable);
            } else if(timeOnRedfinV2.getLevel() == DisplayLevel.VOW_UP){
                SpannableString amenitySpannable = new SpannableString(getRedfinActivity().getString(R.string.verify_to_view_tor));
                setClickableSpan(false, amenitySpannable);
                amenityText.append(amenitySpannable);
            }else{
                amenityText.append(getString(R.string.ldp_unknown_time_on_redfin));
            }

            View amenityRow = getTableRow();
            TextView headerView = amenityRow.findViewById(R.id.amenity_header);
            TextView contentsView = amenityRow.findViewById(R.id.amenity_content);
            headerView.setText("On Redfin");
            contentsView.setText(amenityText);
            contentsView.setMovementMethod(LinkMovementMethod.getInstance());
            amenityTable.addView(amenityRow);
        }
    }

    /**
     * When the mortgage above-the-fold feature is on, no price-per-square-foot row is added at
     * all.
     */
    private void setPricePerSqft(){
        if (bouncer.isOn(Feature.MORTGAGE_ABOVE_FOLD_LDP_ANDROID_ENTRYPOINT)) {
            return;
        }
        SpannableStringBuilder amenityText = new SpannableStringBuilder();
        DisplayLevelValue<Integer> pricePerSqFtVM = visibilityHelper.getPricePerSqft(getCurrentHome());
        if (pricePerSqFtVM != null) {
            if (pricePerSqFtVM.getLevel() == DisplayLevel.ACCESSIBLE || pricePerSqFtVM.getLevel() == DisplayLevel.AGENT_ACCESSIBLE) {
                // Placeholder passed to the format string when the value is absent; an Integer
                // value of 350 is passed as "350" instead.
                String valueOfPricePerSqft = " -";
                if (pricePerSqFtVM.getValue() != null ){
                    valueOfPricePerSqft = pricePerSqFtVM.getValue().toString();
                }
                SpannableString amenityComponent = new SpannableString(getString(R.string.ldp_price_per_sqft, valueOfPricePerSqft));
                amenityText.append(amenityComponent);
            } else if(pricePerSqFtVM.getLevel() == DisplayLevel.SIGN_IN){
                SpannableString amenitySpannable = new SpannableString(getString(R.string.signin_to_view_price_psqft));
                setClickableSpan(true, amenitySpannable);
                amenityText.append(amenitySpannable);
            } else if(pricePerSqFtVM.getLevel() == DisplayLevel.VOW_UP){
                SpannableString amenitySpannable = new SpannableString(getString(R.string.verify_to_view_price_psqft));
                setClickableSpan(false, amenitySpannable);
                amenityText.append(amenitySpannable);
            }else{
                SpannableString amenityComponent = new SpannableString(getString(R.string.ldp_price_per_sqft, " -"));
                amenityText.append(amenityComponent);
            }
            View amenityRow = getTableRow();
            TextView headerView = amenityRow.findViewById(R.id.amenity_header);
            TextView contentsView = amenityRow.findViewById(R.id.amenity_content);
            headerView.setText(getString(R.string.ldp_price_per_sqft_header));
            contentsView.setText(amenityText);
            contentsView.setMovementMethod(LinkMovementMethod.getInstance());
            amenityTable.addView(amenityRow);
        }

    }

    /**
     * Inflating with no parent means the root's XML layout params are dropped, and the table
     * supplies its own when the row is added; the lint warning for this is suppressed.
     */
    @SuppressLint("InflateParams")
    private View getTableRow() {
        View amenityRow = LayoutInflater.from(getRedfinActivity()).inflate(R.layout.ldp_amenity_row, null);
        TextView headerView = amenityRow.findViewById(R.id.amenity_header);
        TextView contentsView = amenityRow.findViewById(R.id.amenity_content);
        TextStyleKt.styleBody(headerView, R.color.redesign_secondary);
        TextStyleKt.styleBody(contentsView);
        return amenityRow;
    }

    /**
     * true picks the sign-in span and false the email-verification span; either covers the whole
     * prompt and is colored by a foreground span over the same range.
     */
    private void setClickableSpan(boolean showSignInClickableSpan, SpannableString amenitySpannable){
        ClickableSpan clickableSpan;

        if(showSignInClickableSpan){
            clickableSpan = getSigninClickableSpan();
        } else{
            clickableSpan = getVerifyEmailClickableSpan();
        }

        amenitySpannable.setSpan(clickableSpan, 0, amenitySpannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        amenitySpannable.setSpan(clickableSpan, 0, amenitySpannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        amenitySpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.redfin_blue)), 0, amenitySpannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Each tap posts to the UI thread, reads the data source ID for the home current at that
     * moment, and runs doWhenLoggedIn with the default sign-in reason and the
     * unlock-listing-content registration reason.
     */
    private  ClickableSpan getSigninClickableSpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                SignInReason signInReason = SignInReason.getDefault();
                RegistrationReason registrationReason = RegistrationReason.UNLOCK_LISTING_CONTENT;
                Activity redfinActivity = getRedfinActivity();
                if (redfinActivity != null) {
                    redfinActivity.runOnUiThread(() -> {
                        Long dataSourceId = visibilityHelper.getDataSourceIdForIHome(getCurrentHome());
                        doWhenLoggedIn(signInReason, registrationReason, "basic_info",
                                registrationReason.getId(), dataSourceId, new LoginCallback() {
                                    @Override
                                    public void onLoginResult(boolean loginSucceeded,
                                                              Login login) {
                                        // postSignIn runs whether or not the login succeeded,
                                        // provided the fragment is still available.
                                        if (listingDetailsFragment.get() != null) {
                                            listingDetailsFragment.get().postSignIn();
                                        }
                                    }
                                });
                    });
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint tp) {
                tp.setUnderlineText(false);
            }
        };
    }

    /**
     * Goes through the same doWhenLoggedIn call with the same reasons, source tag and callback as
     * the sign-in span; only the prompt text chosen by the caller differs.
     */
    private  ClickableSpan getVerifyEmailClickableSpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                Activity redfinActivity = getRedfinActivity();
                if (redfinActivity != null) {
                    SignInReason signInReason = SignInReason.getDefault();
                    RegistrationReason registrationReason = RegistrationReason.UNLOCK_LISTING_CONTENT;
                    redfinActivity.runOnUiThread(() -> {
                        Long dataSourceId = visibilityHelper.getDataSourceIdForIHome(getCurrentHome());
                        doWhenLoggedIn(signInReason, registrationReason, "basic_info",
                                registrationReason.getId(), dataSourceId, new LoginCallback() {
                                    @Override
                                    public void onLoginResult(boolean loginSucceeded,
                                                              Login login) {
                                        if (listingDetailsFragment.get() != null) {
                                            listingDetailsFragment.get().postSignIn();
                                        }
                                    }
                                });
                    });
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint tp) {
                tp.setUnderlineText(false);
            }
        };
    }

    /**
     * Builds the expanded list: for each super group, one bold header per amenity group, then one
     * row per value of each entry. A null super-group, group or value list is skipped without
     * stopping the loop.
     */
    private void displayFullAmenities(AmenitiesSectionInfoJava amenities) {
        // The shimmer is stopped and the container made visible before the null checks, so a null
        // argument leaves a visible but unchanged section.
        amenitiesFullAmenitiesShimmer.hide();
        amenitiesFullAmenitiesSection.setVisibility(View.VISIBLE);
        ListingDetailsFragment fragment = listingDetailsFragment.get();
        if (fragment == null) {
            return;
        }
        Context context = fragment.getRedfinActivity();
        if (amenities == null || context == null) {
            return;
        }
        List<SuperGroupJava> superGroups = amenities.getSuperGroups();
        if (superGroups == null) {
            return;
        }
        Typeface boldFont = ResourcesCompat.getFont(getContext(), com.garraro.android.uikit.R.font.inter_bold);
        // This is a color resource ID: it is resolved with getColor for the headers and passed as
        // an ID to styleBody for entry rows.
        int headerTextColor = R.color.redesign_primary;
        // Margins and padding are converted from dp to pixels once, before the loops.
        int headerMarginStart = getDp(8);
        int headerPadding = getDp(16);
        for (SuperGroupJava superGroup : superGroups) {
            List<AmenityGroupDisplayInfoJava> amenityGroups = superGroup.getAmenityGroups();
            if (amenityGroups == null) {
                continue;
            }
            for (AmenityGroupDisplayInfoJava detailsGroup : amenityGroups) {
                TextView groupHeaderView = new TextView(context);
                groupHeaderView.setTextColor(getContext().getColor(headerTextColor));
                // The single-argument setTextSize uses scaled pixels, so this header follows the
                // user's font scale.
                groupHeaderView.setTextSize(16);
                groupHeaderView.setTextIsSelectable(true);
                groupHeaderView.setTypeface(boldFont);
                groupHeaderView.setText(detailsGroup.getGroupTitle());
                groupHeaderView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                ViewKt.updatePadding(groupHeaderView, 0, headerPadding, 0, 0);
                // Only the group whose title matches the commission title, ignoring case, gets the
                // tooltip icon and dialog.
                if (isBuyersAgentCommissionAmenity(detailsGroup.getGroupTitle())) {
                    decorateBuyersAgentCommissionAmenityTitle(groupHeaderView);
                }
                amenitiesFullAmenitiesSection.addView(groupHeaderView);

                List<AmenityEntryDisplayInfoJava> amenityEntries = detailsGroup.getAmenityEntries();
                if (amenityEntries == null) {
                    continue;
                }
                for (AmenityEntryDisplayInfoJava detailsEntry : amenityEntries) {
                    String amenityName = detailsEntry.getAmenityName();
                    List<String> entryVals = detailsEntry.getAmenityValues();
                    if (entryVals == null) {
                        continue;
                    }
                    // Each value becomes its own row; an entry named "Heating" with two values
                    // yields two rows, each starting with "Heating: ".
                    for (String entryVal : entryVals) {
                        SpannableStringBuilder entryNameValue = new SpannableStringBuilder();
                        // A null entry name gives rows holding only the HTML-converted value.
                        if (amenityName != null) {
                            entryNameValue.append(amenityName + ": ");
                        }
                        entryNameValue.append(Html.fromHtml(entryVal));
                        int cDark = getContext().getColor(R.color.redesign_link);
                        styleUrlSpans(entryNameValue, cDark);
                        ViewGroup entryRow = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.ldp_amenity_val, null);
                        TextView entryValueView = entryRow.findViewById(R.id.amenity_val);
                        entryValueView.setText(entryNameValue);
                        TextStyleKt.styleBody(entryValueView, headerTextColor);
                        ((ViewGroup.MarginLayoutParams) entryValueView.getLayoutParams()).setMarginStart(headerMarginStart);

                        // The row's first child is taken to be the check-mark TextView and is
                        // indented by the same 8dp.
                        TextView checkbutton = (TextView) entryRow.getChildAt(0);
                        ViewKt.updatePadding(checkbutton, headerMarginStart, 0, 0, 0);
                        TextStyleKt.styleBody(checkbutton, headerTextColor);

                        // Applied after styleBody so the agent-only color overrides the primary
                        // color for those entries.
                        if (detailsEntry.getDisplayLevel() == DisplayLevel.AGENT_ACCESSIBLE) {
                            int agentColor = R.color.redesign_sunset_700;
                            entryValueView.setTextColor(getContext().getColor(agentColor));
                        }
                        entryValueView.setMovementMethod(LinkMovementMethod.getInstance());
                        amenitiesFullAmenitiesSection.addView(entryRow);
                    }
                }
            }
        }
    }

    /**
     * True only when the fragment has a hosted home and that home is not active-ish.
     */
    private boolean showListingDetailsDisclaimer() {
        return (listingDetailsFragment.get().getCurrentHostedHome() != null && !listingDetailsFragment.get().getCurrentHostedHome().isActivish());
    }

    /**
     * Builds the disclaimer on expand for non-active homes and hides it otherwise. The sentence
     * naming the MLS and the listing year appears only when the listing, its added date and a
     * non-empty MLS name are all present; the generic sentence is always added.
     */
    private void setupDisclaimerText() {
        if (showListingDetailsDisclaimer()) {
            String disclaimerText = "";
            if (getCurrentListing() != null && getCurrentListing().getListingAddedDate() != null && !StringUtil.isNullOrEmpty(getCurrentListing().getMlsName())) {
                // Locale.US keeps the year formatted with ASCII digits whatever the device locale.
                disclaimerText = String.format(Locale.US, "Property information provided by %s when last listed in %d. ", getCurrentListing().getMlsName(),
                        DateUtil.getYearFromDate(getCurrentListing().getListingAddedDate()));
            }
            disclaimerText += "This data may not match public records or show owner updates.";
            disclaimer.setText(disclaimerText);
            disclaimer.setVisibility(View.VISIBLE);
        } else {
            disclaimer.setVisibility(View.GONE);
        }
    }

    /**
     * Matches the group title against the commission title resource, ignoring case.
     */
    private boolean isBuyersAgentCommissionAmenity(@NonNull String label) {
        return getString(R.string.ldp_buyers_agent_commission_amenitiy_title).equalsIgnoreCase(label);
    }

    /**
     * The label is made clickable and focusable so it can be tapped and reached by keyboard or
     * accessibility focus. OK has no listener and just closes the dialog, while the negative
     * button opens the commission info path.
     */
    private void decorateBuyersAgentCommissionAmenityTitle(@NonNull TextView label) {
        ViewExtKt.appendToolTipIcon(label);
        label.setClickable(true);
        label.setFocusable(true);

        label.setOnClickListener(v -> {
            new AlertDialog.Builder(v.getContext())
                .setTitle(R.string.ldp_buyers_agent_commission_amenitiy_title)
                .setMessage(R.string.ldp_buyers_agent_commission_dialog_message)
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(R.string.learn_more, (dialog, which) -> {
                    // Open helpful link for the commission info
                    GenericEntryPointsKt.getDependency().getWebviewHelper().openRedfinUrl(v.getContext(), BUYERS_AGENT_COMMISSION_INFO_PATH);
                })
                .show();
        });
    }

    /**
     * Converts dp to pixels with the fragment's display metrics; the cast truncates, so 8dp at
     * density 2.0 gives 16 and at density 1.5 gives 12.
     */
    int getDp(int margin) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin, listingDetailsFragment.get().getResources().getDisplayMetrics());
    }
}
