/*
 * Renders chat messages tagged as search results as listing cards. It takes the JSON from the
 * "custom_view" entry of the extended payload, or from the message data when that entry is empty
 * or cannot be read, and parses it with the injected parser. If parsing throws, it returns before
 * any UI is emitted. Otherwise it seeds the favorite states with the listing property ids once per
 * message. It then passes the response, the sender name and avatar URL, a localized time and the
 * callbacks to SearchResponseMessage. Favorite state is read from the injected StateFlow and is
 * not held here.
 */
package com.garraro.feature.acai.ui.renderer

import android.content.Context
import android.text.format.DateFormat
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntOffset
import com.garraro.android.core.chat.ui.renderer.MessageRenderer
import com.garraro.android.logging.Logger
import com.garraro.feature.acai.data.model.SearchAssistantListingResponse
import com.garraro.feature.acai.ui.composables.SearchResponseMessage
import com.sendbird.android.message.BaseMessage
import kotlinx.coroutines.flow.StateFlow
import java.util.Date

private const val LOG_TAG = "SearchResponseRenderer"

class SearchResponseRenderer(
    private val parseSearchResponse: (String) -> SearchAssistantListingResponse,
    private val seedFavoriteStates: (List<Long>) -> Unit,
    private val favoriteStates: StateFlow<Map<Long, Boolean>>,
    private val onFavoriteClick: (Long, Long, Boolean) -> Unit,
    private val onCardClick: (Long, Long, Int, Int) -> Unit,
    private val onPhotoClick: ((Long, Long, Int, Int) -> Unit)? = null,
    private val onLongPress: ((BaseMessage, IntOffset, Boolean) -> Unit)? = null,
    private val onCardImpression: ((Long, Long, Int?) -> Unit)? = null,
    private val onFavoriteTracking: ((Long, Long, Int) -> Unit)? = null,
    private val onPhotoSwipe: ((Long, Long, Int, Boolean) -> Unit)? = null,
    private val onImageToggle: ((Long, Long, Int, Boolean) -> Unit)? = null,
    private val onCarouselImpression: (() -> Unit)? = null
) : MessageRenderer {

    override fun handles(message: BaseMessage): Boolean =
        message.customType == SearchAssistantMessageType.SEARCH_RESULT_MESSAGE

    @Composable
    override fun Render(message: BaseMessage, modifier: Modifier, enabled: Boolean) {
        val context = LocalContext.current

        // Any exception from reading the payload yields an empty string, which makes the next step
        // fall back to message.data.
        val customView = try {
            message.extendedMessagePayload.getOrDefault("custom_view", "")
        } catch (e: Exception) {
            Logger.d(LOG_TAG, "Error getting custom_view from message payload: ${e.message}")
            ""
        }

        val jsonString = customView.ifEmpty { message.data }

        val response = try {
            parseSearchResponse(jsonString)
        } catch (e: Exception) {
            Logger.d(LOG_TAG, "Exception while parsing custom message payload: ${e.message}")
            return
        }

        // Keyed on the message id, so seeding runs when a message first composes and not on every
        // recomposition.
        LaunchedEffect(message.messageId) {
            seedFavoriteStates(response.listings.map { it.propertyId })
        }

        val senderName = message.sender?.nickname ?: ""
        val senderProfileUrl = message.sender?.profileUrl ?: ""

        // onLongPress is wrapped so that the message is passed as the first argument, since the
        // composable supplies only the position and flag; a null callback stays null.
        SearchResponseMessage(
            searchAssistantListingResponse = response,
            senderName = senderName,
            profileUrl = senderProfileUrl,
            timestamp = formatTime(context, message.createdAt),
            favoriteStates = favoriteStates,
            onFavoriteClick = onFavoriteClick,
            onCardClick = onCardClick,
            onPhotoClick = onPhotoClick,
            onLongPress = onLongPress?.let { cb ->
                { position, isPositive -> cb(message, position, isPositive) }
            },
            onCardImpression = onCardImpression,
            onFavoriteTracking = onFavoriteTracking,
            onPhotoSwipe = onPhotoSwipe,
            onImageToggle = onImageToggle,
            onCarouselImpression = onCarouselImpression
        )
    }

    /**
     * Follows the device's 12- or 24-hour setting, and createdAt is read as epoch milliseconds.
     */
    private fun formatTime(context: Context, createdAt: Long): String {
        return DateFormat.getTimeFormat(context).format(Date(createdAt))
    }
}
