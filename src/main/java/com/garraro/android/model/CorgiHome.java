/*
 * Presents a listing, a property, extra data and personal data as one IHome. Listing values are
 * preferred and property values are the fallback; missing extra or personal parts give null. The
 * personal setters create a CorgiPersonal on demand, so they work on homes loaded without personal
 * data. Map code uses getLatLng, isDisabled and getPropertyId to filter and group homes.
 */
package com.garraro.android.model;

import com.google.android.gms.maps.model.LatLng;
import com.garraro.android.model.objectgraph.DataObject;
import com.garraro.com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.Date;

public class CorgiHome extends DataObject implements Serializable, IHome {
	
	private static final long serialVersionUID = 1L;
	
	private CorgiListing listing;
	
	private CorgiProperty property;
	
	private CorgiExtra extra;
	
	private CorgiPersonal personal;
	
	@SerializedName("servicePolicy")	
	private Integer servicePolicyId;

	
	/**
	 * Built from the property coordinates on the first getParcel call; transient, so it is rebuilt
	 * after deserialization.
	 */
	private transient StubParcel stubParcel;
	CorgiHome(
			CorgiListing listing, 
			CorgiProperty property, 
			CorgiExtra extra, 
			CorgiPersonal personal)
	{
		this.listing = listing;
		this.property = property;
		this.extra = extra;
		this.personal = personal;
	}

	@Override
	public CorgiListing getListing() {
		return listing;
	}

	public CorgiProperty getProperty() {
		return property;
	}

	public CorgiExtra getExtra() {
		return extra;
	}

	public Integer getServicePolicyId() {
		return servicePolicyId;
	}
	
	@Override
	public ServicePolicy getServicePolicy() {
		// Looked up by id through ServicePolicy's manager each time; null when no id is set.
		return servicePolicyId == null ? null : (ServicePolicy) ServicePolicy.getManager().findById(servicePolicyId.intValue());
	}

	@Override
	public Long getListingId() {
		return listing != null ? Long.valueOf(listing.getId()) : null;
	}

    @Override
    public long getPropertyId() {
        // Returns -1 when there is no property; buildHomesToMapList uses this value as its
        // duplicate key.
        return property != null ? property.getId().longValue() : -1L;
    }

    @Override
	public Long getPropertyTypeRaw() {
		// Takes the listing's type first, then the property's type, else null; e.g. a listing with
		// no type and a property type of 3 gives 3L.
		return (getListing() != null && getListing().getPropertyTypeId() != null) ?
				Long.valueOf(getListing().getPropertyTypeId().longValue()) : 
					(getProperty() != null && getProperty().getPropertyTypeId() != null ?
					Long.valueOf(getProperty().getPropertyTypeId().longValue()) : null);
				

	}

	@Override
	public Integer getFavoriteType() {
		// compareSearchResultHomes ranks 1 first and 2 last, with null between them.
		return personal == null ? null : personal.getFavoritePropertyType();
	}
	
	@Override
	public Date getFavoriteDate() {
		return personal == null ? null : personal.getFavoritedDate(); 
	}

	@Override
	public Integer getSharedNotesVisibility() {
		// Unwraps the access level to its id, the number that sorting compares against 3.
		return (extra != null && extra.getSharedNotesVisibility() != null && 
				extra.getSharedNotesVisibility().getId() != null) ? extra.getSharedNotesVisibility().getId() : null;
	}

	public Double getLastSalePrice() {
		return (extra != null && extra.getLastSaleInfo() != null ? 
				extra.getLastSaleInfo().getSaleListingLastSalePrice() : null);
	}

	@Override
	public Date getLastSaleDate() {
		return (extra != null && extra.getLastSaleInfo() != null ? 
				extra.getLastSaleInfo().getSaleListingLastSaleDate() : null);
	}

	@Override
	public Integer getBeds() {
		// When a listing exists its value is used even if null. With no listing, the property must
		// be present.
		return listing != null ? listing.getBeds() : (property.getNumBedrooms() != null ? property.getNumBedrooms() : null);
	}

	@Override
	public Double getBaths() {
		return listing != null ? listing.getBaths() : (property.getNumBathrooms() != null ? property.getNumBathrooms() : null);
	}

	@Override
	public Long getSqft() {
		return listing != null ? listing.getSqft() : (property.getSqFtFinished() != null ? property.getSqFtFinished() : null);
	}

	@Override
	public String getLastSaleDateDisplay() {
		Date lastSaleDate = getLastSaleDate();
		String retval = null;
		if (lastSaleDate != null) {
			// Uses the default date style of the default locale.
			DateFormat formatter = DateFormat.getDateInstance();
			retval = formatter.format(lastSaleDate);
		}
		return retval;
	}
	
	@Override
	public StubParcel getParcel() {
		if (stubParcel == null) {
			// Coordinates are copied once, so later property changes don't show in the cached
			// parcel.
			stubParcel = new StubParcel(property.getLatitude(), property.getLongitude());
		}
		return stubParcel;
	}

	@Override
	public Address getAddress() {
		return listing == null ? property.getAddress() : listing.getAddress();
	}

	@Override
	public String getUrl() {
		return extra == null ? null : extra.getUrl();
	}
	
	@Override
	public boolean isDisabled() {
		// True only when the listing's data source is flagged as disabled for mobile devices;
		// buildHomesToMapList leaves such homes off the map.
		return (listing != null && listing.getDataSource() != null && listing.getDataSource().isDisableForMobileDevices() ? 
				true : false);
	}

	@Override
	public boolean isActivish() {
		return (listing != null && listing.getSearchStatus() != null ? listing.getSearchStatus().isActivish() : false);
	}

	@Override
	public String getNote() {
		return personal == null ? null : personal.getNote();
	}

	@Override
	public Date getNoteLastEditedDate() {
		return personal == null ? null : personal.getNoteLastEditedDate();
	}

	@Override
	public String getAvailableUploadedPhotos() {
		return personal == null ? null : personal.getAvailableUploadedPhotos();
	}

	@Override
	public void setAvailableUploadedPhotos(String availableUploadedPhotos) {
		if (personal == null) {
			// Getters return null when personal is missing, but every setter creates it first so
			// the value is kept.
			personal = new CorgiPersonal();
		}
		personal.setAvailableUploadedPhotos(availableUploadedPhotos);
	}

	@Override
	public Integer getSecurePhotoNum() {
		return personal == null ? null : personal.getSecurePhotoNum();
	}

	@Override
	public void setSecurePhotoNum(Integer securePhotoNum) {
		if (personal == null) {
			personal = new CorgiPersonal();
		}
		personal.setSecurePhotoNum(securePhotoNum);
	}

	@Override
	public void setNote(String note) {
 		if (personal == null) {
			personal = new CorgiPersonal();
		}
		personal.setNote(note);
	}

	@Override
	public void setFavoriteType(Integer favoriteType) {
		if (personal == null) {
			personal = new CorgiPersonal();
		}
		personal.setFavoritePropertyType(favoriteType);
	}

	@Override
	public void setFavoriteDate(Date favoriteDate) {
		if (personal == null) 
		{
			personal = new CorgiPersonal();
		}
		personal.setFavoritedDate(favoriteDate);
	}

	@Override
	public Date getLastViewed() {
		return personal == null ? null : personal.getLastViewed();
	}

	@Override
	public void updateLastViewed() {
		if (personal == null) 
		{
			personal = new CorgiPersonal();
		}
		personal.updateLastViewed();
	}

	@Override
	public boolean isRedfinTourable() {
		boolean retVal = false;
		ServicePolicy sp = null;
		sp = getServicePolicy();
		if (sp != null) {
			// Needs a service policy whose tour agent type equals that constant, plus a listing
			// that reports itself active-ish; with no policy the result is false.
			retVal = sp.getTourWithAgentType() != null && AgentType.REDFIN.equals(sp.getTourWithAgentType()) && getListing() != null && getListing().isActivish();
		}
		return retVal;
	}

	@Override
	public LatLng getLatLng() {
		// A new LatLng is built on every call, so grouping code compares with equals; the result
		// is null if the property or either coordinate is missing.
		return (property != null && property.getLatitude() != null && property.getLongitude() != null ? 
				new LatLng(property.getLatitude(), property.getLongitude()): null); 
	}

	@Override
	public Date getOpenHouseStartTime() {
		return extra != null ? extra.getNextOpenHouseStart() : null;
	}

	@Override
	public Date getOpenHouseEndTime() {
		return extra != null ? extra.getNextOpenHouseEnd() : null;
	}
}
