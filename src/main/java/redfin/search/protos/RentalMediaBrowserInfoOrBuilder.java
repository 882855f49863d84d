/*
 * Read view of the media attached to a rental: an optional photo format string, repeated photo
 * ranges, videos and scans, and an optional street view message. The three repeated fields share
 * one list, index, count and OrBuilder shape, and read as empty lists when none were set.
 */
package redfin.search.protos;

public interface RentalMediaBrowserInfoOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  boolean hasPhotoFormat();
  com.google.protobuf.StringValue getPhotoFormat();
  com.google.protobuf.StringValueOrBuilder getPhotoFormatOrBuilder();

  java.util.List<HomePhotoRange> getPhotosList();
  HomePhotoRange getPhotos(int index);
  int getPhotosCount();
  java.util.List<? extends HomePhotoRangeOrBuilder> getPhotosOrBuilderList();
  HomePhotoRangeOrBuilder getPhotosOrBuilder(int index);

  java.util.List<VideoInfo> getVideosList();
  VideoInfo getVideos(int index);
  int getVideosCount();
  java.util.List<? extends VideoInfoOrBuilder> getVideosOrBuilderList();
  VideoInfoOrBuilder getVideosOrBuilder(int index);

  java.util.List<ScanInfo> getScansList();
  ScanInfo getScans(int index);
  int getScansCount();
  java.util.List<? extends ScanInfoOrBuilder> getScansOrBuilderList();
  ScanInfoOrBuilder getScansOrBuilder(int index);

  /**
   * getStreetView returns a default instance when unset, so check hasStreetView first.
   */
  boolean hasStreetView();
  StreetViewInfo getStreetView();
  StreetViewInfoOrBuilder getStreetViewOrBuilder();
}
