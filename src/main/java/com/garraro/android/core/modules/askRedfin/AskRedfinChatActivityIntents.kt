/*
 * Builds intents for the chat activity, whose class is looked up by name at run time; extras are
 * keyed by that class name plus a suffix.
 */
package com.garraro.android.core.modules.askRedfin

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import com.garraro.android.core.model.homes.IHome

import kotlin.jvm.JvmStatic

/**
 * This class simplifies creating intents to the [com.garraro.feature.askredfin.ui.activity.AskRedfinChatActivity].
 */
object AskRedfinChatActivityIntents {

    private const val BASE_PACKAGE = "com.garraro.feature.askredfin.ui"
    private const val ACTIVITY_PACKAGE = "$BASE_PACKAGE.activity"
    private const val ASK_REDFIN_CHAT_ACTIVITY = "$ACTIVITY_PACKAGE.AskRedfinChatActivity"
    const val CURRENT_HOME = "$ASK_REDFIN_CHAT_ACTIVITY.currentHome"
    const val INITIAL_MESSAGE = "$ASK_REDFIN_CHAT_ACTIVITY.initialMessage"
    const val ADDRESS = "$ASK_REDFIN_CHAT_ACTIVITY.address"

    /**
     * Class.forName throws ClassNotFoundException when the class is absent from the app, so every
     * builder here fails that way.
     */
    private fun getAskRedfinChatActivity(): Class<*> {
        return Class.forName(ASK_REDFIN_CHAT_ACTIVITY)
    }

    @JvmStatic
    fun getIntent(context: Context): Intent {
        return Intent(context, getAskRedfinChatActivity())
    }

    /**
     * Adds the address extra only when address is non-null; otherwise the intent carries no
     * extras.
     */
    @JvmStatic
    fun buildIntent(context: Context, address: String? = null): Intent {
        return getIntent(context).apply {
            address?.let {
                putExtra(ADDRESS, it)
            }
        }
    }

    @JvmStatic
    fun buildIntent(context: Context, home: IHome? = null, initialMessage: String? = null): Intent {
        return getIntent(context).apply {
            home?.let {
                // An IHome that is not Parcelable throws ClassCastException here.
                putExtra(CURRENT_HOME, home as Parcelable)
            }
            initialMessage?.let {
                putExtra(INITIAL_MESSAGE, initialMessage)
            }
        }
    }
}
