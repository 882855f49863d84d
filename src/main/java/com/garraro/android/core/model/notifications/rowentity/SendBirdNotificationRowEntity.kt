/*
 * A push row for chat replies: isSendBirdChatEnabled can be set directly or through
 * setSendBirdChatReplies, and the title is a fixed constant.
 */
package com.garraro.android.core.model.notifications.rowentity

class SendBirdNotificationRowEntity(
    var isSendBirdChatEnabled: Boolean,
) : NotificationSettingRowEntity {

    override fun getEntityType() = NotificationSettingRowEntity.EntityType.SENDBIRD_PUSH
    fun setSendBirdChatReplies(isSendBirdChatEnabled: Boolean) {
        this.isSendBirdChatEnabled = isSendBirdChatEnabled
    }

    /**
     * Every instance has the same text.
     */
    val title = ASK_REDFIN_TITLE


    companion object {
        private const val ASK_REDFIN_TITLE = "Ask Redfin"
    }
}
