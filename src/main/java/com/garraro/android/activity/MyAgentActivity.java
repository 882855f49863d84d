/*
 * Shows the signed-in user's assigned agents. onCreate builds an https request URI, takes an
 * optional listing from SharedStorage, and starts GetApiResponsePayloadTask, passing this activity
 * as the Callback. handleCallback reads the buy-side and sell-side agents and their statuses from
 * the current login. From these it picks one of three layouts: a no-results message, one agent
 * card, or two cards under an intro line. showCardForAgent fills an AgentCard, a bundle of six
 * views, through the show* helpers, and showAgentEmail uses the listing stored in onCreate to add
 * a mail subject.
 */
package com.garraro.android.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.R;
import com.garraro.android.databinding.MyAgentBinding;
import com.garraro.android.domain.RedfinUrlUseCase;
import com.garraro.android.model.CustomerAgentStatus;
import com.garraro.android.model.CustomerAgentsAndStatuses;
import com.garraro.android.model.agent.Agent;
import com.garraro.android.model.agent.AgentResult;
import com.garraro.android.model.agent.AgentType;
import com.garraro.android.model.homes.IListing;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.GetApiResponsePayloadTask;
import com.garraro.android.task.core.Callback;
import com.garraro.android.util.RedfinPhotoLayout;
import com.garraro.android.util.SharedStorage;
import com.garraro.android.util.StringUtil;

import java.lang.reflect.Type;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MyAgentActivity extends Hilt_MyAgentActivity implements Callback<AgentResult> {
    /**
     * Extra key for the listing held in SharedStorage; onCreate passes it, with the launching
     * intent, to SharedStorage.remove.
     */
    public static final String LISTING_KEY = "com.garraro.android.activity.MyAgentActivity.EXTRA_LISTING_KEY";
    /**
     * Page name returned by getTrackingPageName.
     */
    private static final String MOBILE_GA_PAGE_NAME = "My_agent";
    /**
     * A Gson TypeToken keeps the full generic type ApiResponse<AgentResult>, which a plain class
     * literal would lose to erasure, so the task can parse the payload as AgentResult.
     */
    private static final Type expectedAgentType = new TypeToken<ApiResponse<AgentResult>>() {}.getType();

    protected MyAgentBinding binding;

    /**
     * The injected fields are package-private so the members injector in this package can assign
     * them directly; onCreate reads both of them.
     */
    @Inject
    SharedStorage sharedStorage;
    @Inject
    RedfinUrlUseCase redfinUrlUseCase;

    /**
     * Set in onCreate and may be null; only showAgentEmail reads it, to build a mail subject.
     */
    private IListing listing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MyAgentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The no-results view stays hidden until handleCallback finds that no agent is active.
        binding.myRedfinNoResultsInclude.noResultsView.setVisibility(View.GONE);

        // Request URI: https on the host from getWebServer(), with a fixed API path and no query.
        Uri uri = new Uri.Builder().scheme("https")
                .authority(redfinUrlUseCase.getWebServer())
                .path("/stingray/do/api-get-agent-for-login")
                .build();

        listing = sharedStorage.remove(getIntent(), LISTING_KEY);

        binding.agentImage.setImage(null, false, false, true, null);

        // The activity is passed twice, the second time as the Callback, so the outcome arrives in
        // handleCallback as a result or an error.
        new GetApiResponsePayloadTask<AgentResult>(this, this, uri, expectedAgentType).execute();
    }

    @Override
    public String getTrackingPageName() {
        return MOBILE_GA_PAGE_NAME;
    }

    /**
     * The layout is chosen from the current login's agent statuses. A side counts as active when
     * its status is non-null and greaterThanOrEqualTo(AGENT_PENDING). With no login, or no
     * CustomerAgentsAndStatuses, neither side is active.
     */
    @Override
    public void handleCallback(AgentResult result, Throwable error) {
        // An error shows the network exception dialog, and execution continues below either way.
        if (error != null)
            showNetworkExceptionDialog(error, true);
        // getCurrentLogin is called twice; a null login yields null here, and both flags below
        // then become false.
        CustomerAgentsAndStatuses customerAgentsAndStatuses =
                loginManager.getCurrentLogin() != null ? loginManager.getCurrentLogin().getCustomerAgentsAndStatuses() : null;

        boolean isBuysideActive = customerAgentsAndStatuses != null
                && customerAgentsAndStatuses.getBuysideAgentStatus() != null
                && customerAgentsAndStatuses.getBuysideAgentStatus().greaterThanOrEqualTo(CustomerAgentStatus.AGENT_PENDING);

        boolean isSellsideActive = customerAgentsAndStatuses != null
                && customerAgentsAndStatuses.getSellsideAgentStatus() != null
                && customerAgentsAndStatuses.getSellsideAgentStatus().greaterThanOrEqualTo(CustomerAgentStatus.AGENT_PENDING);

        if (!isBuysideActive && !isSellsideActive) {
            binding.myRedfinNoResultsInclude.noResultsView.setVisibility(View.VISIBLE);
            binding.mainContentLayout.setVisibility(View.GONE);
            binding.myRedfinNoResultsInclude.noResultsTitleText.setText("There's no Redfin agent assigned to you yet");

            binding.myRedfinNoResultsInclude.noResultsDetailText.setText("Looking for a great agent? Read agent reviews at: redfin.com/agents to get started.");
            // Linkify turns the web address in the detail text into a tappable link.
            Linkify.addLinks(binding.myRedfinNoResultsInclude.noResultsDetailText, Linkify.WEB_URLS);
            binding.myRedfinNoResultsInclude.noResultsImageView1.setImageResource(R.drawable.myredfin_agent);
        } else {
            // Primary card views. This card shows the sell-side agent when only that side is
            // active, otherwise the buy-side agent. At least one flag is true here, which implies
            // customerAgentsAndStatuses is non-null.
            AgentCard buyAgentCard = new AgentCard(binding.agentImage, binding.agentNameText, binding.agentPhone, binding.agentEmail,
                    binding.agentStatusMessage, binding.agentServicingMessage);
            // Sell-side only: isDualAgent false gives the plain title "Agent".
            if (!isBuysideActive) {
                showCardForAgent(customerAgentsAndStatuses.getSellsideAgent(),
                        customerAgentsAndStatuses.getSellsideAgentStatus(), buyAgentCard, false,false);
            } else {
                // isDualAgent is isSellsideActive, so the buy-side card is titled "Buyer Agent"
                // only when a second card follows.
                showCardForAgent(customerAgentsAndStatuses.getBuysideAgent(),
                        customerAgentsAndStatuses.getBuysideAgentStatus(), buyAgentCard, true, isSellsideActive);
                if (isSellsideActive) {
                    // Example: a CONNECT buy-side agent and a non-CONNECT sell-side agent give a
                    // first line ending "Partner Buyer Agent" and a second line ending "Listing
                    // Specialist", split by the newline.
                    binding.myAgentIntroText.setText("You have a Redfin "
                            +possiblePartnerTextForAgent(customerAgentsAndStatuses.getBuysideAgent())
                            +"Buyer Agent\nand a Redfin "
                            +possiblePartnerTextForAgent(customerAgentsAndStatuses.getSellsideAgent())
                            +titleForListingAgent(customerAgentsAndStatuses.getSellsideAgent()));
                    binding.myAgentIntroText.setVisibility(View.VISIBLE);
                    binding.secondAgentCardLinear.setVisibility(View.VISIBLE);
                    AgentCard listAgentCard = new AgentCard(binding.secondAgentImage, binding.secondAgentName, binding.secondAgentPhone, binding.secondAgentEmail,
                            binding.secondAgentStatusMessage, binding.secondAgentServicingMessage);
                    // The second view set gets isBuyAgentCard false and isDualAgent true, so its
                    // title comes from titleForListingAgent.
                    showCardForAgent(customerAgentsAndStatuses.getSellsideAgent(),
                            customerAgentsAndStatuses.getSellsideAgentStatus(), listAgentCard, false, true);
                }
            }
        }
    }

    /**
     * We are building cards for the following three scenarios
     * Buy-Side Agent Only:
     *     One card titled "Agent" with the buyer agent's name, title, serving text, phone and email
     * Sell-Side Agent Only:
     *     One card titled "Agent" with the listing agent's name, title, serving text, phone and email
     * Buy side and Sell side Agent active:
     *      One card titled "Buyer Agent" for the buyer agent
     *      One card titled "Listing Specialist" or "Listing Agent" depending on agent type, for the listing agent
     * A pending agent gets a thank-you message instead of title, phone and email.
     * @param isBuyAgentCard - determine second agent title
     * @param isDualAgent - this determines that there will be two agents
     */
    private void showCardForAgent(Agent agent, CustomerAgentStatus agentStatus, AgentCard agentCard, boolean isBuyAgentCard, boolean isDualAgent) {
        showAgentImage(agent, agentCard.getAgentImage());
        showAgentName(agent, agentCard.getAgentName());
        String agentTitle = isDualAgent ? isBuyAgentCard ? "Buyer Agent" : titleForListingAgent(agent): "Agent";
        // Example: a CONNECT agent shown alone gets the fixed prefix, then "Partner ", then
        // "Agent".
        String agentTitleText = "Redfin "+possiblePartnerTextForAgent(agent)+agentTitle;
        // Calling equals on the constant keeps a null status from throwing; null falls to the else
        // branch. Image and name are filled in both branches.
        if (CustomerAgentStatus.AGENT_PENDING.equals(agentStatus)) {
            showPendingMessage(agent, agentCard.getAgentStatusMessage());
        } else {
            showAgentTitle(agent, agentCard.getAgentStatusMessage(), agentTitleText, agentCard.getAgentServicingMessage());
            showAgentPhone(agent, agentCard.getAgentPhone());
            showAgentEmail(agent, agentCard.getAgentEmail());
        }
    }

    /**
     * CONNECT gets "Partner " with its trailing space, so callers concatenate without adding one;
     * every other type, null included, gets an empty string.
     */
    private String possiblePartnerTextForAgent(Agent agent) {
        return AgentType.CONNECT.equals(agent.getAgentType()) ? "Partner " : "";
    }
    /**
     * CONNECT agents are "Listing Agent"; every other type, null included, is "Listing
     * Specialist".
     */
    private String titleForListingAgent(Agent agent) {
        return AgentType.CONNECT.equals(agent.getAgentType()) ? "Listing Agent" : "Listing Specialist";
    }

    private void showAgentImage(Agent agent, RedfinPhotoLayout agentImageView) {
        agentImageView.setDelayLoading(false);
        agentImageView.setImage(agent.getPhotoUrl());
    }

    private void showAgentName(Agent agent, TextView agentNameText) {
        String firstName = agent.getFirstName();
        // A non-null card title string wins over the name. Otherwise the last name follows a
        // space, and a null last name leaves the first name alone.
        if (agent.getAgentCardTitleString() != null)
            agentNameText.setText(agent.getAgentCardTitleString());
        else
            agentNameText.setText(agent.getLastName() != null ? firstName + " " + agent.getLastName() : firstName);
    }

    private void showPendingMessage(Agent agent, TextView statusMessageText) {
        // String.format prints a null first name as "null".
        statusMessageText.setText(String.format("Thank you for choosing to work with %s. We will contact you soon to get started!", agent.getFirstName()));
        statusMessageText.setVisibility(View.VISIBLE);
    }

    private void showAgentTitle(Agent agent, TextView statusMessageText, String titleText, TextView servicingSubtitleText) {
        statusMessageText.setText(titleText);

        // Only the REDFIN agent type recolors the title with redbrand_red; other types keep the
        // layout's color.
        if (AgentType.REDFIN.equals(agent.getAgentType())) {
            statusMessageText.setTextColor(getResources().getColor(R.color.redbrand_red));
        }
        statusMessageText.setVisibility(View.VISIBLE);

        // With servicing text, the subtitle shows "Serving " followed by that text. Without it,
        // the subtitle is left as laid out, and setPadding(0,0,0,10) also zeroes the status view's
        // left, top and right padding.
        if (agent.getServicing() != null) {
            servicingSubtitleText.setText("Serving " + agent.getServicing());
            servicingSubtitleText.setVisibility(View.VISIBLE);
        }
        else {
            statusMessageText.setPadding(0,0,0,10);
        }
    }

    private void showAgentPhone(Agent agent, TextView phoneText) {
        // A null phone leaves the view's visibility as the layout set it. append adds the number
        // after any text already in the view, and Linkify then makes it dialable.
        if (agent.getPhone() != null) {
            phoneText.setVisibility(View.VISIBLE);
            phoneText.append(agent.getPhone());
            Linkify.addLinks(phoneText, Linkify.PHONE_NUMBERS);
        }
    }

    private void showAgentEmail(Agent agent, TextView emailText) {
        if (agent.getEmail() != null) {
            emailText.setVisibility(View.VISIBLE);
            StringBuilder mailto = new StringBuilder("mailto:" + agent.getEmail());

            // A subject needs a listing with a non-empty MLS id, and the MLS name is added only in
            // that case. Example: id 123 and name ABC give "Inquiry about MLS 123 (ABC)".
            // htmlEncode escapes the subject because it lands inside the HTML parsed below.
            if (listing != null && !StringUtil.isNullOrEmpty(listing.getMlsId())) {
                mailto.append("?subject=" + TextUtils.htmlEncode("Inquiry about MLS " + listing.getMlsId()));
                if (!StringUtil.isNullOrEmpty(listing.getMlsName())) {
                    mailto.append(TextUtils.htmlEncode(" (" + listing.getMlsName() + ")"));
                }
            }

            // Html.fromHtml turns the anchor into a link span that shows the bare address, and
            // LinkMovementMethod makes that span respond to taps.
            emailText.append(Html.fromHtml(String.format("<a href=\"%s\">%s</a>", mailto, agent.getEmail())));
            emailText.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Groups the six views of one agent card so showCardForAgent can fill either the primary or
     * the second set in the same way; each field is final and set once in the constructor.
     */
    class AgentCard {

        private final RedfinPhotoLayout agentImage;
        private final TextView agentNameText;
        private final TextView agentPhone;
        private final TextView agentEmail;
        private final TextView agentStatusMessage;
        private final TextView agentServicingMessage;

        AgentCard(RedfinPhotoLayout agentImage, TextView agentNameText, TextView agentPhone, TextView agentEmail, TextView agentStatusMessage, TextView agentServicingMessage) {
            this.agentImage = agentImage;
            this.agentNameText = agentNameText;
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
}
