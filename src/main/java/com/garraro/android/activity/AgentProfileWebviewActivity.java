/*
 * Shows an agent's profile web page inside a WebView, with a native sticky footer whose buttons
 * open the ask-a-question, call or seller-consult flows. openAgentProfileUrl packs the agent
 * details into Intent extras, and onCreate reads them back into fields and loads the URL with an
 * embedded-version query. After every finished page load, the WebViewClient rebuilds the footer
 * from those fields and the SCHEDULE_CONSULT_AGENT_PROFILE_ANDROID flag, attaches the footer
 * listeners, and may inject JavaScript or CSS into the page. shouldOverrideUrlLoading keeps agent
 * pages inside the WebView, turns the internal ask-a-question link into the native flow, and hands
 * every other link to the system. showLoadingState hides the page and footer until the next
 * onPageFinished shows them again.
 */
package com.garraro.android.activity;

import static com.garraro.android.analytics.TrackingEventDataBuilderKt.clickEventBuilder;
import static com.garraro.android.analytics.TrackingEventDataBuilderKt.impressionEventBuilder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garraro.android.R;
import com.garraro.android.analytics.Experiment;
import com.garraro.android.analytics.ExperimentTracker;
import com.garraro.android.databinding.AgentProfileWebviewBinding;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.feature.fastforms.FastFormActivity;
import com.garraro.android.feature.fastforms.configs.askaquestion.AAQConfig;
import com.garraro.android.fragment.dialog.AgentTextCallFragment;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.InquirySource;
import com.garraro.android.model.bouncer.Feature;
import com.garraro.android.model.events.AgentTextCallEvent;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.util.AgentDisplayUtil;
import com.garraro.android.util.SellerConsultMultiStepDisplayUtil;
import com.garraro.android.util.SingleClickTimedOnClickListener;
import com.garraro.android.util.StringUtil;
import com.garraro.android.util.Util;
import com.garraro.android.util.extensions.WebViewExtKt;
import com.garraro.android.util.sellerConsultation.ListingMerchandisingUtil;

import java.io.InputStream;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.Subscribe;

@AndroidEntryPoint
public class AgentProfileWebviewActivity extends Hilt_AgentProfileWebviewActivity {

    /**
     * Set in onCreate and read by almost every other method, so none of them may run before
     * onCreate.
     */
    protected AgentProfileWebviewBinding binding;

    /**
     * Tracking page names returned by getTrackingPageName, chosen from the WebView's current URL.
     */
    private static final String AGENT_PROFILE_PAGE = "agent_profile";

    private static final String AGENT_ALL_REVIEWS_PAGE = "agent_all_reviews";

    /**
     * Substring that marks the all-reviews page, both for the tracking name and for deciding when
     * to inject the reviews stylesheet.
     */
    private static final String REVIEWS_PATH_KEY = "reviews";

    /**
     * Request code passed to startActivityForResult for the legacy ask-a-question flow and checked
     * again in onActivityResult.
     */
    private static final int AAQ_ACTIVITY_RESULT_CODE = 34479;

    /**
     * Selector of the page's dialog close button, clicked from JavaScript when the inline
     * ask-a-question link is intercepted.
     */
    private static final String DIALOG_CLOSE_BUTTON_SELECTOR = "[data-rf-test-name=dialog-close-button]";

    /**
     * Selector of the page's hero-card button that setupInternalLinkOnInlineAAQClick rewires to
     * the internal link.
     */
    private static final String INLINE_ASK_A_QUESTION_BUTTON_SELECTOR =
            "[data-rf-test-name=agent-hero-card-cta-button]";

    /**
     * One constant both builds the internal link and is matched in shouldOverrideUrlLoading, so
     * the two sides cannot drift apart.
     */
    private static final String INLINE_ASK_A_QUESTION_URL_PATH = "askAQuestion";

    /**
     * Intent extra keys, written by openAgentProfileUrl and read back in onCreate; both sides must
     * use the same key.
     */
    protected static String WEBVIEW_URL_KEY = "com.garraro.android.activity.AgentProfileWebviewActivity.URL_KEY";
    protected static String AGENT_ID_KEY = "com.garraro.android.activity.AgentProfileWebviewActivity.AGENT_ID_KEY";
    protected static String AGENT_FIRST_NAME_KEY =
            "com.garraro.android.activity.AgentProfileWebviewActivity.AGENT_FIRST_NAME_KEY";
    protected static String AGENT_PHONE_KEY =
            "com.garraro.android.activity.AgentProfileWebviewActivity.AGENT_PHONE_KEY";
    protected static String AGENT_RESPONSE_KEY =
            "com.garraro.android.activity.AgentProfileWebviewActivity.AGENT_RESPONSE_KEY";
    protected static String AGENT_CITY_KEY =
            "com.garraro.android.activity.AgentProfileWebviewActivity.AGENT_CITY_KEY";
    protected static String IS_REDFIN_KEY =
            "com.garraro.android.activity.AgentProfileWebviewActivity.IS_REDFIN_KEY";
    protected static String IS_BUYING_KEY =
            "com.garraro.android.activity.AgentProfileWebviewActivity.IS_BUYING_KEY";
    protected static String IS_PARTNER_TOUR =
            "com.garraro.android.activity.AgentProfileWebviewActivity.IS_PARTNER_TOUR_KEY";
    protected static String IS_CUSTOMER_ASSIGNED_KEY =
            "com.garraro.android.activity.AgentProfileWebviewActivity.IS_CUSTOMER_ASSIGNED_KEY";
    protected static String HOME_KEY = "com.garraro.android.activity.AgentProfileWebviewActivity.HOME_KEY";
    protected static String ELIGIBLE_FOR_SELLER_CONSULT_EXPERIMENT =
            "com.garraro.android.activity.AgentProfileWebviewActivity.ELIGIBLE_FOR_SELLER_CONSULT_EXPERIMENT";

    /**
     * Supplies the generic typical-response text shown for agents whose isRedfin flag is false.
     */
    @Inject
    protected AgentDisplayUtil agentDisplayUtil;

    private String agentFirstName;
    /**
     * Defaults to 0 when the extra is missing.
     */
    private Long agentId;
    private String agentPhone;
    private String agentCity;
    /**
     * Comes from getIntExtra with a default of 0, so it is never null; 0 or less hides the
     * response line for isRedfin agents.
     */
    private Integer agentResponseMinutes;
    /**
     * isRedfin and isBuying default to true when the extra is missing; the other flags default to
     * false.
     */
    private boolean isRedfin;
    private boolean isBuying;
    private boolean isPartnerTour;
    /**
     * When true, the footer is hidden on every page load.
     */
    private boolean isAssignedOrPending;
    private boolean eligibleForSellerConsultExperiment;
    /**
     * True only for eligible users whom the bouncer places in the variant; it adds a query
     * parameter to agent URLs and swaps the footer for the seller-consult container.
     */
    private boolean inSellerConsultVariant;

    /**
     * Parcelable home passed to both ask-a-question flows; its country code picks the listing-fee
     * text in the seller-consult variant.
     */
    private IHome home;

    @Inject
    protected ExperimentTracker experimentTracker;

    /**
     * Reads the live WebView URL, so the name follows in-page navigation. A URL containing
     * "reviews" anywhere, query included, gives agent_all_reviews; a null URL before the first
     * load gives agent_profile.
     */
    @Override
    public String getTrackingPageName() {
        String url = binding.webview.getUrl();
        if (url != null && url.contains(REVIEWS_PATH_KEY)) {
            return AGENT_ALL_REVIEWS_PAGE;
        }
        return AGENT_PROFILE_PAGE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = AgentProfileWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        eligibleForSellerConsultExperiment =
                getIntent().getBooleanExtra(ELIGIBLE_FOR_SELLER_CONSULT_EXPERIMENT, false);
        // Short-circuit evaluation means the bouncer variant check runs only for eligible users.
        inSellerConsultVariant =
                eligibleForSellerConsultExperiment
                        && bouncer.isOnAndOfVariant(Feature.SCHEDULE_CONSULT_AGENT_PROFILE_ANDROID);

        if (eligibleForSellerConsultExperiment) {
            // The experiment is started for every eligible user, whether or not they are in the
            // variant, so control users are recorded too.
            experimentTracker.startRiftExperiment(Experiment.AgentProfilesSCF);
        }

        // The client is set before loadUrl so that the first page's onPageFinished and link
        // handling already go through it.
        binding.webview.setWebViewClient(getWebviewClient());
        WebViewExtKt.setRedfinUserAgent(binding.webview.getSettings(), this);

        if (getIntent().hasExtra(WEBVIEW_URL_KEY)) {
            String url = getIntent().getStringExtra(WEBVIEW_URL_KEY);
            // For example, a profile URL in the variant becomes
            // url?embeddedVersion=true&inSellerConsultVariant=true; outside the variant only the
            // first parameter is added.
            url += "?embeddedVersion=true";
            url += inSellerConsultVariant ? "&inSellerConsultVariant=true" : "";
            // JavaScript must be on because onPageFinished runs evaluateJavascript and javascript:
            // URLs against the page.
            binding.webview.getSettings().setJavaScriptEnabled(true);
            binding.webview.getSettings().setDomStorageEnabled(true);
            binding.webview.loadUrl(url);
        }

        // These fields are read after loadUrl starts, but WebViewClient callbacks arrive on the
        // main thread only after onCreate returns, so onPageFinished sees them already set.
        agentId = getIntent().getLongExtra(AGENT_ID_KEY, 0L);
        agentFirstName = getIntent().getStringExtra(AGENT_FIRST_NAME_KEY);
        agentPhone = getIntent().getStringExtra(AGENT_PHONE_KEY);
        agentCity = getIntent().getStringExtra(AGENT_CITY_KEY);
        agentResponseMinutes = getIntent().getIntExtra(AGENT_RESPONSE_KEY, 0);
        isRedfin = getIntent().getBooleanExtra(IS_REDFIN_KEY, true);
        isBuying = getIntent().getBooleanExtra(IS_BUYING_KEY, true);
        isPartnerTour = getIntent().getBooleanExtra(IS_PARTNER_TOUR, false);
        isAssignedOrPending = getIntent().getBooleanExtra(IS_CUSTOMER_ASSIGNED_KEY, false);
        // Stays null when no home extra was passed.
        home = getIntent().getParcelableExtra(HOME_KEY);
    }

    /**
     * Protected so that a subclass can supply its own client.
     */
    protected WebViewClient getWebviewClient() {
        return new WebViewClient() {
            private final String className = this.getClass().getSimpleName();

            // Runs after every completed load, including back navigation, and restores the footer
            // that showLoadingState hid.
            public void onPageFinished(WebView view, String url) {
                Logger.d("redfin", className + " - onPageFinished");
                setupButtons();

                // The inline button is rewired only under the same flag that
                // shouldOverrideUrlLoading checks before handling the internal link.
                if (bouncer.isOn(Feature.SCHEDULE_CONSULT_AGENT_PROFILE_ANDROID)) {
                    setupInternalLinkOnInlineAAQClick();
                }

                // Only the path is tested here, so "reviews" in the query string does not trigger
                // the stylesheet, unlike the full-URL test in getTrackingPageName.
                Uri uri = Uri.parse(url);
                String path = uri.getPath();
                if (path != null && path.contains(REVIEWS_PATH_KEY)) {
                    injectAgentProfileCSS();
                }

                // Hide the progress bar
                binding.loadingProgress.setVisibility(View.GONE);

                // Computed on every load but used only when isRedfin is false.
                final String partnerAgentTypicalResponseString =
                        agentDisplayUtil.getPartnerAgentTypicalResponseTime(getResources());

                final String agentResponseString;

                // For an isRedfin agent, the first name and minutes fill
                // agent_typical_response_time, for example a first name and 15; other agents get
                // the generic partner time.
                if (isRedfin) {
                    agentResponseString =
                            getString(
                                    R.string.agent_typical_response_time,
                                    agentFirstName,
                                    agentResponseMinutes);
                } else {
                    agentResponseString =
                            getString(
                                    R.string.partner_typical_response_time,
                                    partnerAgentTypicalResponseString);
                }

                // Hidden only for isRedfin agents with no positive response minutes; other agents
                // always see the generic line.
                if ((isRedfin && agentResponseMinutes <= 0)) {
                    binding.agentProfileFooterInclude.agentProfileResponseText.setVisibility(View.GONE);
                } else {
                    binding.agentProfileFooterInclude.agentProfileResponseText.setVisibility(View.VISIBLE);
                    binding.agentProfileFooterInclude.agentProfileResponseText.setText(agentResponseString);
                }

                if (bouncer.isOn(Feature.SCHEDULE_CONSULT_AGENT_PROFILE_ANDROID)) {
                    binding.webview.setVisibility(View.VISIBLE);
                    // Show the footer
                    if (isAssignedOrPending) {
                        binding.agentProfileFooterInclude.agentProfileFooter.setVisibility(View.GONE);
                    } else {
                        // The call button needs both the isRedfin flag and a non-empty phone
                        // number.
                        binding.agentProfileFooterInclude.agentProfileFooterCallButton.setVisibility(
                                isRedfin && !StringUtil.isNullOrEmpty(agentPhone) ? View.VISIBLE : View.GONE);

                        // Defaults for the non-variant footer: ask-a-question shown and
                        // seller-consult hidden; the variant branch below overrides them.
                        binding.agentProfileFooterInclude.agentProfileFooterAaqButton.setVisibility(
                                View.VISIBLE);

                        binding.agentProfileFooterInclude.agentProfileFooterScfContainer.setVisibility(
                                View.GONE);

                        // In the variant, the fee text and seller-consult container replace the
                        // call and ask-a-question buttons; home must be set here for its country
                        // code.
                        if (inSellerConsultVariant) {
                            String merchandisingString =
                                    getString(
                                            ListingMerchandisingUtil.Companion.getMerchandisingStringRes(
                                                    home.getCountryCode(), true, false, false),
                                            getString(R.string.listing_merchandising_one_percent_fee));

                            binding.agentProfileFooterInclude.agentProfileListingFeeText.setText(
                                    merchandisingString);
                            binding.agentProfileFooterInclude.agentProfileFooterCallButton.setVisibility(
                                    View.GONE);

                            binding.agentProfileFooterInclude.agentProfileFooterAaqButton.setVisibility(
                                    View.GONE);

                            binding.agentProfileFooterInclude.agentProfileFooterScfContainer.setVisibility(
                                    View.VISIBLE);
                        }

                        binding.agentProfileFooterInclude.agentProfileFooter.setVisibility(View.VISIBLE);
                    }
                } else {
                    // With the flag off, only the call button and the footer are touched; the
                    // ask-a-question button and the seller-consult container keep their layout
                    // visibility.
                    binding.agentProfileFooterInclude.agentProfileFooterCallButton.setVisibility(
                            isRedfin && !StringUtil.isNullOrEmpty(agentPhone) ? View.VISIBLE : View.GONE);

                    binding.webview.setVisibility(View.VISIBLE);
                    // Show the footer
                    binding.agentProfileFooterInclude.agentProfileFooter.setVisibility(
                            isAssignedOrPending ? View.GONE : View.VISIBLE);
                }
            }

            // Returns true in every branch, so the WebView never follows a link by itself; agent
            // pages are reloaded through loadUrl with the embedded parameters added.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri url = request.getUrl();
                String urlString = url.toString();
                String tag = url.getPath();
                // Any path containing "real-estate-agents" stays in the app and gets the same
                // query parameters as the first load.
                if (tag != null && tag.contains("real-estate-agents")) {

                    showLoadingState();

                    // Load agent pages in their embedded version
                    binding.webview.loadUrl(
                            urlString
                                    + "?embeddedVersion=true"
                                    + (inSellerConsultVariant ? "&inSellerConsultVariant=true" : ""));

                    // An impression event is logged for each in-app agent page navigation.
                    trackingController.legacyTrackEvent(impressionEventBuilder().build());

                    return true;
                }

                // Catches the internal link set up by setupInternalLinkOnInlineAAQClick, matched
                // on the full URL string. It closes the page's dialog before opening the native
                // flow.
                if (bouncer.isOn(Feature.SCHEDULE_CONSULT_AGENT_PROFILE_ANDROID)
                        && urlString.contains(INLINE_ASK_A_QUESTION_URL_PATH)) {
                    binding.webview.evaluateJavascript(
                            "document.querySelector('"
                                    + DIALOG_CLOSE_BUTTON_SELECTOR
                                    + "').click();",
                            null);

                    trackingController.legacyTrackEvent(
                            clickEventBuilder()
                                    .section("body")
                                    .target("ask_question_button")
                                    .shouldSendToFA(false)
                                    .build());

                    openAskAQuestion();

                    return true;
                }

                // tel: links are only tracked here, not consumed; they fall through to ACTION_VIEW
                // below so the system dialer handles them.
                if (bouncer.isOn(Feature.SCHEDULE_CONSULT_AGENT_PROFILE_ANDROID)
                        && urlString.contains("tel:")) {
                    trackingController.legacyTrackEvent(
                            clickEventBuilder()
                                    .section("body")
                                    .target("call_button")
                                    .shouldSendToFA(false)
                                    .build());
                }

                // Every other link, tel: included, is handed to whatever app handles ACTION_VIEW
                // for that URI.
                Context context = view.getContext();
                Intent intent = new Intent(Intent.ACTION_VIEW, url);
                context.startActivity(intent);

                return true;
            }

            // Only the deprecated overload is handled; it logs the description and URL and leaves
            // the page as it is.
            @SuppressWarnings("deprecation")
            @Override
            public void onReceivedError(
                    WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Logger.exception("AgentProfileWebviewActivity", description + " " + failingUrl);
            }
        };
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar up arrow goes through onBackPressed, so it gets the same tracking and
        // history behaviour.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Every back press is tracked before deciding between WebView history and leaving the
        // activity.
        trackingController.legacyTrackEvent(
                clickEventBuilder()
                        .section("header")
                        .target("back_button")
                        .shouldSendToFA(false)
                        .build());

        // Display loading state
        if (binding.webview != null && binding.webview.canGoBack()) {
            // The loading state hides the footer until onPageFinished of the previous page
            // rebuilds it.
            showLoadingState();
            binding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null result intent counts as not completed.
        boolean aaqCompleted =
                data != null
                        && data.getBooleanExtra(
                                "com.garraro.android.activity.MultiStageAskAQuestionActivity.AAQ_COMPLETED", false);

        // Only a completed legacy ask-a-question closes the profile; a cancelled form, or the
        // fast-forms flow started without a result, leaves it open.
        if (requestCode == AAQ_ACTIVITY_RESULT_CODE && aaqCompleted) {
            finish();
        }
    }

    /**
     * Attaches the three footer listeners, each a SingleClickTimedOnClickListener built with 600L,
     * and each sends a sticky_footer click event before acting. It is called on every page load.
     */
    private void setupButtons() {

        // Ask a Question
        Util.setOnClickListeners(
                new SingleClickTimedOnClickListener(600L) {
                    @Override
                    public void doClick(View view) {
                        trackingController.legacyTrackEvent(
                                clickEventBuilder()
                                        .section("sticky_footer")
                                        .target("ask_question_button")
                                        .shouldSendToFA(false)
                                        .build());

                        openAskAQuestion();
                    }
                },
                binding.agentProfileFooterInclude.agentProfileFooterAaqButton);

        // Call
        Util.setOnClickListeners(
                new SingleClickTimedOnClickListener(600L) {
                    @Override
                    public void doClick(View view) {
                        trackingController.legacyTrackEvent(
                                clickEventBuilder()
                                        .section("sticky_footer")
                                        .target("call_button")
                                        .shouldSendToFA(false)
                                        .build());

                        // The call button only opens the sheet with its text action hidden;
                        // dialing happens in onAgentTextCallEvent when the CALL action arrives.
                        AgentTextCallFragment dialog = new AgentTextCallFragment();

                        Bundle bundle = new Bundle();
                        bundle.putBoolean(AgentTextCallFragment.HIDE_TEXT_ACTION_KEY, true);
                        dialog.setArguments(bundle);
                        dialog.show(getSupportFragmentManager(), "agentCallTextFragment");
                    }
                },
                binding.agentProfileFooterInclude.agentProfileFooterCallButton);

        // SCF
        Util.setOnClickListeners(
                new SingleClickTimedOnClickListener(600L) {
                    @Override
                    public void doClick(View view) {
                        trackingController.legacyTrackEvent(
                                clickEventBuilder()
                                        .section("sticky_footer")
                                        .target("seller_consult_button")
                                        .shouldSendToFA(false)
                                        .build());

                        openSellerConsult();
                    }
                },
                binding.agentProfileFooterInclude.agentProfileFooterScfButton);
    }

    /**
     * onPageFinished reverses all three changes once the next page loads.
     */
    private void showLoadingState() {
        binding.loadingProgress.setVisibility(View.VISIBLE);
        binding.webview.setVisibility(View.GONE);
        binding.agentProfileFooterInclude.agentProfileFooter.setVisibility(View.GONE);
    }

    private void openAskAQuestion() {
        // Fast forms are used only when ANDROID_AAQ_FORM is on and this is a partner tour; every
        // other case takes the legacy flow, which reports back a result.
        if (bouncer.isOn(Feature.ANDROID_AAQ_FORM) && isPartnerTour) {
            openAskAQuestionFastForms();
        } else {
            openAskAQuestionLegacy();
        }
    }

    private void openAskAQuestionFastForms() {
        // AAQConfig receives isBuying and its negation, and the response minutes as a string, for
        // example "15".
        startActivity(
                FastFormActivity.Companion.newInstance(
                        this,
                        new AAQConfig(
                                home,
                                agentId,
                                isBuying,
                                !isBuying,
                                null,
                                agentResponseMinutes.toString())));
    }

    private void openAskAQuestionLegacy() {
        // Started for a result so that onActivityResult can finish this screen once the question
        // is submitted.
        startActivityForResult(
                MultiStageAskAQuestionActivity.openAskAQuestionLegacy(
                        this,
                        agentId,
                        getAgentNotes(),
                        InquirySource.AGENT_PROFILE,
                        agentResponseMinutes,
                        isRedfin,
                        isBuying,
                        isPartnerTour,
                        home),
                AAQ_ACTIVITY_RESULT_CODE);
    }

    private String getAgentNotes() {
        // Fills the aaq_default_notes_city template with the agent's city as default notes for the
        // legacy form.
        return getString(R.string.aaq_default_notes_city, agentCity);
    }

    private void openSellerConsult() {
        // displayUtil and bouncer are inherited fields passed through unchanged.
        SellerConsultMultiStepDisplayUtil.displaySellerConsult(
                this,
                InquirySource.LISTING_AGENT_PROFILE_SCHEDULE_CONSULT,
                agentId,
                displayUtil,
                bouncer);
    }

    private void injectAgentProfileCSS() {
        InputStream targetStream;
        try {
            // The whole asset is read into one buffer sized by available().
            targetStream = getAssets().open("css/AgentAllReviews.css");
            int size = targetStream.available();
            byte[] buffer = new byte[size];
            targetStream.read(buffer);
            targetStream.close();
            // Convert to Base64 string, then apply styles
            String encoded = Base64.encodeToString(buffer, Base64.NO_WRAP);
            // Load styles in webview
            binding.webview.loadUrl(
                    "javascript:"
                            + "(function() {"
                            + "const parent = document.getElementsByTagName('head')[0];"
                            + "const style = document.createElement('style');"
                            + "style.type = 'text/css';"
                            + "style.innerHTML = window.atob('"
                            + encoded
                            + "');"
                            + "parent.appendChild(style)"
                            + "})()");
        } catch (Exception e) {
            // Any failure while reading or injecting is logged, and the page stays without the
            // extra styles.
            Logger.exception("AgentProfileWebviewActivity", "Failed to load AgentAllReviews.css");
        }
    }

    // Redirects the inline Ask a Question button to an internal link handled in shouldOverrideUrlLoading
    private void setupInternalLinkOnInlineAAQClick() {
        // Setting window.location to the custom-scheme URL sends the click through
        // shouldOverrideUrlLoading, which matches the askAQuestion path and opens the native flow.
        binding.webview.evaluateJavascript(
                "var element = document.querySelector('"
                        + INLINE_ASK_A_QUESTION_BUTTON_SELECTOR
                        + "');"
                        + "element.onclick = function() { window.location = 'redfin-internal://"
                        + INLINE_ASK_A_QUESTION_URL_PATH
                        + "';};",
                null);
    }

    /**
     * Static launcher: stores every argument as an extra and works out the assigned-customer flag
     * from the login state at launch time.
     */
    public static void openAgentProfileUrl(
            Activity activity,
            String url,
            Long agentId,
            String agentFirstName,
            String agentPhone,
            Integer agentResponseMinutes,
            String agentCity,
            boolean isRedfin,
            boolean isBuying,
            boolean isPartnerTour,
            LoginManager loginManager,
            IHome home,
            boolean eligibleForSellerConsult) {

        Intent intent = new Intent(activity, AgentProfileWebviewActivity.class);
        intent.putExtra(WEBVIEW_URL_KEY, url);
        intent.putExtra(AGENT_ID_KEY, agentId);
        intent.putExtra(AGENT_FIRST_NAME_KEY, agentFirstName);
        intent.putExtra(AGENT_PHONE_KEY, agentPhone);
        intent.putExtra(AGENT_RESPONSE_KEY, agentResponseMinutes);
        intent.putExtra(AGENT_CITY_KEY, agentCity);
        intent.putExtra(IS_REDFIN_KEY, isRedfin);
        intent.putExtra(IS_BUYING_KEY, isBuying);
        intent.putExtra(IS_PARTNER_TOUR, isPartnerTour);
        intent.putExtra(HOME_KEY, home);
        intent.putExtra(ELIGIBLE_FOR_SELLER_CONSULT_EXPERIMENT, eligibleForSellerConsult);

        // A null current login counts as not assigned, so logged-out users see the footer.
        final boolean isCustomerAssigned =
                loginManager.getCurrentLogin() != null
                        && loginManager.getCurrentLogin().isCustomerAssigned();

        intent.putExtra(IS_CUSTOMER_ASSIGNED_KEY, isCustomerAssigned);

        activity.startActivity(intent);
    }

    @Subscribe
    public void onAgentTextCallEvent(AgentTextCallEvent event) {
        // Only CALL is handled. ACTION_DIAL opens the dialer with the number filled in, and the
        // tap is tracked after the dialer starts.
        AgentTextCallFragment.TextCallActions action = event.getAction();
        switch (action) {
            case CALL:
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + agentPhone));
                startActivity(intent);

                trackingController.legacyTrackEvent(
                        clickEventBuilder()
                                .section("ask_a_question_phone_action_sheet")
                                .target("call_action")
                                .shouldSendToFA(false)
                                .build());
                break;
            default:
                break;
        }
    }

    protected class WebViewException extends Exception {
        /**
         * Builds a message from the URI, error code and description in that order.
         */
        public WebViewException(int errorCode, String description, String uri) {
            super(uri + " returned error code " + errorCode + "with description: " + description);
        }
    }

}
