/*
 * Describes lookup tables for listing, property, source-and-foreclosure, service-region and UI
 * property types plus service policies, together with a config version. Data arrives either as
 * JSON, matched by the hyphenated serialized names, or as a protobuf message. The secondary
 * constructor converts each proto list into the same model classes and then delegates to the
 * primary constructor.
 */
package com.garraro.android.mobileConfig

import com.google.gson.annotations.SerializedName
import com.garraro.android.model.ServicePolicy
import com.garraro.android.model.ServiceRegionType
import com.garraro.android.model.SourceAndForeclosureStatus
import com.garraro.android.model.agent.AgentType
import com.garraro.android.model.homes.ListingType
import com.garraro.android.model.homes.PropertyType
import com.garraro.android.model.homes.UIPropertyType
import redfin.search.protos.mobileconfig.MobileCodeConfig

/**
 * The version field has no serialized name, so in JSON it is read under the key configVersion.
 * Constructed with no arguments, every list is empty and the version is null.
 */
data class CodeConfig(
    @SerializedName("listing-types")
    val listingTypes: List<ListingType> = emptyList(),
    @SerializedName("property-types")
    val propertyTypes: List<PropertyType> = emptyList(),
    @SerializedName("source-and-foreclosure-statuses")
    val sourceAndForeclosureStatuses: List<SourceAndForeclosureStatus> = emptyList(),
    @SerializedName("service-region-types")
    val serviceRegionTypes: List<ServiceRegionType> = emptyList(),
    @SerializedName("ui-property-types")
    val uiPropertyTypes: List<UIPropertyType> = emptyList(),
    @SerializedName("service-policies")
    val servicePolicies: List<ServicePolicy> = emptyList(),
    val configVersion: Int? = null
) {
    /**
     * Each map keeps the proto's element order and yields an empty list when the repeated field
     * has no entries. Because the proto version is a plain Int, configVersion is never null on
     * this path.
     */
    constructor(protobuf: MobileCodeConfig) : this(
        listingTypes = protobuf.listingTypesList.map {
            ListingType(
                id = it.id, name = it.name, isServiced = it.isServiced
            )
        },
        propertyTypes = protobuf.propertyTypesList.map {
            PropertyType(
                id = it.id,
                name = it.name,
                isServiced = it.isServiced,
                shortDisplay = it.shortDisplay
            )
        },
        sourceAndForeclosureStatuses = protobuf.sourceAndForeclosureStatusesList.map {
            SourceAndForeclosureStatus(
                id = it.id, name = it.name, displayName = it.displayName
            )
        },
        serviceRegionTypes = protobuf.serviceRegionTypesList.map {
            ServiceRegionType(
                id = it.id,
                name = it.name,
                description = it.description,
                isServicedByRedfin = it.isServicedByRedfin
            )
        },
        uiPropertyTypes = protobuf.uiPropertyTypesList.map {
            UIPropertyType(id = it.id, name = it.name, iconSuffix = it.iconSuffix)
        },
        servicePolicies = protobuf.servicePoliciesList.map {
            // Agent types are not copied raw: both the buy and tour values pass through
            // AgentType.fromProto.
            ServicePolicy(
                id = it.id,
                defaultMessage = it.defaultMessage,
                buyWithAgentType = AgentType.fromProto(it.buyWithAgentType),
                tourWithAgentType = AgentType.fromProto(it.tourWithAgentType)
            )
        },
        configVersion = protobuf.configVersion
    )
}
