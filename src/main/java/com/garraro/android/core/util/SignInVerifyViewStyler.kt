/*
 * Fills the explanation text and call-to-action line of inflated sign-in, email-verification and
 * re-authentication gallery placeholders. Each method looks up the explanation_text and login_cta
 * views inside the given view, sets resource strings on them, and paints the call-to-action text
 * white with ForegroundColorSpan. Only the sign-in screen attaches click handlers, and it forwards
 * taps to the optional ImagePagerAdapter listener along with the inflated view. The sign-in and
 * re-auth screens style the call-to-action only for FULL_SIZE placeholders.
 */
package com.garraro.android.core.util

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.garraro.android.core.R
import com.garraro.android.core.model.DisplayLevel
import com.garraro.android.core.model.NoPhotoSize
import com.garraro.android.core.view.adapter.ImagePagerAdapter

/**
 * Responsible for stylizing sign in, verify and reauth views to be usable in galleries,
 * with the option to add listeners for 'call to action' buttons.
 */
object SignInVerifyViewStyler {
    @JvmStatic
    fun styleSignInScreen(
        inflatedView: View,
        size: NoPhotoSize,
        onItemClickListener: ImagePagerAdapter.OnItemClickListener?
    ) {
        val context = inflatedView.context
        inflatedView.findViewById<TextView>(R.id.explanation_text)
            .setText(R.string.photo_gallery_sign_in_explanation)

        if (size == NoPhotoSize.FULL_SIZE) {
            val loginCta = inflatedView.findViewById<TextView>(R.id.login_cta)
            val loginCtaText = context.getString(R.string.photo_gallery_sign_in_cta)
            val loginCtaTextSpannable = SpannableString(loginCtaText)

            val loginClickable = object : ClickableSpan() {
                // The empty override stops ClickableSpan from applying its default link colour and
                // underline, so the white ForegroundColorSpan set below decides how the text
                // looks.
                override fun updateDrawState(ds: TextPaint) {}
                override fun onClick(widget: View) {
                    // A null listener makes the tap a no-op.
                    onItemClickListener?.onLoginCtaClick(inflatedView)
                }
            }
            val joinClickable = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {}
                override fun onClick(widget: View) {
                    onItemClickListener?.onJoinCtaClick(inflatedView)
                }
            }

            // The join span is placed by searching the string for the literal word, while the
            // login span uses fixed offsets 0 to 7 of the same string.
            val joinStart = loginCtaText.indexOf("Join")
            val joinEnd = joinStart + "Join".length

            loginCtaTextSpannable.setSpan(loginClickable, 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            loginCtaTextSpannable.setSpan(joinClickable, joinStart, joinEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            loginCtaTextSpannable.setSpan(ForegroundColorSpan(Color.WHITE), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            loginCtaTextSpannable.setSpan(ForegroundColorSpan(Color.WHITE), joinStart, joinEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            loginCta.text = loginCtaTextSpannable
            // LinkMovementMethod routes touches on the TextView to the ClickableSpans; without it
            // the spans still render but never receive onClick.
            loginCta.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    @JvmStatic
    fun styleVerifyScreen(
        inflatedView: View,
        size: NoPhotoSize
    ) {
        inflatedView.findViewById<TextView>(R.id.explanation_text)
            .setText(R.string.photo_gallery_verify_explanation)
        // Here login_cta is read as nullable, so a layout without it skips the call-to-action;
        // when present, the whole text is white and has no click handling.
        val loginCta: TextView? = inflatedView.findViewById<TextView>(R.id.login_cta)
        loginCta?.let {
            val text = SpannableString(inflatedView.context.getString(R.string.verify_action_ldp))
            text.setSpan(ForegroundColorSpan(Color.WHITE), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            it.text = text
        }
    }

    @JvmStatic
    fun styleReAuthScreen(
        inflatedView: View,
        displayLevel: DisplayLevel?,
        size: NoPhotoSize
    ) {
        val context = inflatedView.context
        inflatedView.findViewById<TextView>(R.id.explanation_text).setText(
            when (displayLevel) {
                DisplayLevel.RE_ENTER_PASSWORD -> R.string.photo_gallery_re_auth_explanation
                else -> R.string.photo_gallery_accept_tos_explanation
            }
        )

        if (size == NoPhotoSize.FULL_SIZE) {
            val loginCta = inflatedView.findViewById<TextView>(R.id.login_cta)
            val text = SpannableString(
                when (displayLevel) {
                    DisplayLevel.RE_ENTER_PASSWORD -> context.getString(R.string.photo_gallery_re_auth_cta)
                    else -> context.getString(R.string.photo_gallery_accept_tos_cta)
                }
            )
            text.setSpan(
                ForegroundColorSpan(Color.WHITE),
                0,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            loginCta.text = text
        }
    }
}
