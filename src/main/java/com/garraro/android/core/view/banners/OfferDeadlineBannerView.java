/*
 * Shows the time left before an offer deadline and the deadline's day and time. The text includes
 * an inline link that records a click and opens the relative URL from deadlineInfo in a web view.
 * The title is computed from the current clock, so it stays fixed unless the caller calls
 * updateRemainingTime, and hasExpired tells the caller when the deadline has passed. Outside edit
 * mode, apiClient and webviewHelper are injected in the parent constructor, before this
 * constructor builds the link that uses them.
 */
package com.garraro.android.core.view.banners;

import android.app.Activity;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;

import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.model.homes.bannerInfo.OfferDeadlineInfo;
import com.garraro.android.core.net.ApiClient;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.core.util.time.DateTimeFormat;

import java.time.Duration;
import java.time.ZonedDateTime;

import javax.inject.Inject;

public class OfferDeadlineBannerView extends Hilt_OfferDeadlineBannerView {
    public static final int UPDATE_INTERVAL = 60000;
    private static final String SECTION = "offer_review_notice";

    /**
     * These fields are package-private so OfferDeadlineBannerView_MembersInjector can assign them.
     * Both are used only inside the link's click handler.
     */
    @Inject
    ApiClient apiClient;
    @Inject
    WebviewHelper webviewHelper;

    private final OfferDeadlineInfo deadlineInfo;
    TrackingController trackingController;

    public OfferDeadlineBannerView(Activity activity, OfferDeadlineInfo deadlineInfo, TrackingController trackingController) {
        super(activity);
        this.deadlineInfo = deadlineInfo;
        this.trackingController = trackingController;

        title.setText(calculateDeadlineTitle());
        title.setTextColor(getResources().getColor(R.color.redbrand_red));

        textView.setText(calculateDeadlineText());

        // The tap handler records start_offer_link under offer_review_notice, has ApiClient
        // decorate the relative URL, and opens the result with the activity passed to the
        // constructor.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override public void onClick(View widget) {
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("offer_review_notice")
                        .target("start_offer_link")
                        .build()
                );
                String uri = apiClient
                        .decorateUri(Uri.parse(deadlineInfo.getStartAnOfferRelativeUrl()))
                        .buildUpon()
                        .build()
                        .toString();

                webviewHelper.openUrl(activity, uri);
            }

            // Draws the link blue with no underline, in place of the default link look.
            @Override public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.redfin_blue));
                ds.setUnderlineText(false);
            }
        };

        String deadlineText = calculateDeadlineText();
        String buttonText = getResources().getString(R.string.offer_deadline_button);
        SpannableString container = new SpannableString(deadlineText + " " + buttonText);
        // The clickable part starts after the joining space and runs to the end, so only the
        // button text is a link. With 20 characters of deadline text and 12 of button text, it
        // covers 21 to 33.
        container.setSpan(clickableSpan, deadlineText.length() + 1, container.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(container);
        // Without a LinkMovementMethod, the TextView does not pass taps to the ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        button.setVisibility(GONE);
    }

    @Override
    public void show(ViewGroup banner) {
        super.show(banner);
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                .section(SECTION)
                .build()
        );
    }

    /**
     * Only the title depends on the clock; the deadline text never changes, so it is not rebuilt.
     */
    public void updateRemainingTime() {
        title.setText(calculateDeadlineTitle());
    }

    /**
     * Returns false at the exact deadline instant. isAfter compares instants, so the zone chosen
     * in now does not affect the result.
     */
    public boolean hasExpired() {
        return now().isAfter(deadlineInfo.getOfferDeadlineDate());
    }

    private String calculateDeadlineTitle() {
        Duration difference = Duration.between(now(), deadlineInfo.getOfferDeadlineDate());
        String titleString = getResources().getString(R.string.offer_deadline_title);

        // toHours is a total that is not capped at 24, and the minutes are the remainder: 27 h 5
        // min gives 27 and 5. Past the deadline the duration is negative; at 90 seconds late,
        // truncation toward zero gives 0 and -1.
        return String.format(titleString, difference.toHours(), difference.toMinutes() % 60);
    }

    private String calculateDeadlineText() {
        String textString = getResources().getString(R.string.offer_deadline_text);
        return String.format(textString, DateTimeFormat.asShortDayAndTime(deadlineInfo.getOfferDeadlineDate()));
    }

    private ZonedDateTime now() {
        return ZonedDateTime.now(deadlineInfo.getTimezone());
    }
}
