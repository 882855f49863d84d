/*
 * Shows an agent's profile web page in a WebView, with a native sticky footer of call,
 * ask-a-question and seller-consultation buttons. openAgentProfileUrl packs the agent details into
 * intent extras, and onCreate reads them back into fields, sets up dark styling and insets, and
 * loads the URL with an embedded-version query. The WebViewClient from getWebviewClient reloads
 * profile links in place, turns the inline ask-a-question link into the native screen, and sends
 * other links to outside apps. After every page load it wires the footer buttons and decides which
 * ones show, using the fields set in onCreate.
 */
package com.garraro.android.core.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.analytics.Experiment;
import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.databinding.AgentProfileWebviewBinding;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.feature.agentProfile.compose.AgentProfileFooterButtonCompose;
import com.garraro.android.core.fragment.dialog.AgentTextCallFragment;
import com.garraro.android.core.model.InquirySource;
import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.model.events.AgentTextCallEvent;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.modules.askAQuestion.AskAQuestionActivityIntents;
import com.garraro.android.core.util.AgentDisplayUtil;
import com.garraro.android.core.util.SellerConsultMultiStepDisplayUtil;
import com.garraro.android.core.util.StringUtil;
import com.garraro.android.core.util.extensions.WebViewExtKt;
import com.garraro.android.core.util.sellerConsultation.ListingMerchandisingUtil;
import com.garraro.android.logging.Logger;
import com.garraro.android.uikit.ThemeManager;
import com.garraro.android.uikit.compose.component.gradients.JavaActionBarGradientHelper;

import java.io.InputStream;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

@AndroidEntryPoint
public class AgentProfileWebviewActivity extends Hilt_AgentProfileWebviewActivity {
    /**
     * Folds a load error's code, description and failing URL into one exception message.
     */
    protected class WebViewException extends Exception {
        public WebViewException(int errorCode, @NonNull String description, @NonNull String failingUrl) {
            super(failingUrl + " returned error code " + errorCode + "with description: " + description);
        }
    }

    /**
     * Intent extra keys written by openAgentProfileUrl and read back in onCreate; each is prefixed
     * with the class's full name.
     */
    protected static String WEBVIEW_URL_KEY = "com.garraro.android.core.activity.AgentProfileWebviewActivity.URL_KEY";
    protected static String AGENT_ID_KEY = "com.garraro.android.core.activity.AgentProfileWebviewActivity.AGENT_ID_KEY";
    protected static String AGENT_FIRST_NAME_KEY = "com.garraro.android.core.activity.AgentProfileWebviewActivity.AGENT_FIRST_NAME_KEY";
    protected static String AGENT_PHONE_KEY = "com.garraro.android.core.activity.AgentProfileWebviewActivity.AGENT_PHONE_KEY";
    protected static String AGENT_RESPONSE_KEY = "com.garraro.android.core.activity.AgentProfileWebviewActivity.AGENT_RESPONSE_KEY";
    protected static String AGENT_CITY_KEY = "com.garraro.android.core.activity.AgentProfileWebviewActivity.AGENT_CITY_KEY";
    protected static String IS_REDFIN_KEY = "com.garraro.android.core.activity.AgentProfileWebviewActivity.IS_REDFIN_KEY";
    protected static String IS_BUYING_KEY = "com.garraro.android.core.activity.AgentProfileWebviewActivity.IS_BUYING_KEY";
    /**
     * The stored value ends in _KEY even though the constant's name does not; only the shared
     * constant matters, because both writer and reader use it.
     */
    protected static String IS_PARTNER_TOUR = "com.garraro.android.core.activity.AgentProfileWebviewActivity.IS_PARTNER_TOUR_KEY";
    protected static String HOME_KEY = "com.garraro.android.core.activity.AgentProfileWebviewActivity.HOME_KEY";
    protected static String IS_CUSTOMER_ASSIGNED_KEY = "com.garraro.android.core.activity.AgentProfileWebviewActivity.IS_CUSTOMER_ASSIGNED_KEY";
    protected static String ELIGIBLE_FOR_SELLER_CONSULT_EXPERIMENT = "com.garraro.android.core.activity.AgentProfileWebviewActivity.ELIGIBLE_FOR_SELLER_CONSULT_EXPERIMENT";
    /**
     * Request code given to startActivityForResult in openAskAQuestionLegacy and matched again in
     * onActivityResult.
     */
    private static final int AAQ_ACTIVITY_RESULT_CODE = 34479;
    @Inject
    protected AgentDisplayUtil agentDisplayUtil;
    private static final String AGENT_PROFILE_PAGE = "agent_profile";
    private static final String AGENT_ALL_REVIEWS_PAGE = "agent_all_reviews";
    /**
     * CSS selector for the page's dialog close button, which is clicked by script before the
     * native ask-a-question screen opens.
     */
    private static final String DIALOG_CLOSE_BUTTON_SELECTOR = "[data-rf-test-name=dialog-close-button]";
    @Inject
    protected ExperimentTracker experimentTracker;
    protected AgentProfileWebviewBinding binding;
    private static final String LOG_TAG = "AgentProfileWebviewActivity";
    private Long agentId;
    private String agentFirstName;
    private String agentPhone;
    private Integer agentResponseMinutes;
    private String agentCity;
    private boolean isRedfin;
    private boolean isBuying;
    private boolean isPartnerTour;
    private boolean isAssignedOrPending;
    private boolean eligibleForSellerConsultExperiment;
    private boolean inSellerConsultVariant;
    private IHome home;
    /**
     * Starts as a no-op so the footer is never handed null; setupButtons replaces it in
     * onPageFinished before it is passed to setAaqContent.
     */
    private Runnable aaqClickRunnable = () -> {};

    /**
     * Selector for the inline hero-card button. setupInternalLinkOnInlineAAQClick points its click
     * at an internal URL containing INLINE_ASK_A_QUESTION_URL_PATH, and shouldOverrideUrlLoading
     * catches that URL.
     */
    private static final String INLINE_ASK_A_QUESTION_BUTTON_SELECTOR = "[data-rf-test-name=agent-hero-card-cta-button]";
    private static final String INLINE_ASK_A_QUESTION_URL_PATH = "askAQuestion";
    /**
     * Matched against the whole URL in getTrackingPageName but only against the path in
     * onPageFinished.
     */
    private static final String REVIEWS_PATH_KEY = "reviews";

    @Override
    public String getTrackingPageName() {
        // A URL containing "reviews" maps to agent_all_reviews. A null URL, as before anything
        // loads, falls back to agent_profile.
        String webViewUrl = binding.webview.getUrl();
        if (webViewUrl != null && webViewUrl.contains(REVIEWS_PATH_KEY)) {
            return AGENT_ALL_REVIEWS_PAGE;
        }

        return AGENT_PROFILE_PAGE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets content draw behind the system bars; the insets listener below pads the root back
        // out of them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        binding = AgentProfileWebviewBinding.inflate(getLayoutInflater());

        // Give the web page itself a dark style when the app is dark,
        // as far as the WebView supports it.
        if (new ThemeManager(this).isAppDarkThemeForNonComposable()) {
            // On Android 13 and later, algorithmic darkening is the setting that applies; older
            // versions use force-dark. Each is set only if the installed WebView reports support
            // for it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
                    WebSettingsCompat.setAlgorithmicDarkeningAllowed(binding.webview.getSettings(), true);
                }
            } else {
                if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                    WebSettingsCompat.setForceDark(binding.webview.getSettings(), WebSettingsCompat.FORCE_DARK_ON);
                }
            }
        }

        setContentView(binding.getRoot());

        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());

            // top: status bar
            // bottom: navigation bar
            v.setPadding(v.getPaddingLeft(), systemBarsInsets.top, v.getPaddingRight(), systemBarsInsets.bottom);

            // Consuming the insets keeps child views from applying the same bar padding a second
            // time.
            return WindowInsetsCompat.CONSUMED;
        });

        // Below Android 15, the navigation bar icons are made dark on the light theme and light on
        // the dark theme.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView())
                    .setAppearanceLightNavigationBars(!new ThemeManager(this).isAppDarkThemeForNonComposable());
        }

        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setElevation(
                    this.getResources().getDimensionPixelSize(R.dimen.actionbar_elevation_size_edge_to_edge));
        }

        JavaActionBarGradientHelper.showCompose(binding.actionbarDividerComposeView);

        // A missing extra counts as not eligible. The variant needs both eligibility and the
        // bouncer variant, and the experiment is started only for eligible users.
        eligibleForSellerConsultExperiment = getIntent().getBooleanExtra(ELIGIBLE_FOR_SELLER_CONSULT_EXPERIMENT, false);
        inSellerConsultVariant = eligibleForSellerConsultExperiment
                && (bouncer.isOnAndOfVariant(Feature.SCHEDULE_CONSULT_AGENT_PROFILE_ANDROID));

        if (eligibleForSellerConsultExperiment) {
            experimentTracker.startRiftExperiment(Experiment.AgentProfilesSCF);
        }

        // The client is installed before loadUrl so the first page load already reaches
        // onPageFinished.
        WebViewClient webviewClient = getWebviewClient();

        binding.webview.setWebViewClient(webviewClient);

        WebViewExtKt.setRedfinUserAgent(binding.webview.getSettings(), this);

        // In the variant, a URL ending in /agent is loaded as
        // /agent?embeddedVersion=true&inSellerConsultVariant=true. Without the URL extra nothing
        // is loaded.
        if (getIntent().hasExtra(WEBVIEW_URL_KEY)) {
            String urlString = getIntent().getStringExtra(WEBVIEW_URL_KEY);
            urlString += "?embeddedVersion=true";
            urlString = inSellerConsultVariant ? urlString + "&inSellerConsultVariant=true" : urlString;

            // JavaScript must be on for the later evaluateJavascript calls and the javascript: URL
            // that injects CSS.
            binding.webview.getSettings().setJavaScriptEnabled(true);
            binding.webview.getSettings().setDomStorageEnabled(true);
            binding.webview.loadUrl(urlString);
        }

        // Extras are read after loadUrl, but page callbacks arrive on the main thread after
        // onCreate returns, so these fields are set before onPageFinished uses them. Missing
        // extras default to agentId 0, 0 minutes, isRedfin and isBuying true, the other flags
        // false, and home null.
        agentId = getIntent().getLongExtra(AGENT_ID_KEY, 0);
        agentFirstName = getIntent().getStringExtra(AGENT_FIRST_NAME_KEY);
        agentPhone = getIntent().getStringExtra(AGENT_PHONE_KEY);
        agentCity = getIntent().getStringExtra(AGENT_CITY_KEY);
        agentResponseMinutes = getIntent().getIntExtra(AGENT_RESPONSE_KEY, 0);
        isRedfin = getIntent().getBooleanExtra(IS_REDFIN_KEY, true);
        isBuying = getIntent().getBooleanExtra(IS_BUYING_KEY, true);
        isPartnerTour = getIntent().getBooleanExtra(IS_PARTNER_TOUR, false);
        isAssignedOrPending = getIntent().getBooleanExtra(IS_CUSTOMER_ASSIGNED_KEY, false);
        home = getIntent().getParcelableExtra(HOME_KEY);
    }

    // region SetupMethods
    @NotNull
    protected WebViewClient getWebviewClient() {
        return new WebViewClient() {
            final String className = this.getClass().getSimpleName();

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Each branch returns true, so the WebView never follows a link by itself: this
                // code either reloads the page in place, opens a native screen or hands the link
                // to another app.
                Uri requestUrl = request.getUrl();
                String urlString = requestUrl.toString();

                String urlPath = requestUrl.getPath();

                // getPath leaves out the query, so "real-estate-agents" appearing only in a query
                // string does not match.
                if (urlPath != null && urlPath.contains("real-estate-agents")) {
                    // The spinner shown here is hidden again by onPageFinished for the reloaded
                    // page.
                    showLoadingState();
                    // The same query parameters as in onCreate are added so the followed profile
                    // also loads in its embedded form.
                    String url = urlString + "?embeddedVersion=true";

                    url = inSellerConsultVariant ? url + "&inSellerConsultVariant=true" : url;

                    binding.webview.loadUrl(url);

                    trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder().build());

                    return true;
                } else if (bouncer.isOn(Feature.SCHEDULE_CONSULT_AGENT_PROFILE_ANDROID)
                        && urlString.contains(INLINE_ASK_A_QUESTION_URL_PATH)) {

                    // Clicks the page's dialog close button before leaving for the native
                    // ask-a-question screen.
                    String callJSFunction =
                        "document.querySelector('" + DIALOG_CLOSE_BUTTON_SELECTOR + "').click();";
                    binding.webview.evaluateJavascript(callJSFunction, null);

                    trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("body")
                        .target("ask_question_button")
                        .shouldSendToFA(false)
                        .build());

                    openAskAQuestion();
                    return true;
                } else {
                    // A tel: link is tracked as a call click only when the feature is on, and it
                    // still falls through to the view intent below.
                    if (bouncer.isOn(Feature.SCHEDULE_CONSULT_AGENT_PROFILE_ANDROID) && urlString.contains("tel:")) {
                        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                                .section("body")
                                .target("call_button")
                                .shouldSendToFA(false)
                                .build());
                    }

                    // If no installed app handles the URI, startActivity throws
                    // ActivityNotFoundException, and nothing here catches it.
                    Intent intent = new Intent(Intent.ACTION_VIEW, requestUrl);
                    view.getContext().startActivity(intent);
                    return true; // handing the URL to an external app
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every finished load, including in-place reloads and back navigation,
                // so the buttons and footer are rebuilt each time.
                Logger.d("redfin", className + " - onPageFinished");
                // Must come before setAaqContent below so the footer receives the real click
                // runnable instead of the initial no-op.
                setupButtons();
                if (bouncer.isOn(Feature.SCHEDULE_CONSULT_AGENT_PROFILE_ANDROID)) {
                    // Wired only when the feature is on, matching the ask-a-question branch in
                    // shouldOverrideUrlLoading.
                    setupInternalLinkOnInlineAAQClick();
                }

                Uri uri = Uri.parse(url);
                String path = uri.getPath();

                // The reviews stylesheet is injected only when the page path contains "reviews".
                if (path != null && path.contains(REVIEWS_PATH_KEY)) {
                    injectAgentProfileCSS();
                }

                // Hides the spinner shown by showLoadingState.
                binding.loadingProgress.setVisibility(View.GONE);

                String partnerAgentTypicalResponseTime = agentDisplayUtil.getPartnerAgentTypicalResponseTime(getResources());

                String agentContactResponseDescription = isRedfin ?
                        getString(R.string.agent_typical_response_time, agentFirstName, agentResponseMinutes) :
                        getString(R.string.partner_typical_response_time, partnerAgentTypicalResponseTime);
                // When isRedfin is true and minutes is 15, the text is formatted with the first
                // name and 15. With 0 or fewer minutes it becomes null. Partner agents always get
                // the partner typical-response text.
                agentContactResponseDescription = (isRedfin && (agentResponseMinutes <= 0)) ? null : agentContactResponseDescription;

                String aaqCTALabel = getString(R.string.ask_a_question);
                AgentProfileFooterButtonCompose.setAaqContent(
                    binding.agentProfileFooterInclude.agentProfileFooterAaqButton,
                    aaqCTALabel,
                    agentContactResponseDescription,
                    aaqClickRunnable);

                // With the feature on, an assigned or pending customer gets no footer at all.
                // Otherwise the call button shows only when isRedfin is true and a phone number
                // exists, and the ask button always shows. In the seller-consult variant, both are
                // swapped for the consultation container.
                if (bouncer.isOn(Feature.SCHEDULE_CONSULT_AGENT_PROFILE_ANDROID)) {
                    binding.webview.setVisibility(View.VISIBLE);

                    if (isAssignedOrPending) {
                        binding.agentProfileFooterInclude.agentProfileFooter.setVisibility(View.GONE);
                    } else {
                        binding.agentProfileFooterInclude.agentProfileFooterCallButton.setVisibility(
                                isRedfin && !StringUtil.isNullOrEmpty(agentPhone) ? View.VISIBLE : View.GONE);
                        binding.agentProfileFooterInclude.agentProfileFooterAaqButton.setVisibility(View.VISIBLE);
                        binding.agentProfileFooterInclude.agentProfileFooterScfContainer.setVisibility(View.GONE);

                        if (inSellerConsultVariant) {
                            // The merchandising string resource is chosen by the home's country
                            // code and filled in with the one-percent-fee text.
                            String marketingText = getString(
                                ListingMerchandisingUtil.Companion.getMerchandisingStringRes(
                                    home.getCountryCode(), true, false, false
                                ),
                                getString(R.string.listing_merchandising_one_percent_fee)
                            );
                            binding.agentProfileFooterInclude.agentProfileListingFeeText.setText(marketingText);
                            binding.agentProfileFooterInclude.agentProfileFooterCallButton.setVisibility(View.GONE);
                            binding.agentProfileFooterInclude.agentProfileFooterAaqButton.setVisibility(View.GONE);
                            binding.agentProfileFooterInclude.agentProfileFooterScfContainer.setVisibility(View.VISIBLE);
                        }

                        binding.agentProfileFooterInclude.agentProfileFooter.setVisibility(View.VISIBLE);
                    }
                } else {
                    // With the feature off, only the call button and the footer as a whole are
                    // toggled; the consultation container is left as it is.
                    binding.agentProfileFooterInclude.agentProfileFooterCallButton.setVisibility(
                            isRedfin && !StringUtil.isNullOrEmpty(agentPhone) ? View.VISIBLE : View.GONE);
                    binding.webview.setVisibility(View.VISIBLE);
                    binding.agentProfileFooterInclude.agentProfileFooter.setVisibility(isAssignedOrPending ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // The error is only logged; the loading state and page are left as they are.
                Logger.exception(LOG_TAG, description + " " + failingUrl);
            }
        };
    }
    // endregion

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar up arrow goes through onBackPressed, so it gets the same tracking and
        // in-WebView back handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The back click is tracked on every press, even when it only goes back within the
        // WebView.
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("header")
                .target("back_button")
                .shouldSendToFA(false)
                .build());
        // With web history, this steps back inside the page and shows the spinner until
        // onPageFinished. Otherwise the activity closes.
        if (binding.webview != null && binding.webview.canGoBack()) {
            showLoadingState();
            binding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The key must match the one the ask-a-question activity sets. The profile closes only
        // when the request code matches and completion is reported; a cancel or null data leaves
        // it open.
        boolean aaqCompleted = data != null && data.getBooleanExtra("com.garraro.android.core.activity.MultiStageAskAQuestionActivity.AAQ_COMPLETED", false);
        if (requestCode == AAQ_ACTIVITY_RESULT_CODE && aaqCompleted) {
            finish();
        }
    }

    // region ButtonMethods
    private void setupButtons() {
        // Stored in a field rather than set directly because onPageFinished passes it to
        // setAaqContent together with the response description.
        aaqClickRunnable = () -> {
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("sticky_footer")
                    .target("ask_question_button")
                    .shouldSendToFA(false)
                    .build());
            openAskAQuestion();
        };

        String callCtaText = getString(R.string.call_agent_label);
        Runnable callClickRunnable = () -> {
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("sticky_footer")
                    .target("call_button")
                    .shouldSendToFA(false)
                    .build());

            // Opens the call sheet with its text action hidden; a CALL choice is handled in
            // onAgentTextCallEvent when an AgentTextCallEvent is posted.
            AgentTextCallFragment fragment = new AgentTextCallFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean(AgentTextCallFragment.HIDE_TEXT_ACTION_KEY, true);
            fragment.setArguments(bundle);

            fragment.show(getSupportFragmentManager(), "agentCallTextFragment");
        };
        AgentProfileFooterButtonCompose.setCallContent(
            binding.agentProfileFooterInclude.agentProfileFooterCallButton,
            callCtaText,
            R.drawable.icon_phone,
            callClickRunnable);

        String scfCtaText = getString(R.string.listing_merchandising_schedule_consultation);
        Runnable scfClickRunnable = () -> {
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("sticky_footer")
                .target("seller_consult_button")
                .shouldSendToFA(false)
                .build());

            openSellerConsult();
        };
        AgentProfileFooterButtonCompose.setScfContent(
            binding.agentProfileFooterInclude.agentProfileFooterScfButton,
            scfCtaText,
            scfClickRunnable
        );
    }

    // endregion

    private void showLoadingState() {
        // Hides the page and footer until the next onPageFinished shows them again.
        binding.loadingProgress.setVisibility(View.VISIBLE);
        binding.webview.setVisibility(View.GONE);
        binding.agentProfileFooterInclude.agentProfileFooter.setVisibility(View.GONE);
    }

    // region Other
    private void openAskAQuestion() {
        // Both the footer button and the inline page button reach the ask-a-question screen
        // through this method.
        openAskAQuestionLegacy();
    }

    private void openAskAQuestionLegacy() {
        try {
            // The result comes back to onActivityResult under AAQ_ACTIVITY_RESULT_CODE. A
            // ClassNotFoundException is only logged, and no screen opens.
            startActivityForResult(
                    AskAQuestionActivityIntents.openAskAQuestionLegacy(this, agentId, getAgentNotes(), InquirySource.AGENT_PROFILE, agentResponseMinutes, isRedfin, isBuying, isPartnerTour, home),
                    AAQ_ACTIVITY_RESULT_CODE);
        } catch (ClassNotFoundException e) {
            Logger.exception(LOG_TAG, "Error with Activity Name: $ASK_A_QUESTION_ACTIVITY_PATH", e);
        }
    }

    private String getAgentNotes() {
        // The city fills the default note's placeholder, and the note is sent with the question.
        return getString(R.string.aaq_default_notes_city, agentCity);
    }

    private void openSellerConsult() {
        // Starts the seller-consultation flow for this agent, using the inherited displayUtil and
        // bouncer.
        SellerConsultMultiStepDisplayUtil.displaySellerConsult(this, InquirySource.LISTING_AGENT_PROFILE_SCHEDULE_CONSULT, agentId, displayUtil, bouncer);
    }
    // endregion

    private void injectAgentProfileCSS() {

        try {
            // The asset is read whole into a buffer sized by available() and closed before
            // encoding.
            InputStream inputStream = getAssets().open("css/AgentAllReviews.css");

            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();

            // Base64 keeps quotes and line breaks in the CSS from breaking the JavaScript string;
            // atob decodes it in the page, and a style tag is appended to head. Any failure is
            // only logged, and the page stays unstyled.
            String encodedCSS = Base64.encodeToString(buffer, Base64.NO_WRAP);
            binding.webview.loadUrl("javascript:(function() {"
                    + "const parent = document.getElementsByTagName('head')[0];"
                    +"const style = document.createElement('style');"
                    +"style.type = 'text/css';"
                    +   "style.innerHTML = window.atob('"+encodedCSS+"');"
                    +"parent.appendChild(style)})()");
        } catch (Exception e) {
            Logger.exception(LOG_TAG, "Failed to load AgentAllReviews.css" );
        }
    }

    private void setupInternalLinkOnInlineAAQClick() {
        // Replaces the inline button's onclick so a tap navigates to an internal-scheme URL
        // containing "askAQuestion", which shouldOverrideUrlLoading then turns into the native
        // screen. The script's result is ignored.
        String callJSFunction =
            "var element = document.querySelector('" + INLINE_ASK_A_QUESTION_BUTTON_SELECTOR + "');" +
            "element.onclick = function() { window.location = 'redfin-internal://askAQuestion';" +
            "};";
        binding.webview.evaluateJavascript(callJSFunction, null);
    }

    /**
     * Builds the launch intent from the caller's agent details, so every extra that onCreate reads
     * is set here.
     */
    public static void openAgentProfileUrl(
            @NonNull Activity activity,
            @NonNull String url,
            Long agentId,
            String agentFirstName,
            String agentPhone,
            Integer agentResponseMinutes,
            String agentCity,
            boolean isRedfin,
            boolean isBuying,
            boolean isPartnerTour,
            @NonNull LoginManager loginManager,
            IHome home,
            boolean eligibleForSellerConsultExperiment) {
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
        intent.putExtra(ELIGIBLE_FOR_SELLER_CONSULT_EXPERIMENT, eligibleForSellerConsultExperiment);

        // Assignment is taken from the current login at launch time; with no login it is false.
        // onCreate reads it back as isAssignedOrPending, which hides the footer.
        boolean isAssigned = loginManager.getCurrentLogin() != null && loginManager.getCurrentLogin().isCustomerAssigned();
        intent.putExtra(IS_CUSTOMER_ASSIGNED_KEY, isAssigned);
        activity.startActivity(intent);
    }

    @Subscribe
    public void onAgentTextCallEvent(AgentTextCallEvent event) {
        AgentTextCallFragment.TextCallActions action = event.getAction();

        // Only CALL is handled; any other action does nothing here.
        switch (action) {
            case CALL: {
                // ACTION_DIAL opens the dialer with agentPhone filled in but does not place the
                // call; the click is tracked after the dialer starts.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + agentPhone));
                startActivity(intent);
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("ask_a_question_phone_action_sheet")
                        .target("call_action")
                        .shouldSendToFA(false)
                        .build());
            }
        }
    }
}
