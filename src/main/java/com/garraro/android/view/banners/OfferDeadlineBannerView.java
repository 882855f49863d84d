/*
 * Banner that counts down to an offer deadline. The title shows the hours and minutes left, and
 * the body shows the deadline date followed by a tappable link that logs a click and opens the
 * offer page in a web view. The title does not refresh on its own: updateRemainingTime recomputes
 * it from the clock, and hasExpired reports whether the deadline has passed. All times are
 * measured in the deadline's own time zone.
 */
package com.garraro.android.view.banners;

import android.app.Activity;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;

import com.garraro.android.R;
import com.garraro.android.analytics.TrackingController;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.model.homes.bannerInfo.OfferDeadlineInfo;
import com.garraro.android.net.ApiClient;
import com.garraro.android.util.WebviewHelper;
import com.garraro.android.util.time.DateTimeFormat;

import java.time.Duration;
import java.time.ZonedDateTime;

import javax.inject.Inject;

public class OfferDeadlineBannerView extends Hilt_OfferDeadlineBannerView {

    private static final String SECTION = "offer_review_notice";
    /**
     * One minute in milliseconds, the finest unit the title shows.
     */
    public static final int UPDATE_INTERVAL = 60 * 1000;

    private final OfferDeadlineInfo deadlineInfo;
    TrackingController trackingController;

    @Inject
    ApiClient apiClient;
    @Inject
    WebviewHelper webviewHelper;

    public OfferDeadlineBannerView(Activity activity, OfferDeadlineInfo deadlineInfo, TrackingController trackingController) {
        super(activity);
        this.deadlineInfo = deadlineInfo;
        this.trackingController = trackingController;

        title.setText(calculateDeadlineTitle());
        title.setTextColor(getResources().getColor(R.color.redbrand_red));
        textView.setText(calculateDeadlineText());
        ClickableSpan offerLinkSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder().section(SECTION).target("start_offer_link").build());
                // The API client decorates the relative URL before it is opened, and the injected
                // helpers are read only at tap time.
                String uriTemplate = apiClient.decorateUri(Uri.parse(deadlineInfo.getStartAnOfferRelativeUrl())).buildUpon().build().toString();
                webviewHelper.openUrl(activity, uriTemplate);
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                // Draws the link in blue without the default underline.
                textPaint.setColor(getResources().getColor(R.color.redfin_blue));
                textPaint.setUnderlineText(false);
            }
        };

        String deadlineText = calculateDeadlineText();
        String buttonStartOffer = getResources().getString(R.string.offer_deadline_button);
        SpannableString spannable = new SpannableString(deadlineText + " " + buttonStartOffer);
        // The span skips the joining space: with 20 characters of deadline text and 11 of link
        // text it covers 21 to 32, which is only the link.
        spannable.setSpan(offerLinkSpan, deadlineText.length() + 1, spannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
        // Without a link movement method, the ClickableSpan would not receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        button.setVisibility(GONE);
    }

    @Override
    public void show(ViewGroup ldpBannerContainer) {
        super.show(ldpBannerContainer);
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder().section(SECTION).build());
    }

    public void updateRemainingTime() {
        title.setText(calculateDeadlineTitle());
    }

    public boolean hasExpired() {
        // ZonedDateTime compares instants, so a deadline that falls exactly at now does not count
        // as expired yet.
        return now().isAfter(deadlineInfo.getOfferDeadlineDate());
    }

    private String calculateDeadlineTitle() {
        Duration duration = Duration.between(now(), deadlineInfo.getOfferDeadlineDate());
        long durationHours = duration.toHours();
        // Example: 155 minutes left gives 2 hours and 35 minutes. Past the deadline both values
        // turn negative, such as -1 and -5 for 65 minutes over, because Duration truncates toward
        // zero and Java's remainder keeps the sign.
        long durationMinutes = duration.toMinutes() % 60;
        return String.format(getResources().getString(R.string.offer_deadline_title), durationHours, durationMinutes);
    }

    private String calculateDeadlineText() {
        String dateString = DateTimeFormat.asShortDayAndTime(deadlineInfo.getOfferDeadlineDate());
        return String.format(getResources().getString(R.string.offer_deadline_text), dateString);
    }

    private ZonedDateTime now() {
        return ZonedDateTime.now(deadlineInfo.getTimezone());
    }
}
