/*
 * Shows a coming-soon banner whose title is the message from the banner info and whose button text
 * follows a subscribed flag. Tapping the button logs a click event whose target depends on the
 * current flag, then runs the caller's Runnable. The view never flips the flag itself, so the
 * caller must call setSubscribed to change the button text. Showing the banner also logs an
 * impression, and both events carry the same two tracking params.
 */
package com.garraro.android.view.banners;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;

import com.garraro.android.R;
import com.garraro.android.analytics.TrackingController;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.model.homes.bannerInfo.ComingSoonBannerInfo;
import com.garraro.android.util.RiftUtil;

import java.util.Map;

public class ComingSoonBannerView extends LDPBannerView {
    private final ComingSoonBannerInfo bannerInfo;
    private final boolean isRedfin;
    private final TrackingController trackingController;
    private boolean subscribed;

    public ComingSoonBannerView(Context context, ComingSoonBannerInfo bannerInfo, boolean isSubscribed, Runnable runnable, boolean isRedfin, TrackingController trackingController) {
        super(context);
        this.bannerInfo = bannerInfo;
        // This runs before the other fields are set, which works because setButtonText reads only
        // subscribed and the resources.
        setSubscribed(isSubscribed);
        this.isRedfin = isRedfin;
        this.trackingController = trackingController;

        title.setText(bannerInfo.getBannerMessage());
        title.setTextColor(getResources().getColor(R.color.redfin_gray_80));
        textView.setVisibility(GONE);
        button.setOnClickListener(view -> {
            // The field is read at tap time, so the logged target follows the latest setSubscribed
            // call rather than the constructor argument.
            if (this.subscribed) {
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder().section("coming_soon_banner").target("updates_cancel_link").params(getTrackingParams()).build());
            } else {
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder().section("coming_soon_banner").target("updates_link").params(getTrackingParams()).build());
            }
            runnable.run();
        });
    }

    public void setSubscribed(boolean isSubscribed) {
        subscribed = isSubscribed;
        setButtonText();
    }

    private void setButtonText() {
        if (subscribed) {
            String updateText = getResources().getString(R.string.ldp_banner_coming_soon_subscribed_message);
            String cancelText = getResources().getString(R.string.ldp_banner_coming_soon_cancel_subscription);
            // Example: with a 10-character message and 6-character cancel text, the first span
            // colors 0 to 10 and the second 10 to 16, so only the cancel text gets the blue color.
            SpannableString spanString = new SpannableString(updateText + cancelText);
            spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.redfin_gray_80)), 0, updateText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.redfin_blue)), updateText.length(), updateText.length() + cancelText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            button.setText(spanString);
        } else {
            button.setText(getResources().getString(R.string.ldp_banner_coming_soon_subscribe));
        }
    }

    @Override
    public void show(ViewGroup ldpBannerContainer) {
        super.show(ldpBannerContainer);
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder().section("coming_soon_banner").params(getTrackingParams()).build());
    }

    private Map<String, String> getTrackingParams() {
        // There are two key/value pairs: type is one of two fixed strings picked by the boolean
        // flag, and days_until_list is the info's day count as text.
        return RiftUtil.getParamMap("type", isRedfin ? "redfin" : "mls", "days_until_list", String.valueOf(bannerInfo.getDaysUntilList()));
    }
}
