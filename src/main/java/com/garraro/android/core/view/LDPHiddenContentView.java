/*
 * Fills a placeholder view with a prompt label and a call-to-action line whose wording and click
 * behavior depend on the DisplayLevel passed to showViewForDisplayLevel. Each constructor inflates
 * the layout into this view and looks up the two TextViews, so the styling methods can run at any
 * time after construction. A tap on a call-to-action does not act here. It sends a local broadcast
 * with one of the two action constants, carrying the registration reason and, for some taps, a
 * display level, and the registered receiver decides what happens.
 */
package com.garraro.android.core.view;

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

import com.garraro.android.core.R;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.DisplayLevel;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.domain.model.RegistrationReason;

import javax.inject.Inject;

public class LDPHiddenContentView extends Hilt_LDPHiddenContentView {
    @Inject
    protected Bouncer bouncer;
    @Inject
    AppState appState;
    private TextView signInCta;
    private TextView signInLabel;
    /**
     * These are the actions of the local broadcasts sent by the tappable spans. The re-auth and
     * terms span reuses SIGN_IN_CTA_INTENT rather than having its own action.
     */
    public static final String JOIN_CTA_INTENT = "com.garraro.android.core.view.LDPHiddenContentView.JOIN_CTA_INTENT";
    public static final String SIGN_IN_CTA_INTENT = "com.garraro.android.core.view.LDPHiddenContentView.SIGN_IN_CTA_INTENT";

    public LDPHiddenContentView(final Context context) {
        super(context);
        setupView(context);
    }

    public LDPHiddenContentView(final Context context, final AttributeSet atts) {
        super(context, atts);
        setupView(context);
    }

    public LDPHiddenContentView(final Context context, final AttributeSet atts, final int arg){
        super(context, atts, arg);
        setupView(context);
    }

    /**
     * Every constructor runs this, so signInCta and signInLabel are set before any styling call.
     * Both ids must exist in the layout, or findViewById leaves the fields null.
     */
    private void setupView(final Context context) {
        inflate(context, R.layout.ldp_hidden_content, this);
        setGravity(Gravity.CENTER_VERTICAL);
        signInCta = findViewById(R.id.hidden_content_sign_in_cta);
        signInLabel = findViewById(R.id.hidden_content_sign_in_label);
    }

    /**
     * RE_ENTER_PASSWORD and ACCEPT_TOS share one screen, SIGN_IN gets two separate links and
     * VOW_UP gets plain text. Any other level leaves the previously set text in place.
     */
    public void showViewForDisplayLevel(DisplayLevel displayLevel, RegistrationReason registrationReason) {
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

    /**
     * Builds one line with two tappable ranges: the leading sign-in phrase and the word Join.
     */
    private void styleSignInText(final RegistrationReason registrationReason, Bouncer bouncer) {

        signInLabel.setText(R.string.sign_in_to_view_details);

        final String signInCtaText = getContext().getString(R.string.sign_in_join_action_ldp) ;

        SpannableString spannableString = new SpannableString(signInCtaText);
        ClickableSpan signInSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LDPHiddenContentView.SIGN_IN_CTA_INTENT);
                intent.putExtra("com.garraro.android.domain.model.RegistrationReason.INTENT_KEY", registrationReason);
                LocalBroadcastManager.getInstance(LDPHiddenContentView.this.getContext()).sendBroadcast(intent);
            }

            // Left empty so the span draws no underline or link color of its own. The
            // ForegroundColorSpans below supply the color.
            @Override
            public void updateDrawState(TextPaint ds) {
                // noop
            }

        };
        ClickableSpan joinSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LDPHiddenContentView.JOIN_CTA_INTENT);
                intent.putExtra("com.garraro.android.domain.model.RegistrationReason.INTENT_KEY", registrationReason);
                // Join always reports SIGN_IN as its level, since this method only runs for that
                // level.
                intent.putExtra("com.garraro.android.core.model.DISPLAY_LEVEL_INTENT_KEY", DisplayLevel.SIGN_IN);
                LocalBroadcastManager.getInstance(LDPHiddenContentView.this.getContext()).sendBroadcast(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // noop
            }
        };
        // The CTA text must contain "Join"; with no match indexOf returns -1, which setSpan
        // rejects. For example, the text "Sign in or Join" gives joinIndex 11 and a Join span of
        // 11 to 15.
        int joinIndex = signInCtaText.indexOf("Join");
        // The sign-in range is fixed at offset 0 with the length of "Sign in" (7), so the resource
        // text must begin with a 7-character sign-in phrase.
        spannableString.setSpan(signInSpan,
                0,
                "Sign in".length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(joinSpan,
                joinIndex,
                joinIndex + "Join".length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // The same color goes on both link ranges. This is needed because the clickable spans'
        // updateDrawState draws nothing.
        int linkColor = getContext().getColor(R.color.redesign_link);
        spannableString.setSpan(
                new ForegroundColorSpan(linkColor),
                0, "Sign in".length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );
        spannableString.setSpan(
                new ForegroundColorSpan(linkColor),
                joinIndex, joinIndex + "Join".length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );

        signInCta.setText(spannableString);
        // Without LinkMovementMethod the TextView does not route taps to the ClickableSpans.
        signInCta.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Uses plain resource text with no spans, so this CTA gets no click handling from this view.
     */
    private void styleVerifyText(RegistrationReason registrationReason) {
        signInLabel.setText(R.string.verify_to_view_details);
        signInCta.setText(R.string.verify_action_ldp);
    }

    /**
     * displayLevel picks the strings: RE_ENTER_PASSWORD selects the re-auth pair, and any other
     * value (from showViewForDisplayLevel, only ACCEPT_TOS) selects the terms pair.
     */
    private void styleReAuthScreen(final RegistrationReason registrationReason, final DisplayLevel displayLevel) {
        signInLabel.setText((displayLevel == DisplayLevel.RE_ENTER_PASSWORD) ?
                R.string.re_auth_to_view_details : R.string.accept_tos_to_view_details);
        String ctaText = getContext()
                .getString((displayLevel == DisplayLevel.RE_ENTER_PASSWORD) ?
                        R.string.re_auth_action_LDP : R.string.accept_tos);
        SpannableString spannableString = new SpannableString(ctaText);
        ClickableSpan reAuthSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LDPHiddenContentView.SIGN_IN_CTA_INTENT);
                intent.putExtra("com.garraro.android.domain.model.RegistrationReason.INTENT_KEY", registrationReason);
                // Sending the actual level lets a SIGN_IN_CTA_INTENT receiver tell a re-auth or
                // terms tap apart from the plain sign-in link, which sends no level.
                intent.putExtra("com.garraro.android.core.model.DISPLAY_LEVEL_INTENT_KEY", displayLevel);
                LocalBroadcastManager.getInstance(LDPHiddenContentView.this.getContext()).sendBroadcast(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // noop
            }

        };

        // Unlike the sign-in line, the whole text from 0 to its full length is colored and
        // clickable.
        spannableString.setSpan(
                new ForegroundColorSpan(
                        getResources().getColor(R.color.redfin_blue)
                ),
                0, spannableString.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );

        spannableString.setSpan(reAuthSpan,
                0, spannableString.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        signInCta.setText(spannableString);
        signInCta.setMovementMethod(LinkMovementMethod.getInstance());
    }

}
