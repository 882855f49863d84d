/*
 * Runs the join screen of a multi-step login flow. newInstance stores a sign-in reason and a
 * registration reason as arguments; onCreate reads them back and builds a FacebookLoginUtil tied
 * to the host activity's results. onViewCreated turns "Terms" and "Privacy Policy" in the terms
 * text into links, picks a contextual header from the sign-in reason, wires click handlers and
 * logs a page-view impression. Clicks start Facebook sign-in or set a flow state on the host, cast
 * to LoginEventManager in onAttach, and advance its controller. onDetach cancels a running account
 * task and drops the host reference, and onDestroy releases the Facebook helper.
 */
package com.garraro.android.core.fragment.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.activity.PrivacyPolicyActivity;
import com.garraro.android.core.activity.TermsActivity;
import com.garraro.android.core.analytics.SignInReason;
import com.garraro.android.core.analytics.StatsDTiming;
import com.garraro.android.core.analytics.marketing.CompositeMarketingTracker;
import com.garraro.android.core.dagger.GoogleApiClientProvider;
import com.garraro.android.core.databinding.JoinFragmentBinding;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.model.LoginEventManager;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.task.CreateAccountTask;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.FacebookLoginUtil;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.LoginUtil;
import com.garraro.android.core.util.RiftUtil;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.StringUtil;
import com.garraro.android.core.util.UIUtils;
import com.garraro.android.core.util.Util;
import com.garraro.android.core.util.multiStageUtils.LoginFlowController;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.feature.statsd.StatsTracker;

import java.util.Collections;

import javax.inject.Inject;

public class JoinFragment extends Hilt_JoinFragment implements View.OnClickListener {

    /**
     * Argument keys shared by newInstance, which writes them, and onCreate, which reads them;
     * renaming one without the other leaves the read value null.
     */
    public static final String SIGNIN_REASON = "SIGNIN_REASON";
    public static final String REGISTRATION_REASON = "REGISTRATION_REASON";
    private JoinFragmentBinding binding;

    /**
     * Chooses the contextual header text and whether click events are logged; it is only read
     * after onCreate has set it.
     */
    private SignInReason signInReason;
    /**
     * Only ever cancelled and cleared, in onDetach.
     */
    private CreateAccountTask createAccountTask;
    /**
     * Host activity seen through the LoginEventManager interface; non-null only between onAttach
     * and onDetach, so onClick relies on the fragment being attached.
     */
    private LoginEventManager loginEventManager;
    private FacebookLoginUtil facebookLoginUtil;
    private RegistrationReason registrationReason;
    @Inject PushNotificationManager pushNotificationManager;
    @Inject SearchResultDisplayHelperUtil searchResultDisplayHelperUtil;
    @Inject Bouncer bouncer;
    @Inject LoginHelper loginHelper;
    @Inject LoginManager loginManager;
    @Inject StatsDTiming statsD;
    @Inject CompositeMarketingTracker marketingTracker;
    @Inject GoogleApiClientProvider googleApiClientProvider;

    public JoinFragment() {
        super();
    }

    /**
     * Either reason may be null: onCreate and the tracking code both turn a null
     * RegistrationReason into a null string instead of calling toString on it.
     */
    public static JoinFragment newInstance(SignInReason signInReason, RegistrationReason reason) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(SIGNIN_REASON, signInReason);
        bundle.putSerializable(REGISTRATION_REASON, reason);

        JoinFragment registerFragment = new JoinFragment();
        registerFragment.setArguments(bundle);

        return registerFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must implement LoginEventManager, or this cast throws ClassCastException at
        // attach time.
        loginEventManager = (LoginEventManager) activity;
    }

    @Override
    public void onDetach() {
        // Cancels only a task that is still running, then drops the reference so a later attach
        // starts with no task.
        if(createAccountTask != null && createAccountTask.isRunning()){
            createAccountTask.cancel();
        }
        createAccountTask = null;
        loginEventManager = null;

        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        // Assumes the fragment came from newInstance; a fragment built with the bare constructor
        // has no arguments bundle, so getSerializable would be called on null.
        signInReason = (SignInReason) bundle.getSerializable(SIGNIN_REASON);
        registrationReason = (RegistrationReason) bundle.getSerializable(REGISTRATION_REASON);
        String rawRegistrationReason = registrationReason == null ? null : registrationReason.toString();
        // The helper is bound to the host's activity-result stream, so it must be built after
        // attach; it is released again in onDestroy.
        facebookLoginUtil = new FacebookLoginUtil(getActivity(), getRedfinActivity().getActivityResultFlowable(), getResources(), rawRegistrationReason);
    }

    @Override
    public void onDestroy() {
        // Pairs with the construction in onCreate, so each helper is cleared once per fragment
        // lifetime.
        facebookLoginUtil.onCleared();

        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = JoinFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    private void addClickableLink(SpannableString ss, String stringToLinkify, final Class<? extends AbstractRedfinActivity> activity, final String target) {
        // Finds only the first match in the whole terms text: with "Terms" at index 26 the span
        // covers 26 to 31. If the phrase is absent, startIndex is -1 and setSpan rejects that
        // range.
        int startIndex = binding.tosNotification.getText().toString().indexOf(stringToLinkify);
        int endIndex = startIndex + stringToLinkify.length();
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the link in the medium gray app color with no underline, so it reads as
                // plain text.
                ds.setColor(getResources().getColor(R.color.redfin_gray_medium));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                // Opens the given activity first, then logs a click carrying the target name
                // passed in, such as "terms_of_use_link".
                startActivity(new Intent(getActivity(), activity));
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("registration_options")
                        .target(target)
                        .build()
                );
            }
        };

        // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of the phrase out of the link.
        ss.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Sets up the terms links, the contextual section and the click listeners.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LoginUtil.styleActionBar(true, getRedfinActivity());

        // Copies the inflated text into a SpannableString so both links can be attached before the
        // text is set back on the view.
        SpannableString termsOfService = new SpannableString(binding.tosNotification.getText());
        addClickableLink(termsOfService, "Terms", TermsActivity.class, "terms_of_use_link");
        addClickableLink(termsOfService, "Privacy Policy", PrivacyPolicyActivity.class, "privacy_policy_link");
        StringUtil.removeUnderlines(termsOfService);
        binding.tosNotification.setText(termsOfService);

        // Runs after the links are set and before listeners are attached; it may resize the
        // container and hide the keyboard.
        styleContextualSection();

        binding.fbJoinButtonInclude.fbJoinButton.setVisibility(View.VISIBLE);

        // needed for links within in the TOS text to be clickable
        binding.tosNotification.setMovementMethod(LinkMovementMethod.getInstance());
        Util.setOnClickListeners(this, binding.toggleToSignIn, binding.googleJoinButtonInclude.googleJoinButton, binding.fbJoinButtonInclude.fbJoinButton, binding.continueEmailButton);

        // registrationReason may be null, as in onCreate.
        trackingController.legacyTrackEvent(
                TrackingEventDataBuilderKt.impressionEventBuilder()
                        .section(null)
                        .target(null)
                        .params(Collections.singletonMap("registration_reason", registrationReason != null ? registrationReason.toString() : null))
                        .faIsPageView(true)
                        .build()
        );
    }

    @Override
    public String getTrackingPageName() {
        // Appends "_join" to the host's page name, so a host named "login" reports "login_join".
        return getRedfinActivity().getTrackingPageName() + "_join";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The OK button's listener is empty, so tapping it only closes the dialog.
     */
    private void showErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Error");
        builder.setMessage(getString(R.string.google_response_failure));
        builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    /**
     * Returns 0 for any reason not listed, including HOME_SIGN_IN, which means "no contextual
     * text". The reason must be non-null, because switching on a null enum throws
     * NullPointerException.
     */
    public int getContextualRegistrationId(SignInReason reason) {
        switch (reason) {
            case HOME_FAVE:
                return R.string.contextual_registration_favorite;
            case SAVE_SEARCH:
                return R.string.contextual_registration_save_search;
            case HOME_JOIN:
                return R.string.contextual_registration_default;
            default:
                return 0;
        }
    }

    public String getContextualRegistrationText(SignInReason reason) {
        int resId = getContextualRegistrationId(reason);
        // Maps the 0 sentinel to an empty string so styleContextualSection can skip the whole
        // section with one emptiness check.
        return resId == 0 ? "" : getString(resId);
    }

    private void styleContextualSection() {
        String contextualText = getContextualRegistrationText(signInReason);
        // With no contextual text, the layout, text size and keyboard are all left as they are.
        if (!(StringUtil.isNullOrEmpty(contextualText))) {
            if (displayUtil.isTablet()) {
                // on tablet, size the contextual container to the visible screen height
                int containerHeight = Math.min(UIUtils.getScreenHeight(getContext()), UIUtils.getScreenWidth(getContext()));
                containerHeight -= getContext().getResources().getDimensionPixelSize(R.dimen.tab_nav_bar_height) + getContext().getResources().getDimensionPixelSize(R.dimen.action_bar_height);
                containerHeight -= UIUtils.getStatusBarHeight();

                // In portrait the navigation bar height is subtracted as well, so the same device
                // yields a smaller container than in landscape.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    containerHeight -= UIUtils.getNavBarHeight(getContext());
                }

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, containerHeight);
                binding.contextualRegistrationContainer.setLayoutParams(params);
                // Pins the content to the top so the fixed-height container starts at the top of
                // the screen.
                binding.joinLayout.setGravity(Gravity.TOP);
            }

            binding.contextualRegistrationText.setText(contextualText);
            // Line count is only known after the text has been laid out, so the check is queued to
            // run after the view is measured.
            binding.contextualRegistrationText.post(new Runnable() {
                @Override
                public void run() {
                    // Three or more lines switch to the small size; the size is given in pixels
                    // because getDimensionPixelSize already returns pixels, so it is not scaled a
                    // second time.
                    if (binding.contextualRegistrationText.getLineCount() > 2) {
                        // too many lines - switch to the smaller font size
                        binding.contextualRegistrationText.setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                getContext().getResources().getDimensionPixelSize(R.dimen.nhfy_contextual_text_size_small)
                        );
                    }
                }
            });

            // hide the keyboard so it doesn't cover the JoinFragment
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Uses the join layout's window token, so it only works once the view is attached to a
            // window.
            inputMethodManager.hideSoftInputFromWindow(binding.joinLayout.getWindowToken(), 0);
        }
    }

    private void fireRiftRegistrationEvent(String target) {
        // Logging is skipped entirely for HOME_SIGN_IN; every other reason, including null, logs
        // the click with its registration reason.
        if (signInReason != SignInReason.HOME_SIGN_IN) {
            trackingController.legacyTrackEvent(
                    TrackingEventDataBuilderKt.clickEventBuilder()
                            .section("registration_options")
                            .target(target)
                            .params(RiftUtil.getParamMap("registration_reason", registrationReason != null ? registrationReason.toString() : null))
                            .build()
            );
        }
    }

    @Override
    public void onClick(View view) {
        // Compares view identity against the bound views; a click on a view not matched here does
        // nothing.
        if (view == binding.fbJoinButtonInclude.fbJoinButton) {
            // Counts the Facebook attempt and logs the click before sign-in starts, so both are
            // recorded even if sign-in then fails.
            statsD.increment(new StatsTracker.FacebookLoginCount(), null);
            fireRiftRegistrationEvent("facebook_button");
            facebookLoginUtil.signInWithSocialNetwork();
        } else if (view == binding.toggleToSignIn) {
            fireRiftRegistrationEvent("sign_in_link");
            // Sets the flow state first, then asks the host's controller to show the next step;
            // the email branch does the same with JOIN instead of SIGN_IN.
            loginEventManager.setFlowState(LoginFlowController.FlowState.SIGN_IN);
            loginEventManager.getController().showNext();
        } else if (view == binding.continueEmailButton) {
            fireRiftRegistrationEvent("email_button");
            loginEventManager.setFlowState(LoginFlowController.FlowState.JOIN);
            loginEventManager.getController().showNext();
        }
    }
}
