/*
 * Holds configuration read from JSON, each annotated field taking the value of its hyphenated key.
 * The fields cover MLS and listing statuses, region, property and listing types, data sources,
 * service policies, support and store links, photo and image server bases, and app update info.
 */
package com.garraro.android.model;

import com.garraro.android.model.bouncer.BouncerData;
import com.garraro.com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MobileConfig implements Serializable {

	private static final long serialVersionUID = 1L;

    /**
     * Every field is public and mutable, and a key missing from the JSON leaves its field null.
     */
    @SerializedName ("mls-disabled-message")
    public String mlsDisabledMessage;

	@SerializedName ("mobile-config-version")
	public Integer mobileConfigVersion;

	@SerializedName ("source-and-foreclosure-statuses")
	public List<SourceAndForeclosureStatus> sourceAndForeclosureStatuses;

    @SerializedName ("mls-statuses")
    public List<MlsStatus> mlsStatuses;

    @SerializedName ("service-region-types")
    public List<ServiceRegionType> serviceRegionTypes;

    @SerializedName ("property-types")
    public List<PropertyType> propertyTypes;

    @SerializedName ("listing-types")
    public List<ListingType> listingTypes;

    @SerializedName ("tech-support-email")
    public String techSupportEmail;

    @SerializedName ("app-store-url")
	public String appStoreUrl;

	@SerializedName ("amzn-app-store-url")
	public String amazonAppStoreUrl;

	@SerializedName ("photo-server-base-url")
	public String photoServerBaseUrl;

    @SerializedName ("data-sources")
    public List<DataSource> dataSources;

    @SerializedName ("app-update-info")
    public AppUpdateInfo appUpdateInfo;

    @SerializedName ("service-policies")
    public List<ServicePolicy> servicePolicies;

    @SerializedName ("ui-property-types")
    public List<UIPropertyType> uiPropertyTypes;

    @SerializedName ("image-server")
    public String imageServer;

	/**
	 * These three fields carry no SerializedName, so Gson matches them by their field names unless
	 * the Gson instance is given a naming policy.
	 */
	public Login login;
	public List<Market> markets;
	public BouncerData bouncerData;

}
