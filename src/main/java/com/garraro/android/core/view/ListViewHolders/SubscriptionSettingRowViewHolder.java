/*
 * Drives the unsubscribe-all row of the notification settings screen for one channel, either email
 * or mobile push. bind labels the row by the current subscription state and sets a click handler
 * that logs a tracking event and sends the change: a task for email, a push subscription update
 * for mobile. The row stays disabled while a request runs. Success asks the activity to reload its
 * settings; failure re-enables the row and shows an error dialog.
 */
package com.garraro.android.core.view.ListViewHolders;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.activity.notifications.AbstractNotificationSettingsActivity;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.model.AlertsChannelType;
import com.garraro.android.core.model.notifications.rowentity.SubscriptionSettingRowEntity;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.task.ChangeEmailUnsubscribeSettingTask;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.util.NotificationSettingsAdapter;
import com.garraro.android.core.util.Util;
import com.garraro.android.logging.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public class SubscriptionSettingRowViewHolder extends RecyclerView.ViewHolder {

    /**
     * Row labels are fixed English strings, not string resources.
     */
    private static final String LOG_TAG = "SubscriptionSettingsRowVH";
    private static final String EMAIL_UNSUBSCRIBE_TEXT = "Unsubscribe from Emails";
    private static final String EMAIL_RESUBSCRIBE_TEXT = "Receive Emails";
    private static final String PUSH_UNSUBSCRIBE_TEXT = "Unsubscribe from App Notifications";
    private static final String PUSH_RESUBSCRIBE_TEXT = "Receive App Notifications";
    private final AbstractNotificationSettingsActivity activity;
    private final TrackingController trackingController;
    private final TextView textView;
    private final View rowView;
    private final AlertsChannelType channelType;
    private final PushNotificationManager pushNotificationManager;

    public SubscriptionSettingRowViewHolder(NotificationSettingsAdapter settingsAdapter, View rowView, AlertsChannelType channelType, PushNotificationManager pushNotificationManager) {
        super(rowView);
        activity = settingsAdapter.getActivity();
        this.rowView = rowView;
        this.trackingController = settingsAdapter.getTrackingController();
        this.channelType = channelType;
        this.pushNotificationManager = pushNotificationManager;
        textView = rowView.findViewById(R.id.subscribe_all_text);
    }

    /**
     * The label follows the state. For MOBILE, subscribed true gives the push unsubscribe prompt
     * and false gives the receive prompt; channel types other than EMAIL and MOBILE leave the text
     * unchanged.
     */
    public void bind(SubscriptionSettingRowEntity rowEntity){
        if (channelType == AlertsChannelType.EMAIL){
            textView.setText(rowEntity.isSubscribed() ? EMAIL_UNSUBSCRIBE_TEXT : EMAIL_RESUBSCRIBE_TEXT);
        }
        else if (channelType == AlertsChannelType.MOBILE) {
            textView.setText(rowEntity.isSubscribed() ? PUSH_UNSUBSCRIBE_TEXT : PUSH_RESUBSCRIBE_TEXT);
        }
        rowView.setOnClickListener(v -> {
            // The enabled flag blocks repeat taps. The row is disabled before the request, and
            // only the error paths enable it again.
            if (rowView.isEnabled()){
                rowView.setEnabled(false);
                trackingController.legacyTrackEvent(
                        TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("unsubscribe")
                        .target("unsubscribe_from_all")
                        .shouldSendToFA(false)
                        .build());

                // The tracking event above is sent for both channels before any request starts.
                if(channelType == AlertsChannelType.EMAIL) {
                    // The subscription state, read at click time, is handed to the task as it is.
                    boolean isCurrSubscribe = rowEntity.isSubscribed();
                    Callback<ApiResponse<String>> callback = new Callback<ApiResponse<String>>() {
                        @Override
                        public void handleCallback(ApiResponse<String> postEntity, Throwable throwable) {
                            if(throwable != null) {
                                rowView.setEnabled(true);
                                onErrorWhenUpdatingSubscriptions(throwable);
                            }
                            else {
                                //refresh the settings page
                                activity.reloadSettings();
                            }
                        }
                    };
                    ChangeEmailUnsubscribeSettingTask task = new ChangeEmailUnsubscribeSettingTask(activity, callback, isCurrSubscribe);
                    task.execute();
                }
                else if (channelType == AlertsChannelType.MOBILE) {

                    boolean isCurrPushSubscribe = rowEntity.isSubscribed();

                    // Requests the opposite of the current push state; for example, subscribed
                    // true sends false. The result is delivered on the main thread, so the row and
                    // dialog updates run there.
                    pushNotificationManager.updatePushSubscribeSettings(!isCurrPushSubscribe)
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onComplete() {
                            // After the push update succeeds, the marketing setting is set to the
                            // same new value and the settings reload; neither happens when the
                            // push update fails.
                            pushNotificationManager.updateMarketingSubscribeSettings(!isCurrPushSubscribe);
                            activity.reloadSettings();
                        }

                        @Override
                        public void onError(Throwable e) {
                            rowView.setEnabled(true);
                            onErrorWhenUpdatingSubscriptions(e);
                        }
                    });
                }
            }
        });
    }

    /**
     * Shows a sorry dialog with the update-error message from resources over the activity, and
     * logs the exception under LOG_TAG.
     */
    private void onErrorWhenUpdatingSubscriptions(Throwable e) {
        final Resources resources = activity.getResources();
        Util.showDialog(activity, resources.getString(R.string.sorry),
                resources.getString(R.string.update_notification_settings_error));
        Logger.exception(LOG_TAG, "Problem updating subscription", e);
    }
}
