/*
 * Builds the coming-soon banner, whose only visible part is a link-styled button. The parent
 * constructor inflates and finds the views; this constructor hides both text views, restyles the
 * button, and sets its label from the subscribed flag. Tapping the button only records a click
 * event and runs the caller's callback. The label changes only when the caller passes the new
 * state to setSubscribed, so the caller owns the subscription state. Impression and click events
 * carry the same type and days_until_list parameters.
 */
package com.garraro.android.core.view.banners;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.model.homes.bannerInfo.ComingSoonBannerInfo;
import com.garraro.android.core.util.RiftUtil;

import java.util.Map;

public class ComingSoonBannerView extends LDPBannerView {

    /**
     * Current state shown on the button. The click handler reads it at tap time to choose the
     * tracked target, so it must match what the user sees.
     */
    private boolean subscribed;
    /**
     * Selects which of the two type values the tracking parameters carry.
     */
    private final boolean isRedfin;
    /**
     * Supplies the days-until-list count sent with every event, and the title text.
     */
    private final ComingSoonBannerInfo bannerInfo;
    private final TrackingController trackingController;

    /**
     * Banner view that shows a "coming soon" banner.
     * Only the button is visible. The button can be subscribed or unsubscribed, and its text
     * and tracked click event depend on this state.
     */
    public ComingSoonBannerView(Context context, ComingSoonBannerInfo bannerInfo, boolean isSubscribed, Runnable onLinkClick, boolean isRedfin, TrackingController trackingController) {
        super(context);
        this.bannerInfo = bannerInfo;
        // This runs before isRedfin and trackingController are assigned. That is fine because
        // setButtonText only touches the button, which the parent constructor has already found.
        setSubscribed(isSubscribed);
        this.isRedfin = isRedfin;
        this.trackingController = trackingController;

        title.setText(bannerInfo.getBannerMessage());
        title.setTextColor(getResources().getColor(R.color.redfin_gray_80));

        textView.setVisibility(View.GONE);
        title.setVisibility(View.GONE);

        // A transparent background leaves only the styled text visible.
        button.setBackgroundColor(getResources().getColor(R.color.transparent));
        // The branch reads subscribed when the tap happens. A subscribed banner tracks
        // updates_cancel_link and an unsubscribed one tracks updates_link, both under
        // coming_soon_banner.
        button.setOnClickListener(view -> {
            if (subscribed) {
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("coming_soon_banner")
                        .target("updates_cancel_link")
                        .params(getTrackingParams())
                        .build()
                );
            } else {
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("coming_soon_banner")
                        .target("updates_link")
                        .params(getTrackingParams())
                        .build()
                );
            }
            // Runs after tracking in both branches. The listener never changes subscribed, so the
            // caller must call setSubscribed with the new state.
            onLinkClick.run();
        });
    }

    /**
     * Stores the flag and redraws the label at once, so the label and the tracked target stay in
     * step.
     */
    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
        setButtonText();
    }

    /**
     * Rebuilds the label from subscribed. Text size and zero padding are reapplied on every call.
     */
    private void setButtonText() {
        button.setTextSize(14);
        button.setPadding(0, 0, 0, 0);
        if (subscribed) {
            String subscribedMessageString = getResources().getString(R.string.ldp_banner_coming_soon_subscribed_message);
            String cancelSubscriptionString = getResources().getString(R.string.ldp_banner_coming_soon_cancel_subscription);

            // The two strings are joined with one space; the message is gray and the cancel part
            // blue. With a 10-character message and a 6-character cancel text, gray covers 0 to
            // 10, the space at 10 stays uncolored, and blue covers 11 to 17, the end of the
            // string.
            SpannableString string = new SpannableString(subscribedMessageString + " " + cancelSubscriptionString);
            string.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.redfin_gray_80)), 0, subscribedMessageString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            string.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.redfin_blue)), subscribedMessageString.length() + 1, subscribedMessageString.length() + 1 + cancelSubscriptionString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            button.setText(string);
        } else {
            // The unsubscribed state uses a plain string in the button's own text color.
            button.setText(getResources().getString(R.string.ldp_banner_coming_soon_subscribe));
        }
    }

    /**
     * Records one impression each time the banner is shown, after the parent has added it and
     * started the animation.
     */
    @Override
    public void show(ViewGroup banner) {
        super.show(banner);
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                .section("coming_soon_banner")
                .params(getTrackingParams())
                .build()
        );
    }

    /**
     * Builds the parameters shared by the impression event and both click events. For example,
     * isRedfin false and 3 days until list give type mls and days_until_list 3.
     */
    private Map<String, String> getTrackingParams() {
        return RiftUtil.getParamMap(
                "type", isRedfin ? "redfin" : "mls",
                "days_until_list", String.valueOf(bannerInfo.getDaysUntilList())
        );
    }
}
