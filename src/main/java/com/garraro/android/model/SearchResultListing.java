/*
 * Concrete search-result home that represents a listing. It adds listing fields such as data
 * source, agent and broker names, days on market, MLS id, open-house times and a visibility
 * profile. The inherited id is used as the listing id. The data-source id is used to look up a
 * DataSource that decides whether the listing is disabled and what MLS name is shown. It returns
 * itself as its own listing, and it shows open-house times only to users whose access level meets
 * the profile.
 */
package com.garraro.android.model;

import java.io.Serializable;
import java.util.Date;

public class SearchResultListing extends SearchResultHome implements IListing, Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Key passed to DataSource.getManager().findById by isDisabled and getMlsName, so both need it
	 * to match a known data source.
	 */
	private Long datasource_id;
	/**
	 * Exposed as getMlsListingModifiedDate.
	 */
	private Date date;
	private String listing_agent_name;
	private String listing_broker_name;
	private String neighborhood;
	private Integer dom;
	private Long listing_type;
	private String mlsid;
	private String open_house_time_display;
	private Date open_house_time_start;
	private Date open_house_time_end;
	/**
	 * Only read by getOpenHouseVisibilityDisplay, which hides open-house times when it is null.
	 */
	private VisibilityProfile visibility_profile;

	public SearchResultListing() {
	}

	SearchResultListing(long id, Address address_data, Integer beds, Double baths, Long sqft,
						String price_display, Long property_type_raw, String type, String note, Date noteLastEditedDate,
						String available_photos, String availableUploadedPhotos, Integer search_status, StubParcel parcel,
						StubProperty property, String URL, Boolean fixer, Boolean is_new, Long price,
						Long est_redfin_direct_rebate, Long est_connect_rebate, Integer service_policy, Long lotsize,
						Long year_built, Date listing_added, Long mls_status, String last_sale_date,
						Double last_sale_price, String last_sale_price_display, String original_source,
						Integer display_order, Long market_id, Boolean is_short_sale, Integer service_region_type,
						Boolean short_sales_tours, Integer conversion_experiment, String last_price_reduction_date,
						Long original_price, Integer access_level, Date favoriteDate, Integer favoriteType,
						Integer securePhotoNum, Integer display_type, Integer sharedNotesVisibility,
						Date lastViewed, Long datasource_id, Date date, String listing_agent_name,
						String listing_broker_name, String neighborhood, Integer dom, Long listing_type, String mlsid,
						String open_house_time_display, Date open_house_time_start, Date open_house_time_end,
						VisibilityProfile visibility_profile,
						String hotness_date, Integer hotness_confidence_percentage, String days_until_hotness_end) {
		// Every inherited field goes to the base constructor in its parameter order, and the
		// listing-only fields are assigned afterwards.
		super(id, address_data, beds, baths, sqft, price_display, property_type_raw,
				type, note, noteLastEditedDate, available_photos, availableUploadedPhotos, search_status, parcel, property,
				URL, fixer, is_new, price, est_redfin_direct_rebate, est_connect_rebate, service_policy,
				lotsize, year_built, listing_added, mls_status, last_sale_date, last_sale_price,
				last_sale_price_display, original_source, display_order, market_id,
				is_short_sale, service_region_type, short_sales_tours, conversion_experiment, last_price_reduction_date,
				original_price, access_level, favoriteDate, favoriteType, securePhotoNum, display_type,
				sharedNotesVisibility, lastViewed,
				hotness_date, hotness_confidence_percentage, days_until_hotness_end);
		this.datasource_id = datasource_id;
		this.date = date;
		this.listing_agent_name = listing_agent_name;
		this.listing_broker_name = listing_broker_name;
		this.neighborhood = neighborhood;
		this.dom = dom;
		this.listing_type = listing_type;
		this.mlsid = mlsid;
		this.open_house_time_display = open_house_time_display;
		this.open_house_time_start = open_house_time_start;
		this.open_house_time_end = open_house_time_end;
		this.visibility_profile = visibility_profile;
	}

	@Override
	public Long getListingId() {
		// Boxes the inherited primitive id, so this override never returns null, unlike the base,
		// which always returns null.
		return id;
	}

	@Override
	public long getId() {
		// Unboxes the listing id, with -1 used only when getListingId returns null.
		return getListingId() != null ? getListingId().longValue() : -1L;
	}

	@Override
	public long getPropertyId() {
		// Takes the id from the property stub, so property must be set.
		return getProperty().getId();
	}

	@Override
	public Long getDatasourceId() {
		return datasource_id;
	}

	public Date getMlsListingModifiedDate() {
		return date;
	}

	public String getListingAgentName() {
		return listing_agent_name;
	}

	@Override
	public String getListingBrokerName() {
		return listing_broker_name;
	}

	public String getNeighborhood() {
		return neighborhood;
	}

	@Override
	public Integer getDaysOnRedfin() {
		// Returns the dom field unchanged.
		return dom;
	}

	@Override
	public Long getListingType() {
		return listing_type;
	}

	@Override
	public String getMlsId() {
		return mlsid;
	}

	public String getOpenHouseTimeDisplay() {
		return open_house_time_display;
	}

	@Override
	public Date getOpenHouseStartTime() {
		return open_house_time_start;
	}

	@Override
	public Date getOpenHouseEndTime() {
		return open_house_time_end;
	}

	@Override
	public VisibilityProfile getVisibilityProfile() {
		return visibility_profile;
	}

	@Override
	public boolean isDisabled() {
		// Overrides the base, which always returns false: the answer comes from the DataSource
		// that the data-source id finds.
		return ((DataSource) DataSource.getManager().findById(getDatasourceId())).isDisableForMobileDevices();
	}

	@Override
	public String getMlsName() {
		// Uses the same lookup as isDisabled, but reads the display name instead.
		return ((DataSource) DataSource.getManager().findById(datasource_id)).getDisplayName();
	}

	@Override
	public String getOpenHouseVisibilityDisplay(AccessLevel user) {
		// A null user is treated as PUBLIC, so anonymous callers see only open houses whose
		// visibility allows public access.
		AccessLevel accessLevel = user == null ? AccessLevel.PUBLIC : user;
		// Three conditions must all hold: a profile exists, the access level is at least the
		// profile's open-house visibility, and a display string is present. For example, a null
		// user checked against a profile that requires a higher level than PUBLIC gets null.
		return visibility_profile != null && AccessLevel.isAtLeastRequiredAccessLevel(accessLevel, visibility_profile.getOpenHouseVisibility()) &&
				getOpenHouseTimeDisplay() != null
				? getOpenHouseTimeDisplay()
				: null;
	}

	@Override
	public SearchResultListing getListing() {
		// A listing is its own listing, which satisfies the abstract getListing in the base.
		return this;
	}
}
