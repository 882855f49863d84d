/*
 * Collects helpers for a registration form: static checks for empty input and failed API
 * responses, an error message for an email address that is not recognised, tablet sizing of the
 * form container from screen and bar dimensions, and click events sent through the tracking
 * controller. The instance methods use the stored activity for resources and toasts, while the
 * static ones need no instance.
 */
package com.garraro.android.core.util;

import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.net.ApiResponse;

import java.util.Map;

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
     * Returns true as soon as one argument is null or "", so ("a", "", null) stops at the second;
     * calling with no arguments gives false.
     */
    public static boolean hasEmptyField(String... args) {
        for (String arg : args) {
            if (TextUtils.isEmpty(arg)) {
                return true;
            }
        }
        return false;
    }

    public void showToast(String toastText) {
        Toast.makeText(activity, toastText, Toast.LENGTH_LONG).show();
    }

    /**
     * t is checked first, so when a Throwable is present response is never read and may be null;
     * otherwise any result code other than NO_ERROR counts as an error.
     */
    public static boolean responseIsError(ApiResponse<?> response, Throwable t) {
        return (t != null || response.getResultCode() != ApiResponse.Code.NO_ERROR);
    }

    public static String invalidEmailError(String emailText) {
        String email = "\"" + emailText + "\"";
        return "We've never seen an email address like " + email + " before! Please check your typing and try again.";
    }

    /**
     * Takes the shorter screen side so the result is the same in portrait and landscape, then
     * subtracts tab bar, action bar and status bar; e.g. a 1600x1200 screen with bars of 48, 56
     * and 24 gives 1200 - 128 = 1072.
     */
    public int getTabletHeight() {
        return Math.min(UIUtils.getScreenHeight(activity), UIUtils.getScreenWidth(activity))
                - activity.getResources().getDimensionPixelSize(R.dimen.tab_nav_bar_height)
                - activity.getResources().getDimensionPixelSize(R.dimen.action_bar_height)
                - UIUtils.getStatusBarHeight();
    }

    public void resizeRegistrationTabletView(RelativeLayout container) {
        int height = getTabletHeight();
        int width = activity.getResources().getDimensionPixelSize(R.dimen.tablet_login_fragment_width);

        // set container's dimensions and center placement
        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(width, height);
        // -1 is the value of RelativeLayout.TRUE, which turns centring in the parent on.
        containerParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        // Replaces the container's previous layout params entirely, so rules set on it earlier are
        // dropped.
        container.setLayoutParams(containerParams);
    }

    public void fireRiftRegistrationEvent(String section, String target, String registrationReason) {
        // A single key/value pair, so getParamMap's even-count check always passes; a null reason
        // is stored as a null value.
        Map<String, String> map = RiftUtil.getParamMap("registration_reason", registrationReason);
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section(section)
                .target(target)
                .params(map)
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
