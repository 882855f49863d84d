/*
 * Runs a chat screen that first shows a Compose loading screen while the view model resolves a
 * channel, either from a home passed in the extras or from an address. A Loaded event then
 * configures Sendbird UIKit, registers a member-count handler, connects, and on success swaps the
 * content to Sendbird's layout holding a channel fragment. Other view model events drive
 * navigation, the error dialog and outgoing messages. The single channelFragment instance is both
 * the fragment Sendbird shows and the target of SendMessage events. The fragment providers must be
 * set in configureSendbirdUI before setSendbirdContentView asks the factory for a fragment.
 */
package com.garraro.feature.askredfin.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.garraro.android.core.activity.launch.deeplink.GenericSearchAndLdpDeepLinkActivity
import com.garraro.android.core.activity.webViews.PrivacyPolicyActivity
import com.garraro.android.core.activity.webViews.TermsActivity
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.WebviewHelper
import com.garraro.android.core.util.getSafeParcelable
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.feature.askredfin.data.net.SendbirdSdkWrapper
import com.garraro.feature.askredfin.ui.activity.compose.AskRedfinChatLoadingScreen
import com.garraro.feature.askredfin.ui.customComponents.RedfinChannelFragment
import com.garraro.feature.askredfin.ui.customComponents.SBHeaderComponent
import com.garraro.feature.askredfin.ui.customComponents.SBInputTextComponent
import com.garraro.feature.askredfin.ui.customComponents.SBMessageUIAdapter
import com.garraro.feature.askredfin.ui.customComponents.getCustomMessageInputTextUIConfig
import com.garraro.feature.askredfin.ui.customComponents.customMessageListUIParams
import com.garraro.feature.askredfin.ui.customComponents.getCustomMessageUIConfig
import com.garraro.feature.askredfin.ui.viewModel.AskRedfinChatViewModel
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.GroupChannelHandler
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.user.User
import com.sendbird.uikit.SendbirdUIKit
import com.sendbird.uikit.consts.TypingIndicatorType
import com.sendbird.uikit.fragments.ChannelFragment
import com.sendbird.uikit.model.EdgeToEdgeConfig
import com.sendbird.uikit.model.configurations.UIKitConfig
import com.sendbird.uikit.modules.ChannelModule
import com.sendbird.uikit.providers.FragmentProviders
import com.sendbird.uikit.providers.ModuleProviders
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.garraro.feature.askredfin.ui.R

@AndroidEntryPoint
class AskRedfinChatActivity : Hilt_AskRedfinChatActivity() {

    /**
     * Assigned in onCreate before the event observer is registered, so onViewModelEvent can always
     * reach it.
     */
    private lateinit var channelFragment: RedfinChannelFragment
    private val viewModel by viewModels<AskRedfinChatViewModel>()
    /**
     * Injected by Hilt and used only for LaunchView events.
     */
    @Inject lateinit var webviewHelper: WebviewHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        // Enable edge-to-edge mode
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Window decoration is set before super.onCreate so the first layout already draws behind
        // the system bars.
        super.onCreate(savedInstanceState)

        // Applied only below API 35, where the flag is the inverse of the app's dark-theme
        // setting.
        if (Build.VERSION.SDK_INT < 35) {
            // Light navigation bar icons unless the app uses the dark theme
            WindowInsetsControllerCompat(window, window.decorView)
                .apply {
                    isAppearanceLightNavigationBars = !ThemeManager(this@AskRedfinChatActivity).isAppDarkThemeForNonComposable()
                }
        }

        channelFragment = RedfinChannelFragment()

        // Extras use fully qualified keys; a missing extra yields a null home or an empty string.
        val intentExtraCurrentHome = intent?.extras?.getSafeParcelable(
            "com.garraro.feature.askredfin.ui.activity.AskRedfinChatActivity.currentHome",
            IHome::class.java
        )
        val intentExtraInitialMessage = intent?.extras?.getString("com.garraro.feature.askredfin.ui.activity.AskRedfinChatActivity.initialMessage") ?: ""
        val address = intent?.extras?.getString("com.garraro.feature.askredfin.ui.activity.AskRedfinChatActivity.address") ?: ""
        // Registered with this activity as lifecycle owner before either initialize call, so
        // events raised during initialization reach the handler.
        viewModel.event.observe(this, ::onViewModelEvent)
        // A home takes priority and the address is then ignored; with neither extra present,
        // initializeWithAddress receives an empty string.
        if (intentExtraCurrentHome != null) {
            viewModel.initializeWithHome(intentExtraCurrentHome, intentExtraInitialMessage)
        } else {
            viewModel.initializeWithAddress(address)
        }

        // This loading screen stays until a successful connect replaces it through setContentView;
        // its back action runs the same teardown as the header's close.
        setContent {
            BPRedfinTheme {
                AskRedfinChatLoadingScreen(
                    onBack = ::onClose
                )
            }
        }
    }

    private fun onViewModelEvent(event: AskRedfinChatViewModel.Event) {
        when(event) {
            // The loading screen is already showing, so nothing changes.
            AskRedfinChatViewModel.Event.Loading -> {
                // Do nothing
            }
            AskRedfinChatViewModel.Event.Finished -> onClose()
            is AskRedfinChatViewModel.Event.Loaded -> {
                // Both values come from the view model and drive the whole Sendbird setup.
                connectToSendbird(event.channelUrl, event.accessToken)
            }
            AskRedfinChatViewModel.Event.Error -> {
                // The only button calls finish, not onClose; the channel handler is still removed
                // in onDestroy.
                val alertBuilder = AlertDialog.Builder(this, com.garraro.android.core.R.style.DialogTheme)
                alertBuilder
                    .setTitle(com.garraro.android.core.R.string.error)
                    .setMessage(com.garraro.feature.askredfin.ui.R.string.generic_error)
                    .setPositiveButton(com.garraro.android.core.R.string.ok) { _, _ ->
                        finish()
                    }

                alertBuilder.show()
            }
            AskRedfinChatViewModel.Event.LaunchPrivacyPolicy ->
                startActivity(PrivacyPolicyActivity.IntentBuilder.buildIntent(this))
            AskRedfinChatViewModel.Event.LaunchTermsOfUse ->
                startActivity(TermsActivity.IntentBuilder.buildIntent(this))
            is AskRedfinChatViewModel.Event.LaunchView -> {
                // Web views go through the injected helper rather than a direct intent.
                webviewHelper.openUrl(this, event.url)
            }
            is AskRedfinChatViewModel.Event.SendMessage -> {
                // Reaches the fragment that the FragmentProviders lambda hands to Sendbird, so the
                // message goes into the open channel.
                channelFragment.send(event.message)
            }
            is AskRedfinChatViewModel.Event.OpenDetailsPage -> {
                // The property URL is opened as an ACTION_VIEW deep link, so the deep-link
                // activity decides how to route it.
                val intent = Intent(this, GenericSearchAndLdpDeepLinkActivity::class.java)
                intent.data = Uri.parse(event.propertyUrl)
                intent.action = Intent.ACTION_VIEW
                this.startActivity(intent)
            }
        }
    }

    /**
     * Reached from the Finished event, the loading screen's back action and the header component.
     */
    private fun onClose() {
        // Perform logout and navigate back
        SendbirdChat.removeChannelHandler(MEMBER_COUNT_CHANGED_CHANNEL_HANDLER_ID)
        // The disconnect callback is empty and finish runs at once, without waiting for disconnect
        // to complete.
        SendbirdUIKit.disconnect {
        }

        finish()
    }

    override fun onDestroy() {
        // Also removed here so the handler is released when the activity ends by any other path,
        // such as back press or the error dialog.
        SendbirdChat.removeChannelHandler(MEMBER_COUNT_CHANGED_CHANNEL_HANDLER_ID)
        super.onDestroy()
    }

    /**
     * Configures SendbirdUIKit to use the appropriate themes and color scheme based on the current
     * app theme.
     */
    private fun configureSendbirdUI(context: Context) {
        // Enable Typing Indicator
        UIKitConfig.getGroupChannelConfig().setEnableTypingIndicator(true)
        // Only the bubble style is enabled for typing indicators.
        UIKitConfig.getGroupChannelConfig().setTypingIndicatorTypes(setOf(TypingIndicatorType.BUBBLE))

        // Enable Suggested Replies
        UIKitConfig.getGroupChannelConfig().setEnableSuggestedReplies(true)

        // The lambda runs when UIKit builds the channel module; it reads viewModel.address at that
        // moment, not when it is registered.
        ModuleProviders.setChannel { context: Context, _ ->
            // Customize ChannelModule with the app's header and input components.
            val channelModule = ChannelModule(context)
            val sbHeader = SBHeaderComponent(
                this.viewModel.address,
                ::onClose
            )
            channelModule.setHeaderComponent(sbHeader)
            val sbInput = SBInputTextComponent(
                this.viewModel
            )
            channelModule.setInputComponent(sbInput)
            channelModule
        }
        // Build a custom ChannelFragment using the already created channel fragment.
        FragmentProviders.setChannel { channelUrl: String, args: Bundle ->
            val sbMessageUIAdapter = SBMessageUIAdapter(
                null, customMessageListUIParams, viewModel
            )
            // The adapter gets the view model so message UI can raise view model actions.
            sbMessageUIAdapter.messageUIConfig = getCustomMessageUIConfig(
                context
            )

            // setCustomFragment makes the built fragment this activity's channelFragment instance;
            // the empty long-click listeners suppress the default long-press menus.
            ChannelFragment.Builder(channelUrl)
                .withArguments(args)
                .setCustomFragment(channelFragment)

                // override long click listeners
                .setOnMessageLongClickListener { v, position, message -> }
                .setOnMessageProfileLongClickListener { v, position, message -> }
                .setOnQuoteReplyMessageLongClickListener { v, position, message -> }
                .setEmojiReactionLongClickListener { v, position, message, key -> }

                // override list item
                .setMessageListAdapter(sbMessageUIAdapter)

                .setMessageInputTextUIConfig(getCustomMessageInputTextUIConfig(context))
                .build()
        }

        // Apply App Theme
        val themeManager = ThemeManager(this)
        // Only dark mode is set; otherwise the UIKit default theme mode is left unchanged.
        if (themeManager.isAppDarkThemeForNonComposable()) {
            SendbirdUIKit.setDefaultThemeMode(SendbirdUIKit.ThemeMode.Dark)
        }

        // Set the same background color as input field
        SendbirdUIKit.setEdgeToEdgeConfig(
            EdgeToEdgeConfig(
                resources.getColor(com.garraro.android.core.R.color.default_color_surface), // use blueprint-tokens instead
                resources.getColor(com.garraro.android.core.R.color.default_color_surface) // use blueprint-tokens instead
            )
        )

    }

    /**
     * Order matters: providers and themes are configured before initialization and connect, so the
     * factory call after connect uses them.
     */
    private fun connectToSendbird(channelUrl: String, accessToken: String) {
        configureSendbirdUI(this)
        // The channel URL is passed as the user id here and as the first connect argument below.
        SendbirdSdkWrapper.initializeSendbirdUiKit(
            context = this,
            userId = channelUrl,
            authToken = accessToken
        )

        // The constant id pairs this registration with the removals in onClose and onDestroy.
        SendbirdChat.addChannelHandler(MEMBER_COUNT_CHANGED_CHANNEL_HANDLER_ID, object : GroupChannelHandler() {
            // Required override; received messages are not handled in this handler.
            override fun onMessageReceived(channel: BaseChannel, message: BaseMessage) {
            }

            override fun onUserJoined(channel: GroupChannel, user: User) {
                super.onUserJoined(channel, user)
                // Forwards the channel's member count after the join to the view model.
                viewModel.updateMemberCount(channel.memberCount)
            }

            override fun onUserLeft(channel: GroupChannel, user: User) {
                super.onUserLeft(channel, user)
                // Same update after a member leaves.
                viewModel.updateMemberCount(channel.memberCount)
            }
        })

        // On failure the error is logged and the error dialog is shown; the content view is not switched.
        SendbirdChat.connect(channelUrl, accessToken) { user: User?, e: SendbirdException? ->
            if (e != null) {
                // Handle error.
                Logger.exception(TAG, "SendbirdChat.connect() failed: ${e.message}", e)
                // Reuses the Error branch so connect failures show the same dialog that finishes
                // the activity.
                onViewModelEvent(AskRedfinChatViewModel.Event.Error)
            } else {
                Logger.d(TAG, "SendbirdChat.connect() succeeded")
                // The content view is switched only on success.
                setSendbirdContentView(channelUrl)
            }
        }
    }

    private fun setSendbirdContentView(channelUrl: String) {
        // The theme is set before setContentView so sb_activity inflates with the current Sendbird
        // theme mode.
        setTheme(SendbirdUIKit.getDefaultThemeMode().resId)
        setContentView(com.sendbird.uikit.R.layout.sb_activity)

        val containerView = findViewById<View>(com.sendbird.uikit.R.id.sb_activity_container)
        val activityView = findViewById<View>(com.sendbird.uikit.R.id.sb_fragment_container)
        // Throws IllegalStateException if the inflated layout lacks either container id.
        checkNotNull(containerView)
        checkNotNull(activityView)
        containerView.setInsetMarginAndStatusBarColor(activityView, this.window)

        // Falls back to an empty bundle; otherwise all intent extras become the fragment's
        // arguments.
        val bundle = if (intent == null || intent.extras == null) Bundle() else intent.extras!!

        // The factory uses the FragmentProviders lambda from configureSendbirdUI, so this returns
        // the configured channelFragment.
        val fragment = SendbirdUIKit.getFragmentFactory().newChannelFragment(channelUrl, bundle)
        // Pops any existing back stack entry before the replace puts the channel fragment into the
        // container.
        supportFragmentManager.popBackStack()
        supportFragmentManager
            .beginTransaction()
            .replace(com.sendbird.uikit.R.id.sb_fragment_container, fragment)
            .commit()
    }

    /**
     * Reports a fixed page name for tracking.
     */
    override val trackingPageName: String get() = PAGE_NAME

    companion object {
        private const val PAGE_NAME = "core_ai_chat"

        private const val TAG = "AskRedfinChatActivity"
        /**
         * One id shared by the add and both removes, so only this activity's handler is touched.
         */
        private const val MEMBER_COUNT_CHANGED_CHANNEL_HANDLER_ID = "MEMBER_COUNT_CHANGED_CHANNEL_HANDLER_ID"
    }
}
