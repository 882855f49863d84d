/*
 * Pairs an optional message with its property and unread count.
 */
package com.garraro.feature.askredfin.data.model

data class LatestMessage(val message: SendbirdMessage?, val property: PropertyBasics?, val unreadCount: Long?)
