/*
 * Fills the shared sign-in, verify and re-auth placeholder layout. Each method sets the
 * explanation text. Only when the placeholder is FULL_SIZE does it also fill the login_cta view
 * with white text. The sign-in variant is the only one that makes parts of the CTA tappable, and
 * it sends taps to the optional ImagePagerAdapter.OnItemClickListener. The verify and re-auth
 * variants only recolor the text. Every method expects a view containing R.id.explanation_text,
 * and also R.id.login_cta when FULL_SIZE is passed.
 */
package com.garraro.android.util;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garraro.android.R;
import com.garraro.android.model.DisplayLevel;
import com.garraro.android.model.NoPhotoSize;
import com.garraro.android.view.adapter.ImagePagerAdapter;

public class SignInVerifyViewStyler {
    public static void styleSignInScreen(View inflatedView, @NonNull NoPhotoSize noPhotoSize, @Nullable ImagePagerAdapter.OnItemClickListener onItemClickListener) {
        Context context = inflatedView.getContext();

        TextView explanationTextView = inflatedView.findViewById(R.id.explanation_text);
        explanationTextView.setText(R.string.photo_gallery_sign_in_explanation);

        // For any other size the CTA view keeps whatever the layout gives it, and only the
        // explanation changes.
        if (noPhotoSize == NoPhotoSize.FULL_SIZE) {
            TextView cta = inflatedView.findViewById(R.id.login_cta);
            String ctaString = context.getString(R.string.photo_gallery_sign_in_cta);
            SpannableString spannableString = new SpannableString(ctaString);
            // Both spans report inflatedView rather than the tapped widget, so the listener
            // receives the whole placeholder. With a null listener the taps do nothing.
            ClickableSpan signinClick = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onLoginCtaClick(inflatedView);
                    }
                }

                // Left empty so ClickableSpan's default link color and underline are not applied,
                // which lets the white ForegroundColorSpan set below decide how the label looks.
                @Override
                public void updateDrawState(TextPaint ds) {
                }
            };
            ClickableSpan registerClick = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onJoinCtaClick(inflatedView);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                }
            };
            // The resource text must begin with a seven-character sign-in label and contain
            // "Join". The spans sit at these fixed offsets, so a reworded or translated string
            // moves the tap targets, and setSpan rejects a start of -1 when "Join" is absent.
            int registerLabelStart = ctaString.indexOf("Join");
            spannableString.setSpan(signinClick, 0, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(registerClick, registerLabelStart, registerLabelStart + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), 0, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), registerLabelStart, registerLabelStart + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            cta.setText(spannableString);
            // Without LinkMovementMethod the TextView does not pass touches to ClickableSpans, so
            // neither onClick would run.
            cta.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public static void styleVerifyScreen(View view, @NonNull NoPhotoSize noPhotoSize) {
        Context context = view.getContext();

        TextView explanationTextView = view.findViewById(R.id.explanation_text);
        explanationTextView.setText(R.string.photo_gallery_verify_explanation);

        if (noPhotoSize == NoPhotoSize.FULL_SIZE) {
            TextView cta = view.findViewById(R.id.login_cta);
            String ctaString = context.getString(R.string.photo_gallery_verify_cta);
            SpannableString spannableString = new SpannableString(ctaString);
            // The whole text is colored white, and nothing is clickable, so no movement method is
            // set.
            spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            cta.setText(spannableString);
        }
    }

    public static void styleReAuthScreen(View view, @NonNull DisplayLevel displayLevel, @NonNull NoPhotoSize noPhotoSize) {
        Context context = view.getContext();

        TextView explanationTextView = view.findViewById(R.id.explanation_text);
        // Any level other than RE_ENTER_PASSWORD gets the terms-of-service text. The CTA below
        // uses the same test, so explanation and CTA always come from the same pair.
        explanationTextView.setText(
                displayLevel == DisplayLevel.RE_ENTER_PASSWORD ?
                        R.string.photo_gallery_re_auth_explanation :
                        R.string.photo_gallery_accept_tos_explanation
        );

        if (noPhotoSize == NoPhotoSize.FULL_SIZE) {
            TextView cta = view.findViewById(R.id.login_cta);
            String ctaString = context.getString(
                    displayLevel == DisplayLevel.RE_ENTER_PASSWORD ?
                            R.string.photo_gallery_re_auth_cta :
                            R.string.photo_gallery_accept_tos_cta
            );
            SpannableString spannableString = new SpannableString(ctaString);
            spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            cta.setText(spannableString);
        }
    }
}
