/*
 * Keeps notification settings in the global shared preferences, each through a delegate with its
 * own key and default.
 */
package com.garraro.android.persistence.room.spao

/**
 * These key strings are the stored names; changing one drops values saved under the old key.
 */
private const val PREFETCHING_TTL_MINUTES_KEY = "notifications_prefetching_ttl_minutes_key"
private const val IS_SUBSCRIBED_TO_NOTIFICATIONS_KEY = "is_subscribed_to_notifications_key"
private const val HAS_SEEN_NOTIFICATION_UPGRADE_DIALOG_KEY = "has_seen_notification_upgrade_dialog_key"
private const val IS_SUBSCRIBED_TO_MARKETING_NOTIFICATIONS_KEY = "is_subscribed_to_marketing_notifications_key"
private const val IS_SENDBIRD_CHAT_REPLIES_ENABLED_KEY = "is_sendbird_chat_replies_enabled_key"

class NotificationsSPAO(globalSharedPreferences: GlobalSharedPreferences) {

    /**
     * Written from the mobile config by SharedPrefsMobileConfigUpdater.
     */
    var prefetchingTTLMinutes: Int by globalSharedPreferences.delegate(PREFETCHING_TTL_MINUTES_KEY, 0)

    /**
     * False until set, so a fresh install reads as not subscribed.
     */
    var isSubscribedToNotifications: Boolean by
        globalSharedPreferences.delegate(IS_SUBSCRIBED_TO_NOTIFICATIONS_KEY, false)

    /**
     * False until set, so the upgrade dialog counts as unseen.
     */
    var hasSeenNotificationUpgradeDialog: Boolean by
        globalSharedPreferences.delegate(HAS_SEEN_NOTIFICATION_UPGRADE_DIALOG_KEY, false)

    /**
     * Null until the user's choice is known.
     */
    var isSubscribedToMarketingNotifications: Boolean? by
        globalSharedPreferences.delegate(IS_SUBSCRIBED_TO_MARKETING_NOTIFICATIONS_KEY, null)

    /**
     * Nullable like the marketing flag: reading gives null while no value has been stored.
     */
    var isSendBirdChatRepliesEnabled: Boolean? by
        globalSharedPreferences.delegate(IS_SENDBIRD_CHAT_REPLIES_ENABLED_KEY, null)
}
