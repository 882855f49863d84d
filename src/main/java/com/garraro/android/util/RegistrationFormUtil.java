/*
 * Gathers helpers for registration and sign-in screens. Static methods check for empty fields and
 * failed API responses and build an invalid-email message. Helpers bound to the activity show
 * toasts, size a tablet registration panel and send click tracking events through the injected
 * TrackingController. The tablet height is the shorter screen side minus the tab bar, action bar
 * and status bar, and resizeRegistrationTabletView applies it with a fixed width, centered.
 */
package com.garraro.android.util;

import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.garraro.android.R;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.analytics.TrackingController;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.feature.statsd.StatsTracker;
import com.garraro.android.net.ApiResponse;

import java.util.Arrays;

public class RegistrationFormUtil {

    private final AbstractRedfinActivity activity;
    private final TrackingController trackingController;
    private final LoginManager loginManager;

    public RegistrationFormUtil(AbstractRedfinActivity activity, TrackingController trackingController, LoginManager loginManager) {
        this.activity = activity;
        this.trackingController = trackingController;
        this.loginManager = loginManager;
    }

    /**
     * True if any argument is null or empty; with no arguments the stream is empty and the result
     * is false.
     */
    public static boolean hasEmptyField(String... fieldsToCheck){
        return Arrays.stream(fieldsToCheck).anyMatch(TextUtils::isEmpty);
    }

    public void showToast(String message){
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    /**
     * A non-null throwable short-circuits, so apiResponse is only read when t is null.
     */
    public static boolean responseIsError(ApiResponse<?> apiResponse, Throwable t) {
        return t != null || apiResponse.getResultCode() != ApiResponse.Code.NO_ERROR;
    }

    /**
     * The stat goes to the statsD timing object looked up through the generic dependency accessor,
     * not to anything held by this class.
     */
    public void safeStatsIncrement(StatsTracker statsTracker, String stat) {
        GenericEntryPointsKt.getDependency().getStatsDTiming().increment(statsTracker, stat);
    }

    public static String invalidEmailError(String email) {
        return "We've never seen an email address like \"" + email + "\" before! Please check your typing and try again.";
    }

    public int getTabletHeight() {
        // For example, a 1600x2560 screen with a 120-pixel tab bar, a 100-pixel action bar and a
        // 50-pixel status bar gives 1600 - 120 - 100 - 50 = 1330.
        int minWidthHeight = Math.min(UIUtils.getScreenHeight(activity), UIUtils.getScreenWidth(activity));
        int actionBarHeight = activity.getResources().getDimensionPixelSize(R.dimen.action_bar_height);
        int tabHeight = activity.getResources().getDimensionPixelSize(R.dimen.tab_nav_bar_height);
        return minWidthHeight - tabHeight - actionBarHeight - UIUtils.getStatusBarHeight();
    }

    public void resizeRegistrationTabletView(RelativeLayout layout) {
        int layoutHeight = getTabletHeight();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                activity.getResources().getDimensionPixelSize(R.dimen.tablet_login_fragment_width),
                layoutHeight
        );
        // -1 is RelativeLayout.TRUE, which turns the centering rule on.
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        layout.setLayoutParams(layoutParams);
    }

    public void fireRiftRegistrationEvent(String section, String target, String registrationFlow) {
        // Adds the registration flow as the registration_reason parameter on the click event.
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section(section)
                .target(target)
                .params(RiftUtil.getParamMap("registration_reason", registrationFlow))
                .build());
    }

    public void fireRiftSignInEvent(String clickResult) {
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("sign_in_options")
                .target("sign_in_button")
                .clickResult(clickResult)
                .build());
    }

    public void fireRiftEvent(String section, String target) {
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section(section)
                .target(target)
                .build());
    }

}
