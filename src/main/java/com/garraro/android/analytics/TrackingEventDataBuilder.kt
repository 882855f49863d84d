/*
 * Collects the fields of an analytics event in mutable properties, which are set directly, through
 * setters that each return the same builder for chaining, or inside the lambda passed to the
 * companion build. build() passes every property in order to TrackingEventData and drops
 * null-valued entries from params on the way. Destinations start as both FA and RIFT and can be
 * switched one at a time or replaced as a whole. equals and hashCode cover the same fifteen
 * properties, so two builders with equal settings compare equal.
 */
package com.garraro.android.analytics

class TrackingEventDataBuilder {
    var environment: String? = null
    var page: String? = null
    var screenName: String? = null
    var section: String? = null
    var target: String? = null
    /**
     * Defaults to "impression", so a builder that never calls action() still builds an impression
     * event; it is the only non-null string property.
     */
    var action: String = "impression"
    var clickResult: String? = null
    /** Callers may pass null values; build() drops them, since RIFT and FA params carry no nulls. */
    var params: Map<String, String?>? = null
    var faIsPageView: Boolean? = null
    var faParamsOverride: Map<String, String>? = null
    var faCampaignUrl: String? = null
    var faQueryParams: Map<String, String>? = null
    var faCustomDimensions: Map<String, String>? = null
    /**
     * Starts with both FA and RIFT; because it is a set, adding a destination that is already
     * present leaves a single entry.
     */
    var trackingDestinations: MutableSet<TrackingDestination> = mutableSetOf(TrackingDestination.FA, TrackingDestination.RIFT)
    var shouldExpedite: Boolean? = null

    companion object {
        /**
         * Creates a fresh builder, runs scope with it as receiver, then builds; e.g. build { page
         * = "home"; action = "click" } yields a click event for page "home" sent to FA and RIFT.
         */
        fun build(scope: TrackingEventDataBuilder.() -> Unit): TrackingEventData = TrackingEventDataBuilder().apply { scope() }.build()
    }

    fun environment(environment: String?): TrackingEventDataBuilder {
        this.environment = environment
        return this
    }

    fun page(page: String?): TrackingEventDataBuilder {
        this.page = page
        return this
    }

    fun section(value: String?): TrackingEventDataBuilder {
        section = value
        return this
    }

    fun target(value: String?): TrackingEventDataBuilder {
        target = value
        return this
    }

    fun action(action: String): TrackingEventDataBuilder {
        this.action = action
        return this
    }

    fun clickResult(value: String?): TrackingEventDataBuilder {
        clickResult = value
        return this
    }

    fun params(riftParams: Map<String, String?>?): TrackingEventDataBuilder {
        params = riftParams
        return this
    }

    fun faIsPageView(isPageView: Boolean?): TrackingEventDataBuilder {
        faIsPageView = isPageView
        return this
    }

    fun faScreenName(screenName: String?): TrackingEventDataBuilder {
        this.screenName = screenName
        return this
    }

    @JvmOverloads
    fun faParamsOverride(
        gaParamsOverride: Map<String, String>?,
        queryParams: Map<String, String>? = null,
    ): TrackingEventDataBuilder {
        // Both fields are always written, so a call that passes only the override map resets any
        // earlier faQueryParams to null.
        this.faParamsOverride = gaParamsOverride
        this.faQueryParams = queryParams
        return this
    }

    fun faCampaignUrl(campaignUrl: String?): TrackingEventDataBuilder {
        faCampaignUrl = campaignUrl
        return this
    }

    fun faCustomDimensions(customDimensions: Map<String, String>?): TrackingEventDataBuilder {
        faCustomDimensions = customDimensions
        return this
    }

    /**
     * false removes RIFT and true puts it back, so the last call decides.
     */
    fun shouldSendToRIFT(sendToRift: Boolean): TrackingEventDataBuilder {
        if (sendToRift) {
            trackingDestinations.add(TrackingDestination.RIFT)
        } else {
            trackingDestinations.remove(TrackingDestination.RIFT)
        }
        return this
    }

    fun shouldSendToFA(sendToFA: Boolean): TrackingEventDataBuilder {
        if (sendToFA) {
            trackingDestinations.add(TrackingDestination.FA)
        } else {
            trackingDestinations.remove(TrackingDestination.FA)
        }
        return this
    }

    fun shouldExpedite(shouldExpedite: Boolean?): TrackingEventDataBuilder {
        this.shouldExpedite = shouldExpedite
        return this
    }

    /**
     * Replaces the set instead of merging: clear() first drops the default FA and RIFT, so a
     * source of just {FA} leaves only FA, and an empty source leaves no destinations.
     */
    internal fun setTrackingDestinations(trackingDestinations: Set<TrackingDestination>): TrackingEventDataBuilder {
        this.trackingDestinations.clear()
        this.trackingDestinations.addAll(trackingDestinations)
        return this
    }

    /**
     * Arguments are positional, so their order must match the TrackingEventData constructor, with
     * screenName passed after faIsPageView. params keeps only non-null values: {"a" to "1", "b" to
     * null} becomes {"a" to "1"}, a null map stays null and an all-null map becomes empty.
     */
    fun build() = TrackingEventData(
        environment,
        page,
        section,
        target,
        action,
        clickResult,
        params?.mapNotNull { (key, value) -> value?.let { key to it } }?.toMap(),
        faIsPageView,
        screenName,
        faParamsOverride,
        faCampaignUrl,
        faQueryParams,
        faCustomDimensions,
        trackingDestinations,
        shouldExpedite,
    )

    /**
     * Compares the raw params map with its nulls, so builders whose params differ only in null
     * entries are unequal even though they build the same params.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Also rejects a null other, because other?.javaClass is then null.
        if (javaClass != other?.javaClass) return false

        other as TrackingEventDataBuilder

        if (environment != other.environment) return false
        if (page != other.page) return false
        if (screenName != other.screenName) return false
        if (section != other.section) return false
        if (target != other.target) return false
        if (action != other.action) return false
        if (clickResult != other.clickResult) return false
        if (params != other.params) return false
        if (faIsPageView != other.faIsPageView) return false
        if (faParamsOverride != other.faParamsOverride) return false
        if (faCampaignUrl != other.faCampaignUrl) return false
        if (faQueryParams != other.faQueryParams) return false
        if (faCustomDimensions != other.faCustomDimensions) return false
        if (trackingDestinations != other.trackingDestinations) return false
        if (shouldExpedite != other.shouldExpedite) return false

        return true
    }

    /**
     * Folds the same fields as equals using the 31-multiplier pattern, with null counted as 0, so
     * equal builders hash alike; Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = environment?.hashCode() ?: 0
        result = 31 * result + (page?.hashCode() ?: 0)
        result = 31 * result + (screenName?.hashCode() ?: 0)
        result = 31 * result + (section?.hashCode() ?: 0)
        result = 31 * result + (target?.hashCode() ?: 0)
        result = 31 * result + action.hashCode()
        result = 31 * result + (clickResult?.hashCode() ?: 0)
        result = 31 * result + (params?.hashCode() ?: 0)
        result = 31 * result + (faIsPageView?.hashCode() ?: 0)
        result = 31 * result + (faParamsOverride?.hashCode() ?: 0)
        result = 31 * result + (faCampaignUrl?.hashCode() ?: 0)
        result = 31 * result + (faQueryParams?.hashCode() ?: 0)
        result = 31 * result + (faCustomDimensions?.hashCode() ?: 0)
        result = 31 * result + trackingDestinations.hashCode()
        result = 31 * result + (shouldExpedite?.hashCode() ?: 0)
        return result
    }
}
