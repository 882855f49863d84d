/*
 * Shows a placeholder for gated listing details, with a label and a tappable link chosen by
 * DisplayLevel. Every constructor inflates ldp_hidden_content, centers it vertically and caches
 * the label and link views. showViewForDisplayLevel then styles them for one level. Tapping a link
 * sends a local broadcast with SIGN_IN_CTA_INTENT or JOIN_CTA_INTENT. The broadcast carries the
 * RegistrationReason and, for every link except the plain sign-in one, a display level, so a
 * receiver elsewhere decides what to open.
 */
package com.garraro.android.view;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garraro.android.R;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.model.AppState;
import com.garraro.android.model.DisplayLevel;
import com.garraro.android.util.Bouncer;

import javax.inject.Inject;

public class LDPHiddenContentView extends Hilt_LDPHiddenContentView {

    /**
     * Receivers must register with LocalBroadcastManager for these exact action strings. The
     * broadcasts never leave the app process.
     */
    public static final String SIGN_IN_CTA_INTENT = "com.garraro.android.view.LDPHiddenContentView.SIGN_IN_CTA_INTENT";
    public static final String JOIN_CTA_INTENT = "com.garraro.android.view.LDPHiddenContentView.JOIN_CTA_INTENT";

    @Inject
    AppState appState;

    @Inject
    protected Bouncer bouncer;

    private TextView signInCta;
    private TextView signInLabel;

    public LDPHiddenContentView(Context context) {
        super(context);
        setupView(context);
    }

    public LDPHiddenContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

    public LDPHiddenContentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupView(context);
    }

    private void setupView(Context context) {
        inflate(context, R.layout.ldp_hidden_content, this);

        setGravity(Gravity.CENTER_VERTICAL);

        signInCta = (TextView) findViewById(R.id.hidden_content_sign_in_cta);
        signInLabel = (TextView) findViewById(R.id.hidden_content_sign_in_label);
    }

    public void showViewForDisplayLevel(DisplayLevel displayLevel, RegistrationReason registrationReason) {

        // RE_ENTER_PASSWORD and ACCEPT_TOS share one method that picks its texts by level. Any
        // level not listed here changes nothing, so whatever text was set before stays on screen.
        if (displayLevel == DisplayLevel.RE_ENTER_PASSWORD) {
            styleReAuthScreen(registrationReason, displayLevel);
        } else if (displayLevel == DisplayLevel.ACCEPT_TOS) {
            styleReAuthScreen(registrationReason, displayLevel);
        } else if (displayLevel == DisplayLevel.SIGN_IN) {
            styleSignInText(registrationReason, bouncer);
        } else if (displayLevel == DisplayLevel.VOW_UP) {
            styleVerifyText(registrationReason);
        }
    }

    private void styleSignInText(RegistrationReason registrationReason, final Bouncer bouncer) {
        signInLabel.setText(R.string.sign_in_to_view_details);

        // Both links live inside this one string, and the offsets below depend on its wording.
        String fullCtaString = getContext().getString(R.string.sign_in_join_action_ldp);
        SpannableString fullSpannableString = new SpannableString(fullCtaString);

        final ClickableSpan signInSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent signInCtaIntent = new Intent(SIGN_IN_CTA_INTENT);
                // The extra keys are plain strings; receivers must read them with the same keys.
                signInCtaIntent.putExtra("com.garraro.android.domain.model.RegistrationReason.INTENT_KEY", registrationReason);
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(signInCtaIntent);
            }
            // Leaving updateDrawState empty drops ClickableSpan's default underline and link
            // color. The color comes only from the ForegroundColorSpan added below.
            @Override
            public void updateDrawState(TextPaint ds) {
            }
        };

        final ClickableSpan joinSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent joinCtaIntent = new Intent(JOIN_CTA_INTENT);
                joinCtaIntent.putExtra("com.garraro.android.domain.model.RegistrationReason.INTENT_KEY", registrationReason);
                // Only the Join link adds a display level, SIGN_IN; the Sign in link above sends
                // the reason alone.
                joinCtaIntent.putExtra("com.garraro.android.model.DISPLAY_LEVEL_INTENT_KEY", DisplayLevel.SIGN_IN);
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(joinCtaIntent);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
            }
        };

        // The resource must contain "Join", or indexOf returns -1 and setSpan throws. The sign-in
        // link covers fixed characters 0 to 7. For example, with "Sign in or Join", sign-in covers
        // 0 to 7 and Join starts at 11 and covers 11 to 15.
        int joinStartIndex = fullCtaString.indexOf("Join");

        fullSpannableString.setSpan(signInSpan, 0,7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        fullSpannableString.setSpan(joinSpan, joinStartIndex,joinStartIndex + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        int color = getContext().getColor(R.color.redesign_link);
        fullSpannableString.setSpan(new ForegroundColorSpan(color), 0,7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        fullSpannableString.setSpan(new ForegroundColorSpan(color), joinStartIndex,joinStartIndex + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        signInCta.setText(fullSpannableString);
        // Without LinkMovementMethod the TextView does not route taps to the ClickableSpans, so
        // the links would show but do nothing.
        signInCta.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void styleVerifyText(RegistrationReason registrationReason) {
        signInLabel.setText(R.string.verify_to_view_details);

        String ctaText = getContext().getString(R.string.verify_action_ldp);

        SpannableString clickAction = new SpannableString(ctaText);

        final ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Verification reuses the sign-in action; receivers tell it apart only by the
                // VOW_UP level extra.
                Intent signInCtaIntent = new Intent(SIGN_IN_CTA_INTENT);
                signInCtaIntent.putExtra("com.garraro.android.domain.model.RegistrationReason.INTENT_KEY", registrationReason);
                signInCtaIntent.putExtra("com.garraro.android.model.DISPLAY_LEVEL_INTENT_KEY", DisplayLevel.VOW_UP);
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(signInCtaIntent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // don't underline the link
            }
        };

        // Here the whole text is one link, so the offsets do not depend on the wording.
        clickAction.setSpan(span, 0, clickAction.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        clickAction.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.redfin_blue)), 0, clickAction.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        signInCta.setText(clickAction);
        signInCta.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void styleReAuthScreen(RegistrationReason registrationReason, DisplayLevel displayLevel) {
        // Every level other than RE_ENTER_PASSWORD gets the ACCEPT_TOS texts; only those two
        // levels reach this method.
        signInLabel.setText(displayLevel == DisplayLevel.RE_ENTER_PASSWORD ? R.string.re_auth_to_view_details : R.string.accept_tos_to_view_details);

    String fullCtaString = getContext().getString(displayLevel == DisplayLevel.RE_ENTER_PASSWORD ? R.string.re_auth_action_LDP : R.string.accept_tos);

        SpannableString fullSpannableString = new SpannableString(fullCtaString);

        final ClickableSpan signInSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent signInCtaIntent = new Intent(SIGN_IN_CTA_INTENT);
                signInCtaIntent.putExtra("com.garraro.android.domain.model.RegistrationReason.INTENT_KEY", registrationReason);
                // The level this screen was styled for is sent back, so one action serves both
                // re-auth cases.
                signInCtaIntent.putExtra("com.garraro.android.model.DISPLAY_LEVEL_INTENT_KEY", displayLevel);
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(signInCtaIntent);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
            }
        };

        fullSpannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.redfin_blue)), 0,fullSpannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        fullSpannableString.setSpan(signInSpan, 0, fullSpannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        signInCta.setText(fullSpannableString);
        signInCta.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
