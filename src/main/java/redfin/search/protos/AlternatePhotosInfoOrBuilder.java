package redfin.search.protos;

/**
 * getPhotoTypeValue returns the raw wire number even when it matches no AlternatePhotosType
 * constant, where getPhotoType gives UNRECOGNIZED. The plain int mediaListIndex has no presence
 * check, so unset reads as 0.
 */
public interface AlternatePhotosInfoOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * @return The enum numeric value on the wire for photoType.
   */
  int getPhotoTypeValue();
  /**
   * @return The photoType.
   */
  AlternatePhotosType getPhotoType();

  /**
   * @return The mediaListType.
   */
  java.lang.String getMediaListType();
  /**
   * @return The bytes for mediaListType.
   */
  com.google.protobuf.ByteString
      getMediaListTypeBytes();

  /**
   * @return The mediaListIndex.
   */
  int getMediaListIndex();

  /**
   * @return A list containing the positionSpec.
   */
  java.util.List<java.lang.Integer> getPositionSpecList();
  /**
   * @return The count of positionSpec.
   */
  int getPositionSpecCount();
  /**
   * @param index The index of the element to return.
   * @return The positionSpec at the given index.
   */
  int getPositionSpec(int index);

  /**
   * @return The groupCode.
   */
  java.lang.String getGroupCode();
  /**
   * @return The bytes for groupCode.
   */
  com.google.protobuf.ByteString
      getGroupCodeBytes();
}
