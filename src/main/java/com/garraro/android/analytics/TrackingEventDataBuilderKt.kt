/*
 * Top-level factories and a copy helper for TrackingEventDataBuilder, which Java sees as static
 * methods of TrackingEventDataBuilderKt.
 */
@file:JvmName("TrackingEventDataBuilderKt")

package com.garraro.android.analytics

/**
 * Sets "impression" explicitly, though it is also the default.
 */
fun impressionEventBuilder(): TrackingEventDataBuilder = TrackingEventDataBuilder().action("impression")

fun clickEventBuilder(): TrackingEventDataBuilder = TrackingEventDataBuilder().action("click")

/**
 * Copies every field back into a new builder for editing; setTrackingDestinations replaces the
 * default FA and RIFT with the event's own set.
 */
fun TrackingEventData.buildUpon(): TrackingEventDataBuilder = TrackingEventDataBuilder()
    .environment(environment)
    .page(page)
    .section(section)
    .target(target)
    .action(action)
    .clickResult(clickResult)
    .params(params)
    .faIsPageView(faIsPageView)
    .faScreenName(faScreenName)
    .faParamsOverride(faParamsOverride, faQueryParams)
    .faCampaignUrl(faCampaignUrl)
    .faCustomDimensions(faCustomDimensions)
    .setTrackingDestinations(trackingDestinations)
    .shouldExpedite(shouldExpedite)
