/*
 * Drives one row of the notification settings list that subscribes or unsubscribes a whole
 * channel, email or push, with one tap. bind labels the row from the channel and the row's current
 * subscribed state. It also installs a click handler that records a tracking event and then
 * requests the opposite state. Email changes go through a background task that reports to
 * emailCallback, and push changes go through a Completable observed on the main thread. On success
 * both paths ask the activity to reload its settings, which is how the label gets refreshed; on
 * failure both show an error dialog and log through onErrorWhenUpdatingSubscriptions.
 */
package com.garraro.android.view.ListViewHolders;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.R;
import com.garraro.android.activity.notifications.AbstractNotificationSettingsActivity;
import com.garraro.android.analytics.TrackingController;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.AlertsChannelType;
import com.garraro.android.model.notifications.rowentity.SubscriptionSettingRowEntity;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.notifications.PushNotificationManager;
import com.garraro.android.task.ChangeEmailUnsubscribeSettingTask;
import com.garraro.android.task.core.Callback;
import com.garraro.android.util.NotificationSettingsAdapter;
import com.garraro.android.util.Util;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public class SubscriptionSettingRowViewHolder extends RecyclerView.ViewHolder {
    private static final String LOG_TAG = "SubscriptionSettingsRowVH";
    private static final String EMAIL_RESUBSCRIBE_TEXT = "Receive Emails";
    private static final String PUSH_RESUBSCRIBE_TEXT = "Receive App Notifications";
    private static final String EMAIL_UNSUBSCRIBE_TEXT = "Unsubscribe from Emails";
    private static final String PUSH_UNSUBSCRIBE_TEXT = "Unsubscribe from App Notifications";

    private final View rowView;
    private final AbstractNotificationSettingsActivity activity;
    private final TrackingController trackingController;
    private final TextView textView;
    private final AlertsChannelType channelType;
    private final PushNotificationManager pushNotificationManager;

    public SubscriptionSettingRowViewHolder(NotificationSettingsAdapter adapter,
                                            View rowView,
                                            AlertsChannelType channelType,
                                            PushNotificationManager pushNotificationManager) {
        super(rowView);
        this.activity = adapter.getActivity();
        this.rowView = rowView;
        this.trackingController = adapter.getTrackingController();
        this.channelType = channelType;
        this.pushNotificationManager = pushNotificationManager;

        textView = rowView.findViewById(R.id.subscribe_all_text);
    }

    public void bind(SubscriptionSettingRowEntity rowData) {
        // Channels other than EMAIL and MOBILE leave the text as it was, and a click on such a row
        // only sends the tracking event.
        if (channelType == AlertsChannelType.EMAIL) {
            textView.setText(rowData.isSubscribed() ? EMAIL_UNSUBSCRIBE_TEXT : EMAIL_RESUBSCRIBE_TEXT);
        } else if (channelType == AlertsChannelType.MOBILE) {
            textView.setText(rowData.isSubscribed() ? PUSH_UNSUBSCRIBE_TEXT : PUSH_RESUBSCRIBE_TEXT);
        }

        // The listener is replaced on every bind, so the lambda captures the rowData of the latest
        // bind.
        rowView.setOnClickListener(v -> {
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("unsubscribe")
                    .target("unsubscribe_from_all")
                    .shouldSendToFA(false)
                    .build());

            if (channelType == AlertsChannelType.EMAIL) {
                // The task receives the negation of the new setting, which equals the current
                // subscribed flag: a subscribed row (true) gives a new setting of false and passes
                // true.
                boolean newEmailSubscribeSetting = !rowData.isSubscribed();
                new ChangeEmailUnsubscribeSettingTask(activity,
                        emailCallback,
                        !newEmailSubscribeSetting).execute();
            } else if (channelType == AlertsChannelType.MOBILE) {
                boolean isCurrPushSubscribe = rowData.isSubscribed();
                // observeOn moves the callbacks to the main thread, where the dialog and the
                // reload touch the UI. The marketing setting changes only after the push update
                // completes, and to the same value; e.g. a currently subscribed row sends false to
                // both.
                pushNotificationManager.updatePushSubscribeSettings(!isCurrPushSubscribe)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CompletableObserver() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onComplete() {
                                pushNotificationManager.updateMarketingSubscribeSettings(!isCurrPushSubscribe);
                                activity.reloadSettings();
                            }

                            @Override
                            public void onError(Throwable e) {
                                onErrorWhenUpdatingSubscriptions(e);
                            }
                        });
            }
        });
    }

    /**
     * Shared by both channels: it shows an error dialog on the activity and logs the throwable
     * under LOG_TAG. It does not reload, so the row keeps its old label.
     */
    private void onErrorWhenUpdatingSubscriptions(Throwable throwable) {
        Resources res = activity.getResources();
        Util.showDialog(
                activity,
                res.getString(R.string.sorry),
                res.getString(R.string.update_notification_settings_error));
        Logger.exception(LOG_TAG, "Problem updating subscription", throwable);
    }

    /**
     * Field initializers run during construction, before any click can happen. The callback reads
     * activity when it is invoked, so it sees the value the constructor assigns.
     */
    private final Callback<ApiResponse<String>> emailCallback =
            new Callback<ApiResponse<String>>() {
                @Override
                public void handleCallback(ApiResponse<String> result, Throwable throwable) {
                    if (throwable != null) {
                        onErrorWhenUpdatingSubscriptions(throwable);
                    } else {
                        activity.reloadSettings();
                    }
                }
            };
}
