/*
 * Shows the signed-in user's assigned buyer agent, listing agent or both as one or two contact
 * cards, or an empty-state message when neither exists. onCreate sets up edge-to-edge drawing and
 * reads an optional listing from SharedStorage. It then either renders debug agent data from the
 * intent, which happens only in non-production builds, or starts a request whose callback renders
 * agent data from the current login. renderAgentData decides which cards to show from the two
 * agent statuses, and showCardForAgent fills one AgentCard's views through the showAgent helpers.
 * The listing, when present, affects only the subject of the email link.
 */
package com.garraro.android.core.activity;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.R;
import com.garraro.android.core.databinding.MyAgentBinding;
import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.android.core.model.CustomerAgentStatus;
import com.garraro.android.core.model.CustomerAgentsAndStatuses;
import com.garraro.android.core.model.agent.Agent;
import com.garraro.android.core.model.agent.AgentResult;
import com.garraro.android.core.model.agent.AgentType;
import com.garraro.android.core.model.homes.IListing;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.GetApiResponsePayloadTask;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.util.RedfinPhotoLayout;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.core.util.StringUtil;
import com.garraro.android.uikit.ThemeManager;
import com.garraro.android.uikit.compose.component.gradients.JavaActionBarGradientHelper;

import java.lang.reflect.Type;

import javax.inject.Inject;

public class MyAgentActivity
        extends Hilt_MyAgentActivity
        implements Callback<AgentResult> {
    /**
     * Key under which the caller stores the IListing in SharedStorage; onCreate looks the entry up
     * with this key and the launching intent.
     */
    public static final String LISTING_KEY = "com.garraro.android.core.activity.MyAgentActivity.EXTRA_LISTING_KEY";
    /**
     * Intent extra holding a parcelable CustomerAgentsAndStatuses. onCreate uses it only when the
     * build is not production, and then renders cards without any network request.
     */
    public static final String EXTRA_DEBUG_CAAS = "com.garraro.android.core.activity.MyAgentActivity.EXTRA_DEBUG_CAAS";

    private static final String MOBILE_GA_PAGE_NAME = "My_agent";
    /**
     * An anonymous TypeToken subclass keeps the full generic type ApiResponse<AgentResult> at
     * runtime, which erasure would otherwise drop, so the request task can deserialize the
     * response into that type.
     */
    private static final Type expectedAgentType = new TypeToken<ApiResponse<AgentResult>>() {
    }.getType();

    /**
     * Injected fields are package-private so MyAgentActivity_MembersInjector, in the same package,
     * can assign them directly; they stay null until it does.
     */
    @Inject
    RedfinUrlUseCase redfinUrlUseCase;
    @Inject
    BuildConfigData buildConfigData;
    @Inject
    SharedStorage sharedStorage;

    protected MyAgentBinding binding;
    /**
     * Optional listing read in onCreate; while it is null, email links carry no subject.
     */
    private IListing listing;

    /**
     * Holds the six views of one agent card, so the same showCardForAgent code can fill either the
     * first card or the second card; it only references views owned by the binding.
     */
    class AgentCard {

        private final RedfinPhotoLayout agentImage;
        private final TextView agentNameText;
        private final TextView agentPhone;
        private final TextView agentEmail;
        private final TextView agentStatusMessage;
        private final TextView agentServicingMessage;

        AgentCard(
                RedfinPhotoLayout agentImage,
                TextView agentName, TextView agentPhone,
                TextView agentEmail,
                TextView agentStatusMessage,
                TextView agentServicingMessage){
            this.agentImage = agentImage;
            this.agentNameText = agentName;
            this.agentPhone = agentPhone;
            this.agentEmail = agentEmail;
            this.agentStatusMessage = agentStatusMessage;
            this.agentServicingMessage = agentServicingMessage;
        }

        public RedfinPhotoLayout getAgentImage() {
            return agentImage;
        }

        public TextView getAgentName() {
            return agentNameText;
        }

        public TextView getAgentPhone() {
            return agentPhone;
        }

        public TextView getAgentEmail() {
            return agentEmail;
        }

        public TextView getAgentStatusMessage() {
            return agentStatusMessage;
        }

        public TextView getAgentServicingMessage() {
            return agentServicingMessage;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Drawing behind the system bars is turned on before the content is set; setUpEdgeToEdge
        // then pads the root view by the bar insets so content is not hidden under them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        binding = MyAgentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setUpEdgeToEdge();

        // The empty state starts hidden, and renderAgentData makes it visible only when no agent
        // qualifies.
        binding.myRedfinNoResultsInclude.noResultsView.setVisibility(View.GONE);

        // The request URI uses HTTPS, the host supplied by redfinUrlUseCase and the
        // agent-for-login API path.
        Uri uri = new Uri.Builder().scheme("https")
                .authority
                        (redfinUrlUseCase.getWebServer())
                .path("/stingray/do/api-get-agent-for-login").build();

        // The stored value is fetched by intent and key and cast to IListing; a null result only
        // means email links get no subject.
        listing = (IListing) sharedStorage.remove(getIntent
                (), LISTING_KEY);

        CustomerAgentsAndStatuses testCaas = getIntent().getParcelableExtra(EXTRA_DEBUG_CAAS);

        // non-production builds can render agent data passed in through the intent
        if(testCaas != null && !buildConfigData.isProduction()) {
            renderAgentData(testCaas);
        }else{
            // In the request path the first card's image is set with a null URL before the task
            // starts. This activity is passed as the task's callback, so the result arrives in
            // handleCallback.
            binding.agentImage.setImage(null, false, false, true, null, buildConfigData.isProduction());
            new GetApiResponsePayloadTask<>(this, this, uri, expectedAgentType).execute();
        }
    }

    private void setUpEdgeToEdge() {
        // use default_background color, this is defined per theme
        getWindow().setBackgroundDrawableResource(R.color.default_background);

        // sets elevation so the AppBar and the content don't blend together
        if (getSupportActionBar() != null) {
            int size = getResources().getDimensionPixelSize(R.dimen.actionbar_elevation_size_edge_to_edge);
            getSupportActionBar().setElevation(size);
        }

        // Set up the action bar gradient
        ComposeView actionBarGradient = binding.actionBarGradient;
        // The null check lets layouts without the gradient view skip this step.
        if (actionBarGradient != null) {
            actionBarGradient.setVisibility(View.VISIBLE);
            JavaActionBarGradientHelper.showCompose(actionBarGradient);
        }

        // handle padding for all system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, windowInsets) -> {
            // Only the top and bottom padding follow the system bar insets, while left and right
            // keep the layout's own padding. For example, a 24 px status bar and a 48 px
            // navigation bar give top padding 24 and bottom padding 48. Returning CONSUMED stops
            // the insets from being passed on to child views, so they are not applied twice.
            Insets systemBar = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(v.getPaddingLeft(), systemBar.top, v.getPaddingRight(), systemBar.bottom);
            return WindowInsetsCompat.CONSUMED;
        });

        // VANILLA_ICE_CREAM is API 35. On older releases the navigation bar gets dark icons when
        // the app theme is light and light icons when it is dark.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(
                    getWindow(), getWindow().getDecorView());
            // below Android 15, match the navigation bar icons to the app theme
            controller.setAppearanceLightNavigationBars(
                    !new ThemeManager(this).isAppDarkThemeForNonComposable()
            );
        }
    }

    @Override
    public void handleCallback(AgentResult agentResult, Throwable throwable) {
        // The error dialog does not end the method; rendering still follows, based on the current
        // login state.
        if(throwable != null) {
            showNetworkExceptionDialog(throwable, true);
        }

        // Cards are built from the current login's CustomerAgentsAndStatuses. With no login, null
        // is passed and renderAgentData shows the empty state.
        CustomerAgentsAndStatuses testCaas = null;
        if(loginManager.getCurrentLogin() != null){
            testCaas = loginManager.getCurrentLogin().getCustomerAgentsAndStatuses();
        }
        renderAgentData(testCaas);
    }

    /**
     * An agent counts as present when its status is non-null and at least AGENT_PENDING. With
     * neither agent present the empty state is shown. A lone listing agent or a lone buyer agent
     * gets one card titled "Agent". With both present, the buyer gets the first card titled "Buyer
     * Agent", an intro line appears, and the listing agent fills a second card.
     */
    private void renderAgentData(CustomerAgentsAndStatuses testCaas) {
        boolean buyAgentExists = false;
        boolean listingAgentExists = false;
        if (testCaas != null) {

            if (testCaas.getBuysideAgentStatus() != null && testCaas.getBuysideAgentStatus()
                    .greaterThanOrEqualTo(CustomerAgentStatus.AGENT_PENDING)) {
                buyAgentExists = true;
            }
            if (testCaas.getSellsideAgentStatus() != null && testCaas.getSellsideAgentStatus()
                    .greaterThanOrEqualTo(CustomerAgentStatus.AGENT_PENDING)) {
                listingAgentExists = true;
            }
        }

        // Main content is hidden and the empty-state text and image are shown; Linkify turns the
        // web address in the detail text into a tappable link.
        if (!buyAgentExists && !listingAgentExists) {
            binding.myRedfinNoResultsInclude.noResultsView.setVisibility(View.VISIBLE);
            binding.mainContentLayout.setVisibility(View.GONE);
            binding.myRedfinNoResultsInclude.noResultsTitleText.setText("There's no Redfin agent assigned to you yet");
            binding.myRedfinNoResultsInclude.noResultsDetailText.setText("Looking for a great agent? Read agent reviews at: redfin.com/agents to get started.");
            Linkify.addLinks(binding.myRedfinNoResultsInclude.noResultsDetailText, Linkify.WEB_URLS);
            binding.myRedfinNoResultsInclude.noResultsImageView1.setImageResource(R.drawable.myredfin_agent);
        }else {

            AgentCard buyAgentViewObject = new AgentCard(binding.agentImage,
                    binding.agentNameText, binding.agentPhone,
                    binding.agentEmail, binding.agentStatusMessage, binding.agentServicingMessage);

            // On this branch listingAgentExists must be true, which also means testCaas is
            // non-null, so the listing agent goes into the first card with the plain "Agent"
            // title.
            if (!buyAgentExists) {
                showCardForAgent(testCaas.getSellsideAgent(), testCaas.getSellsideAgentStatus(), buyAgentViewObject, false, false);
            } else {
                showCardForAgent(testCaas.getBuysideAgent(), testCaas.getBuysideAgentStatus(), buyAgentViewObject, true, listingAgentExists);
                if (listingAgentExists) {
                    // Example: a CONNECT buyer agent and a REDFIN-type listing agent give a first
                    // line ending in "Partner Buyer Agent" and a second line ending in "Listing
                    // Specialist".
                    binding.myAgentIntroText.setText("You have a Redfin " + possiblePartnerTextForAgent(testCaas.getBuysideAgent()) + "Buyer Agent\n" + "and a Redfin " + possiblePartnerTextForAgent(testCaas.getSellsideAgent())+ titleForListingAgent(testCaas.getSellsideAgent()));
                    binding.myAgentIntroText.setVisibility(View.VISIBLE);

                    binding.secondAgentCardLinear.setVisibility(View.VISIBLE);
                    AgentCard secondAgentViewObject = new AgentCard(
                            binding.secondAgentImage, binding.secondAgentName,
                            binding.secondAgentPhone, binding.secondAgentEmail,
                            binding.secondAgentStatusMessage, binding.secondAgentServicingMessage);
                    showCardForAgent(testCaas.getSellsideAgent(), testCaas.getSellsideAgentStatus(), secondAgentViewObject,
                            false, true);
                }
            }

        }
    }

    /**
     * Image and name are always filled. A pending agent gets only the thank-you message in the
     * status view, while any higher status gets the title, phone and email instead. Title example:
     * a CONNECT listing agent shown as the second of two cards gets the brand prefix, then
     * "Partner ", then "Listing Agent".
     */
    private void showCardForAgent(
            Agent agent, CustomerAgentStatus status, AgentCard card, boolean showBuyAgent, boolean twoAgentsRendered
    ) {
        showAgentImage(agent, card.getAgentImage());
        showAgentName(agent, card.getAgentName());
        String typeOfAgent;
        if (!twoAgentsRendered) {
            typeOfAgent = "Agent";
        } else if (showBuyAgent) {
            typeOfAgent = "Buyer Agent";
        } else {
            typeOfAgent = titleForListingAgent(agent);
        }
        String partnerTitle = "Redfin " + possiblePartnerTextForAgent(agent) + typeOfAgent;

        if (CustomerAgentStatus.AGENT_PENDING.equals(status)) {
            showPendingMessage(agent, card.getAgentStatusMessage());
        } else {
            showAgentTitle(agent, card.getAgentStatusMessage(), partnerTitle, card.getAgentServicingMessage());
            showAgentPhone(agent, card.getAgentPhone());
            showAgentEmail(agent, card.getAgentEmail());
        }
    }

    /**
     * Returns "Partner " with its trailing space for CONNECT agents and "" otherwise, so callers
     * can place it directly in front of a title; agent must be non-null.
     */
    private String possiblePartnerTextForAgent(Agent agent) {
        String partnerText = "";
        if (AgentType.CONNECT.equals(agent.getAgentType())) {
            partnerText = "Partner ";
        }
        return partnerText;
    }

    /**
     * CONNECT agents are titled "Listing Agent"; every other type, including a null type, keeps
     * "Listing Specialist".
     */
    private String titleForListingAgent(Agent agent) {
        String listingAgentTitle = "Listing Specialist"; //default to Redfin agent string
        if (AgentType.CONNECT.equals(agent.getAgentType())) {
            listingAgentTitle = "Listing Agent";
        }
        return listingAgentTitle;
    }

    private void showAgentImage(Agent agent, RedfinPhotoLayout imageLayout) {
        imageLayout.setDelayLoading(false);
        imageLayout.setImage(agent.getPhotoUrl(), buildConfigData.isProduction());
    }

    /**
     * The agent's card title string takes precedence. Otherwise the name is the first name, a
     * space and the last name, or the first name alone when the last name is null.
     */
    private void showAgentName(Agent agent, TextView agentNameTextView) {
        String firstName = agent.getFirstName();
        if (agent.getAgentCardTitleString() != null) {
            agentNameTextView.setText(agent.getAgentCardTitleString());
        } else {
            firstName = agent.getLastName() != null ? firstName + " " + agent.getLastName() : firstName;
            agentNameTextView.setText(firstName);
        }
    }

    private void showPendingMessage(Agent agent, TextView agentStatusView) {
        // %s is filled with the agent's first name only.
        String pendingMessage = "Thank you for choosing to work with %s. We will contact you soon to get started!";
        agentStatusView.setText(String.format(pendingMessage, agent.getFirstName()));
        agentStatusView.setVisibility(View.VISIBLE);
    }

    private void showAgentTitle(Agent agent, TextView agentTitleView, String partnerTitle, TextView agentLocalDivisionTextView) {
        agentTitleView.setText(partnerTitle);
        // Only REDFIN-type agents get the brand red title color; other types keep the layout's
        // color.
        if (AgentType.REDFIN.equals(agent.getAgentType())) {
            agentTitleView.setTextColor(getResources().getColor(R.color.redbrand_red));
        }
        agentTitleView.setVisibility(View.VISIBLE);

        // With a servicing value, the second line reads "Serving " followed by that value. Without
        // one, the title's padding becomes 0, 0, 0, 10 px, which replaces its earlier padding on
        // all four sides.
        if (agent.getServicing() != null) {
            agentLocalDivisionTextView.setText("Serving " + agent.getServicing());
            agentLocalDivisionTextView.setVisibility(View.VISIBLE);
        } else {
            agentTitleView.setPadding(0, 0, 0, 10);
        }
    }

    private void showAgentPhone(Agent agent, TextView agentPhoneView) {
        if (agent.getPhone() != null) {
            agentPhoneView.setVisibility(View.VISIBLE);
            // append keeps any text the layout already placed in the view in front of the number;
            // Linkify then turns the phone number into a dial link.
            agentPhoneView.append(agent.getPhone());
            Linkify.addLinks(agentPhoneView, Linkify.PHONE_NUMBERS);
        }
    }

    private void showAgentEmail(Agent agent, TextView agentEmailView) {
        if (agent.getEmail() != null) {
            agentEmailView.setVisibility(View.VISIBLE);
            // Builds a mailto link. A subject naming the MLS id is added only when a listing with
            // a non-empty MLS id exists, followed by the MLS name in parentheses when that is
            // non-empty. Example: id 123 and name ABC give the subject "Inquiry about MLS 123
            // (ABC)" before escaping.
            StringBuilder builder = new StringBuilder("mailto:" + agent.getEmail());
            if (listing != null && !StringUtil.isNullOrEmpty(listing.getMlsId())) {
                // htmlEncode escapes characters such as quotes and ampersands because the link
                // ends up inside an href attribute that Html.fromHtml parses.
                builder.append("?subject=" + TextUtils.htmlEncode("Inquiry about MLS " + listing.getMlsId()));
                if (!StringUtil.isNullOrEmpty(listing.getMlsName())) {
                    builder.append(TextUtils.htmlEncode(" (" + listing.getMlsName() + ")"));
                }
            }
            // fromHtml turns the anchor into a link span that displays the plain address, and
            // LinkMovementMethod makes that span respond to taps.
            agentEmailView.append(
                    Html.fromHtml(String.format("<a href=\"%s\">%s</a>", builder, agent.getEmail()))
            );
            agentEmailView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Returns the constant page name that this screen reports for tracking.
     */
    @Override
    public String getTrackingPageName() {
        return MOBILE_GA_PAGE_NAME;
    }
}
