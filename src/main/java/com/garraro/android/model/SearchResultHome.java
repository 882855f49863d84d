/*
 * Abstract, serializable base for a home shown in search results. It holds raw field values and
 * exposes most of them through plain getters. A few getters derive values on each call: they parse
 * date and integer strings, look up ServicePolicy and PropertyType by id through their managers,
 * and map the numeric search status to a SearchStatus. Subclasses supply getPropertyId and
 * getListing and may override the listing id and open-house methods, as SearchResultListing does.
 * Favorite date and type, note, uploaded photos, secure photo count and last-viewed time can
 * change after construction, and those changes are part of the serialized state.
 */
package com.garraro.android.model;

import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class SearchResultHome implements Serializable, HomeOrRegion, IHome {
	@Override
	public Long getListingId() {
		// The base has no listing id. Subclasses that represent a listing override this.
		return null;
	}

	private static final long serialVersionUID = 1L;

	/**
	 * Shared static parser used by parseLastSaleDate. It is protected so subclasses can parse
	 * their own date strings in the same year-month-day form.
	 */
	protected static final DateFormat saleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

	/**
	 * SimpleDateFormat for hotness date. Used for {@link SearchResultHome#getHotnessDate()}.
	 */
	private static final SimpleDateFormat dateFormatter = new SimpleDateFormat("MM/dd/yy", Locale.ENGLISH);

	public static final int FAVORITE = 1;
	public static final int XOUT = 2;

	/**
	 * Protected so subclasses can read it. SearchResultListing returns it as its listing id.
	 */
	protected long id;
	private Address address_data;
	private Integer beds;
	private Double baths;
	private Long sqft;
	private String price_display;
	private Long property_type_raw;
	private String type;
	private String note;
	private Date noteLastEditedDate;
	private String available_photos;
	private String availableUploadedPhotos;
	private Integer search_status;
	private StubParcel parcel;
	private StubProperty property;
	private String URL;
	private Boolean fixer;
	private Boolean is_new;
	private Long price;
	private Long est_redfin_direct_rebate;
	private Long est_connect_rebate;
	private Integer service_policy;
	private Long lotsize;
	private Long year_built;
	private Date listing_added;
	private Long mls_status;
	private String last_sale_date;
	private Double last_sale_price;
	private String last_sale_price_display;
	private String original_source;
	private Integer display_order;
	private Long market_id;
	private Boolean is_short_sale;
	private Integer service_region_type;
	private Boolean short_sales_tours;
	private Integer conversion_experiment;
	private String last_price_reduction_date;
	private Long original_price;
	private Integer access_level;
	private Date favoriteDate;
	private Integer favoriteType;
	private Integer securePhotoNum;
	private Integer display_type;
	private Integer sharedNotesVisibility;
	private Date viewed;
	private String hotness_date;
	private Integer hotness_confidence_percentage;
	private String days_until_hotness_end;

	public SearchResultHome() {

	}

	/**
	 * Package-private, so only classes in this package, such as SearchResultListing, can build a
	 * fully populated instance. Each argument is stored as given, except that lastViewed is stored
	 * in viewed.
	 */
	SearchResultHome(long id, Address address_data,
					 Integer beds, Double baths, Long sqft,
					 String price_display, Long property_type_raw,
					 String type, String note, Date noteLastEditedDate,
					 String available_photos, String availableUploadedPhotos,
					 Integer search_status, StubParcel parcel,
					 StubProperty property, String uRL, Boolean fixer,
					 Boolean is_new, Long price, Long est_redfin_direct_rebate,
					 Long est_connect_rebate, Integer service_policy, Long lotsize,
					 Long year_built, Date listing_added, Long mls_status,
					 String last_sale_date, Double last_sale_price,
					 String last_sale_price_display, String original_source,
					 Integer display_order, Long market_id, Boolean is_short_sale,
					 Integer service_region_type, Boolean short_sales_tours,
					 Integer conversion_experiment, String last_price_reduction_date,
					 Long original_price, Integer access_level, Date favoriteDate,
					 Integer favoriteType, Integer securePhotoNum, Integer display_type,
					 Integer sharedNotesVisibility, Date lastViewed,
					 String hotness_date, Integer hotness_confidence_percentage,
					 String days_until_hotness_end) {
		this.id = id;
		this.address_data = address_data;
		this.beds = beds;
		this.baths = baths;
		this.sqft = sqft;
		this.price_display = price_display;
		this.property_type_raw = property_type_raw;
		this.type = type;
		this.note = note;
		this.noteLastEditedDate = noteLastEditedDate;
		this.available_photos = available_photos;
		this.availableUploadedPhotos = availableUploadedPhotos;
		this.search_status = search_status;
		this.parcel = parcel;
		this.property = property;
		// The field is named URL in upper case, so it is assigned without this., from the
		// parameter uRL.
		URL = uRL;
		this.fixer = fixer;
		this.is_new = is_new;
		this.price = price;
		this.est_redfin_direct_rebate = est_redfin_direct_rebate;
		this.est_connect_rebate = est_connect_rebate;
		this.service_policy = service_policy;
		this.lotsize = lotsize;
		this.year_built = year_built;
		this.listing_added = listing_added;
		this.mls_status = mls_status;
		this.last_sale_date = last_sale_date;
		this.last_sale_price = last_sale_price;
		this.last_sale_price_display = last_sale_price_display;
		this.original_source = original_source;
		this.display_order = display_order;
		this.market_id = market_id;
		this.is_short_sale = is_short_sale;
		this.service_region_type = service_region_type;
		this.short_sales_tours = short_sales_tours;
		this.conversion_experiment = conversion_experiment;
		this.last_price_reduction_date = last_price_reduction_date;
		this.original_price = original_price;
		this.access_level = access_level;
		this.favoriteDate = favoriteDate;
		this.favoriteType = favoriteType;
		this.securePhotoNum = securePhotoNum;
		this.display_type = display_type;
		this.sharedNotesVisibility = sharedNotesVisibility;
		this.viewed = lastViewed;
		this.hotness_date = hotness_date;
		this.hotness_confidence_percentage = hotness_confidence_percentage;
		this.days_until_hotness_end = days_until_hotness_end;
	}

	/**
	 * Parses on every call with no caching. A null or empty string returns null and nothing is
	 * logged. A string that does not parse as month/day/two-digit year is logged and reported to
	 * Crashlytics, and the method returns null. DateFormat.parse(String) may succeed on a matching
	 * prefix and ignore trailing text.
	 */
	public Date getHotnessDate() {
		// Return hotness date as date
		Date hotnessDate = null;
		if (hotness_date != null && !hotness_date.isEmpty()) {
			try {
				hotnessDate = dateFormatter.parse(hotness_date);  // Convert date string to date
			} catch (Exception e) {
				Log.e("redfin", "Error converting hotness date " + hotness_date, e);
				Crashlytics.logException(e);
			}
		}
		return hotnessDate;
	}

	public Integer getHotnessConfidencePercentage() {
		return hotness_confidence_percentage;
	}

	/**
	 * Null or empty returns null. Integer.parseInt accepts an optional sign, so "12" gives 12 and
	 * "-3" gives -3. Input such as "1.5" or " 5" throws NumberFormatException, which is logged
	 * under its own tag and reported to Crashlytics before null is returned.
	 */
	public Integer getDaysUntilHotnessEnd() {
		// Return days until hotness end as integer
		Integer daysUntilHotnessEnd = null;
		if (days_until_hotness_end != null && !days_until_hotness_end.isEmpty()) {
			try {
				daysUntilHotnessEnd = Integer.parseInt(days_until_hotness_end);  // Convert string to integer
			} catch (Exception e) {
				Log.e("SearchResultHome", "Error converting days until hotness end " + days_until_hotness_end, e);
				Crashlytics.logException(e);
			}
		}
		return daysUntilHotnessEnd;
	}

	protected StubProperty getProperty() {
		return property;
	}

	public Boolean isFixer() {
		return fixer;
	}

	public Boolean isNew() {
		return is_new;
	}

	@Override
	public Address getAddress() {
		return address_data;
	}

	public Long getPrice() {
		return price;
	}

	public String getDisplayPrice() {
		return price_display;
	}

	public Long getEstRedfinDirectRebate() {
		return est_redfin_direct_rebate;
	}

	public Long getEstConnectRebate() {
		return est_connect_rebate;
	}

	public Integer getServicePolicyId() {
		return service_policy;
	}

	@Override
	public ServicePolicy getServicePolicy() {
		// A null id returns null before any lookup, so findById is only called with a real id.
		if (service_policy == null) {
			return null;
		}
		// The id is unboxed and looked up in the ServicePolicy manager, and the result is cast.
		// What comes back for an unknown id depends on that manager.
		return (ServicePolicy) ServicePolicy.getManager().findById(service_policy.intValue());
	}

	@Override
	public abstract long getPropertyId();

	@Override
	public Integer getBeds() {
		return beds;
	}

	@Override
	public Double getBaths() {
		return baths;
	}

	@Override
	public Long getSqft() {
		return sqft;
	}

	public Long getLotSize() {
		return lotsize;
	}

	public Long getYearBuilt() {
		return year_built;
	}

	public Date getListingAddedDate() {
		return listing_added;
	}

	public SearchStatus getSearchStatus() {
		// The raw status is kept as an Integer, and it is converted to a SearchStatus only when it
		// is not null.
		return search_status != null ? SearchStatus.getEnum(search_status) : null;
	}

	public Integer getSearchStatusId() {
		return search_status;
	}

	public Long getMlsStatus() {
		return mls_status;
	}

	public String getAvailablePhotos() {
		return available_photos;
	}

	@Override
	public Date getLastSaleDate() {
		return parseLastSaleDate(last_sale_date);
	}

	/**
	 * A null string returns null. Any other string, including an empty one, goes to
	 * saleDateFormat; a ParseException is logged at debug level only, is not reported to
	 * Crashlytics, and null is returned.
	 */
	protected Date parseLastSaleDate(String dateString) {
		Date parsedDate = null;

		if (dateString != null) {
			try {
				parsedDate = saleDateFormat.parse(dateString);
			} catch (ParseException e) {
				Log.d("redfin", "Caught ParseException parsing lastSaleDate", e);
			}
		}
		return parsedDate;
	}

	@Override
	public String getLastSaleDateDisplay() {
		Date parsed = getLastSaleDate();
		// The date is parsed again and then formatted in the default date style for the device's
		// default locale, so the same sale date displays differently under different locales. An
		// unparseable or missing date gives null.
		return parsed == null ? null : DateFormat.getDateInstance().format(parsed);
	}

	public Double getLastSalePrice() {
		return last_sale_price;
	}

	public String getLastSalePriceDisplay() {
		return last_sale_price_display;
	}

	public String getOriginalSource() {
		return original_source;
	}

	public Integer getDisplayOrder() {
		return display_order;
	}

	@Override
	public Long getMarketId() {
		return market_id;
	}

	public String getType() {
		return type;
	}

	@Override
	public Long getPropertyTypeRaw() {
		return property_type_raw;
	}

	@Override
	public StubParcel getParcel() {
		return parcel;
	}

	public Boolean isShortSale() {
		return is_short_sale;
	}

	public Integer getServiceRegionType() {
		return service_region_type;
	}

	public Boolean getShortSalesTours() {
		return short_sales_tours;
	}

	public Integer getConversionExperiment() {
		return conversion_experiment;
	}

	public String getLastPriceReductionDate() {
		return last_price_reduction_date;
	}

	public Long getOriginalPrice() {
		return original_price;
	}

	@Override
	public String getUrl() {
		return URL;
	}

	public Integer getAccessLevel() {
		return access_level;
	}

	@Override
	public Date getFavoriteDate() {
		return favoriteDate;
	}

	@Override
	public Integer getFavoriteType() {
		return favoriteType;
	}

	@Override
	public String getNote() {
		return note;
	}

	@Override
	public String getAvailableUploadedPhotos() {
		return availableUploadedPhotos;
	}

	@Override
	public Integer getSecurePhotoNum() {
		return securePhotoNum;
	}

	public Integer getDisplayType() {
		return display_type;
	}

	@Override
	public Integer getSharedNotesVisibility() {
		return sharedNotesVisibility;
	}

	@Override
	public Date getNoteLastEditedDate() {
		return noteLastEditedDate;
	}

	@Override
	public Date getLastViewed() {
		return viewed;
	}

	@Override
	public void updateLastViewed() {
		// Stamps the current time, replacing any value from the constructor.
		viewed = new Date();
	}

	@Override
	public abstract SearchResultListing getListing();

	@Override
	public LatLng getLatLng() {
		// Requires parcel to be set; with a null parcel this call throws NullPointerException.
		return getParcel().getLatLng();
	}

	@Override
	public boolean isDisabled() {
		return false;
	}

	/**
	 * The base returns null for any user. SearchResultListing overrides this to check the
	 * visibility profile.
	 */
	public String getOpenHouseVisibilityDisplay(AccessLevel user) {
		return null;
	}

	@Override
	public Date getOpenHouseStartTime() {
		return null;
	}

	@Override
	public Date getOpenHouseEndTime() {
		return null;
	}

	@Override
	public boolean isRedfinTourable() {
		// The base always reports that the home can be toured; subclasses may override this.
		return true;
	}

	@Override
	public boolean isActivish() {
		// A missing status counts as not active. Otherwise the result comes from
		// SearchStatus.isActivish.
		return getSearchStatus() != null && getSearchStatus() != null && getSearchStatus().isActivish();
	}

	public String getPropertyTypeName() {
		// Requires property_type_raw to match a PropertyType in its manager. The short display
		// name is lowercased with Locale.US, so the result does not depend on the device locale's
		// case rules.
		return ((PropertyType) PropertyType.getManager().findById(property_type_raw)).getShortDisplay().toLowerCase(Locale.US);
	}

	@Override
	public void setFavoriteDate(Date favoriteDate) {
		// Only this setter and setFavoriteType change the favorite fields after construction.
		this.favoriteDate = favoriteDate;
	}

	@Override
	public void setFavoriteType(Integer favoriteType) {
		this.favoriteType = favoriteType;
	}

	@Override
	public void setNote(String noteText) {
		note = noteText;
	}

	@Override
	public void setAvailableUploadedPhotos(String uploadedPhotosId) {
		this.availableUploadedPhotos = uploadedPhotosId;
	}

	@Override
	public void setSecurePhotoNum(Integer securePhotoNum) {
		this.securePhotoNum = securePhotoNum;
	}
}
