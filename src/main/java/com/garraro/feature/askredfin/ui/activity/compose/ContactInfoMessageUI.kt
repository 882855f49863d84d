/*
 * Renders a chat message asking the user for contact details and opens a bottom sheet to collect
 * them. The outer composable takes the sender name, avatar, formatted time and optional suggested
 * replies from the message, then passes the custom_view payload string to the inner one. The inner
 * one parses that JSON and picks its text from the shared contact-info view model's submitted
 * flag. It opens the sheet only in the message whose button was tapped, tracked by a saveable
 * owner flag that clears once the view model reports the sheet closed.
 */
package com.garraro.feature.askredfin.ui.activity.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.gson.JsonParser
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.feature.askredfin.ui.viewModel.AskRedfinChatUiHandler
import com.garraro.feature.askredfin.ui.viewModel.AskRedfinContactInfoViewModel
import com.sendbird.android.message.BaseMessage
import com.sendbird.uikit.model.MessageListUIParams
import com.sendbird.uikit.utils.DateUtils

private const val MESSAGE = "message"
private const val CUSTOM_VIEW = "custom_view"
private const val AFTER_SUBMIT_MESSAGE = "after_submit_message"
private const val BUTTON_TITLE = "button_title"
private const val PURPOSE = "purpose"

@Composable
fun ContactInfoMessageUI(
    message: BaseMessage,
    params: MessageListUIParams,
    uiHandler: AskRedfinChatUiHandler
) {
    val context = LocalContext.current

    // Message information
    val nickname = message.sender?.nickname ?: ""
    val profileUrl = message.sender?.profileUrl ?: ""
    val createdAt = DateUtils.formatTime(context, message.createdAt)
    // Only the Boolean value true enables replies, so a missing key or the string "true" yields an
    // empty list.
    val showSuggestedReplies = message.extras["should_show_suggested_replies"] == true
    val suggestedReplies =
        if (showSuggestedReplies) message.suggestedReplies else emptyList()

    OtherSenderMessageBaseUI(
        senderName = nickname,
        profileUrl = profileUrl,
        timestamp = createdAt,
        params = params,
        suggestedReplies = suggestedReplies,
        onSuggestedReplyClick = uiHandler::onSendCustomMessage,
    ) {
        // A missing key gives null, which becomes an empty payload, so the inner composable
        // returns without drawing anything.
        val customView = message.extendedMessagePayload[CUSTOM_VIEW] as String?
        ContactInfoMessageUI(customView ?: "")
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContactInfoMessageUI(
    payload: String,
) {
    // viewModel() returns one instance per ViewModelStoreOwner, so every contact-info message
    // under the same owner shares this state; isSheetOwner keeps the sheet tied to the message
    // that opened it.
    val contactInfoViewModel: AskRedfinContactInfoViewModel = viewModel()
    val contactInfoViewModelState by contactInfoViewModel.state.collectAsState()
    var isSheetOwner by rememberSaveable { mutableStateOf(false) }
    // Keyed on the sheet flag, this clears ownership whenever the sheet closes, so a later tap
    // from another message is not shadowed by this one.
    LaunchedEffect(contactInfoViewModelState.showContactDetailsBottomSheet) {
        if (!contactInfoViewModelState.showContactDetailsBottomSheet) isSheetOwner = false
    }

    // The payload must be a JSON object with string fields message, after_submit_message and
    // button_title; for an empty payload or a missing field the message is not rendered.
    val fields = remember(payload) {
        // Parse failures, a non-object payload and a missing field (null element dereferenced) all
        // throw inside runCatching and become null.
        runCatching {
            val json = JsonParser.parseString(payload).asJsonObject
            listOf(MESSAGE, AFTER_SUBMIT_MESSAGE, BUTTON_TITLE).map { json[it].asString }
        }.getOrNull()
    } ?: return
    val message = fields[0]
    val afterSubmitMessage = fields[1]
    val buttonTitle = fields[2]

    // Once contact info is submitted, for example from another message, every message switches to
    // its follow-up text.
    val ctaViewText = if (contactInfoViewModelState.hasSubmittedContactInfo)
        afterSubmitMessage
    else
        message
    // After submission the button title becomes blank.
    val ctaButtonTitle = if (contactInfoViewModelState.hasSubmittedContactInfo)
        ""
    else
        buttonTitle

    CtaMessageUI(
        message = ctaViewText,
        ctaText = ctaButtonTitle,
        onCtaClicked = {
            isSheetOwner = true
            contactInfoViewModel.showContactDetailsBottomSheet(true)
        },
    )

    // The sheet appears only when the shared flag is on and this instance set isSheetOwner in its
    // button handler.
    if (contactInfoViewModelState.showContactDetailsBottomSheet && isSheetOwner) {
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true
        )

        // The purpose is read from the payload and passed to the view model on each recomposition
        // while the sheet is shown.
        val purpose = JsonParser.parseString(payload).asJsonObject[PURPOSE].asString
        contactInfoViewModel.setPurpose(purpose)

        val shape = RoundedCornerShape(topStart = borderRadius150, topEnd = borderRadius150)
        // Dismissal and the close callback both clear the view model flag, which hides the sheet
        // and resets ownership through the effect above.
        ModalBottomSheet(
            onDismissRequest = { contactInfoViewModel.showContactDetailsBottomSheet(false) },
            sheetState = sheetState,
            shape = shape
        ) {
            ContactInfoBottomSheetUI(
                state = contactInfoViewModelState,
                uiHandler = contactInfoViewModel,
                onClose = { contactInfoViewModel.showContactDetailsBottomSheet(false) }
            )
        }
    }
}
