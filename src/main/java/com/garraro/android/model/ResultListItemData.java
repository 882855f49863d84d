/*
 * Plain bean holding the display values for one home row in a results list. Every field has a
 * getter and setter and no method reads another field, so values pass through unchanged. The full
 * constructor sets the listed values, puts the remaining flags back to their field defaults and
 * passes noPhotoType through its setter so the field is never null. soldProperty and distance are
 * not constructor parameters and start as false and null until their setters are called.
 */
package com.garraro.android.model;

import com.garraro.android.core.model.Distance;
import com.garraro.android.util.ImageAdapter;

/**
 * Marked deprecated, so the compiler warns wherever it is still used.
 */
@Deprecated
public class ResultListItemData {

	private String photoUrl = null;
	/**
	 * The three icon fields are primitive ints that default to 0, but their getters and setters
	 * use Integer, so values are boxed and unboxed on every access.
	 */
	private int homeIconBackground = 0;
	private int homeIcon = 0;
	private int homeIconBadge = 0;
	private Integer beds = null;
	private Double baths = null;
	private Long sqFt = null;
	private String price = null;
	private String[] rows = null;
	private boolean cropPhoto = false;
	private boolean listViewStyle = false;
	/**
	 * Starts true, unlike the other flags, and the full constructor keeps it true.
	 */
	private boolean delayImageDownload = true;
	private boolean soldProperty = false;
	private Integer status = null;
	private Distance distance = null;
	/**
	 * Starts as NO_PHOTOS rather than null, matching the fallback in its setter.
	 */
	private ImageAdapter.NoPhotoType noPhotoType = ImageAdapter.NoPhotoType.NO_PHOTOS;
	private boolean greyOutItem = false; 
	private boolean showSelectedHomeCheckmark =false;
	
	public ResultListItemData() {
		// default constructor
	}
	
	/**
	 * @param noPhotoType falls back to NO_PHOTOS when null
	 */
	public ResultListItemData(String photoUrl,
							  int homeIconBackground,
							  int homeIcon,
							  int homeIconBadge,
							  Integer beds,
							  Double baths,
							  Long sqFt,
							  String price,
							  Integer status,
							  ImageAdapter.NoPhotoType noPhotoType,
							  String[] rows) {
		this.photoUrl = photoUrl;
		this.homeIconBackground = homeIconBackground;
		this.homeIcon = homeIcon;
		this.homeIconBadge = homeIconBadge;
		this.beds = beds;
		this.baths = baths;
		this.sqFt = sqFt;
		this.price = price;
		this.rows = rows;
		// These flags are not constructor parameters, so they are set to the same values the field
		// initializers give.
		this.cropPhoto = false;
		this.listViewStyle = false;
		this.delayImageDownload = true;
		this.status = status;
		// Goes through the setter rather than assigning directly, so a null argument is stored as
		// NO_PHOTOS.
		this.setNoPhotoType(noPhotoType);
		this.greyOutItem = false;
		this.showSelectedHomeCheckmark = false;
	}
	
	public String getPhotoUrl() {
		return photoUrl;
	}
	
	public void setPhotoUrl(String photoUrl) {
		this.photoUrl = photoUrl;
	}
	
	public Integer getHomeIconBackground() {
		return homeIconBackground;
	}
	
	/**
	 * The Integer argument is unboxed into an int field, so callers must not pass null; doing so
	 * throws NullPointerException. The same holds for setHomeIcon and setHomeIconBadge.
	 */
	public void setHomeIconBackground(Integer homeIconBackground) {
		this.homeIconBackground = homeIconBackground;
	}
	
	public Integer getHomeIcon() {
		return homeIcon;
	}
	
	public void setHomeIcon(Integer homeIcon) {
		this.homeIcon = homeIcon;
	}
	
	public Integer getHomeIconBadge() {
		return homeIconBadge;
	}
	
	public void setHomeIconBadge(Integer homeIconBadge) {
		this.homeIconBadge = homeIconBadge;
	}
	
	public Integer getBeds() {
		return beds;
	}
	
	public void setBeds(Integer beds) {
		this.beds = beds;
	}
	
	public Double getBaths() {
		return baths;
	}
	
	public void setBaths(Double baths) {
		this.baths = baths;
	}
	
	public Long getSqFt() {
		return sqFt;
	}
	
	public void setSqFt(Long sqFt) {
		this.sqFt = sqFt;
	}
	
	public String getPrice() {
		return price;
	}
	
	public void setPrice(String price) {
		this.price = price;
	}
	
	public String[] getRows() {
		return rows;
	}
	
	public void setRows(String[] rows) {
		this.rows = rows;
	}
	
	public boolean isCropPhoto() {
		return cropPhoto;
	}
	
	public void setCropPhoto(boolean cropPhoto) {
		this.cropPhoto = cropPhoto;
	}
	
	public boolean isListViewStyle() {
		return listViewStyle;
	}
	
	public void setListViewStyle(boolean listViewStyle) {
		this.listViewStyle = listViewStyle;
	}
	
	public boolean isDelayImageDownload() {
		return delayImageDownload;
	}
	
	public void setDelayImageDownload(boolean delayImageDownload) {
		this.delayImageDownload = delayImageDownload; 
	}
	
	public boolean isSoldProperty() {
		return soldProperty;
	}
	
	public void setSoldProperty(boolean soldProperty) {
		this.soldProperty = soldProperty;
	}
	
	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
	
	public ImageAdapter.NoPhotoType getNoPhotoType() {
		return noPhotoType;
	}
	
	public void setNoPhotoType(ImageAdapter.NoPhotoType noPhotoType) {
		// With the field initializer and the constructor both ending up here, getNoPhotoType never
		// returns null.
		this.noPhotoType = (noPhotoType == null) ? ImageAdapter.NoPhotoType.NO_PHOTOS : noPhotoType;
	}

	public Distance getDistance() {
		return distance;
	}

	public void setDistance(Distance distance) {
		this.distance = distance;
	}

	public boolean getGreyOutItem() {
		return greyOutItem;
	}
	
	public void setGreyOutItem(boolean grey) {
		this.greyOutItem = grey;
	}
	
	public boolean getShowSelectedHomeCheckmark(){
		return showSelectedHomeCheckmark;
	}
	
	public void setShowSelectedHomeCheckmark(boolean setCheckmark){
		this.showSelectedHomeCheckmark = setCheckmark;
	}
	

}
