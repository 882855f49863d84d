/*
 * Holds the code-level lookup tables (listing, property, source and foreclosure status, service
 * region, UI property types and service policies) plus a config version. It can be filled by Gson
 * from JSON using the hyphenated keys, or built from a MobileCodeConfig protobuf message. The
 * secondary constructor maps each repeated proto field element by element into the matching model.
 */
package com.garraro.android.core.mobileConfig

import com.google.gson.annotations.SerializedName
import com.garraro.android.core.model.ServicePolicy
import com.garraro.android.core.model.ServiceRegionType
import com.garraro.android.core.model.SourceAndForeclosureStatus
import com.garraro.android.core.model.agent.AgentType
import com.garraro.android.core.model.homes.ListingType
import com.garraro.android.core.model.homes.PropertyType
import com.garraro.android.core.model.homes.UIPropertyType
import redfin.search.protos.mobileconfig.MobileCodeConfig

/**
 * Called with no arguments, every list is empty and configVersion is null; the version has no
 * SerializedName, so its JSON key is "configVersion".
 */
data class CodeConfig(
    @SerializedName("listing-types")
    val listingTypes: List<ListingType> = listOf(),
    @SerializedName("property-types")
    val propertyTypes: List<PropertyType> = listOf(),
    @SerializedName("source-and-foreclosure-statuses")
    val sourceAndForeclosureStatuses: List<SourceAndForeclosureStatus> = listOf(),
    @SerializedName("service-region-types")
    val serviceRegionTypes: List<ServiceRegionType> = listOf(),
    @SerializedName("ui-property-types")
    val uiPropertyTypes: List<UIPropertyType> = listOf(),
    @SerializedName("service-policies")
    val servicePolicies: List<ServicePolicy> = listOf(),
    val configVersion: Int? = null,
) {
    /**
     * Each output list keeps the size and order of its proto list. The proto getter returns a
     * non-null Int, so a config built here always has a version.
     */
    constructor(protobuf: MobileCodeConfig) : 
        this(
            listingTypes = protobuf.listingTypesList.map {
                ListingType(it.id, it.name, it.isServiced)
            },
            propertyTypes = protobuf.propertyTypesList.map {
                // The proto id is widened with toLong for this type and every type below;
                // ListingType above takes it unchanged.
                PropertyType(it.id.toLong(), it.name, it.isServiced, it.shortDisplay)
            },
            sourceAndForeclosureStatuses = protobuf.sourceAndForeclosureStatusesList.map{
                SourceAndForeclosureStatus(it.id.toLong(), it.name, it.displayName)
            },
            serviceRegionTypes = protobuf.serviceRegionTypesList.map{
                ServiceRegionType(it.id.toLong(), it.name, it.description, it.isServicedByRedfin)
            },
            uiPropertyTypes = protobuf.uiPropertyTypesList.map{
                UIPropertyType(it.id.toLong(), it.name, it.iconSuffix)
            },
            servicePolicies = protobuf.servicePoliciesList.map{
                // Both agent types go through AgentType.fromProto, buy type first and then tour
                // type, matching the constructor order.
                ServicePolicy(
                    it.id.toLong(),
                    it.defaultMessage,
                    AgentType.fromProto(it.buyWithAgentType),
                    AgentType.fromProto(it.tourWithAgentType)
                )
            },
            configVersion = protobuf.configVersion
        )
}
