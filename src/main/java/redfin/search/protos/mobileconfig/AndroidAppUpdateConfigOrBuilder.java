package redfin.search.protos.mobileconfig;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read-only view of the Android update settings, shared by the message and its builder. An unset
 * version threshold reads as "". Repeated version lists read as empty, never null, when absent.
 * The indexed getters accept only 0 through count minus 1. The Bytes variants give the UTF-8 form
 * of the same entry.
 */
public interface AndroidAppUpdateConfigOrBuilder extends
    MessageOrBuilder {

  /**
   * @return The forceUpdateVersionsBelow.
   */
  String getForceUpdateVersionsBelow();
  /**
   * @return The bytes for forceUpdateVersionsBelow.
   */
  ByteString
      getForceUpdateVersionsBelowBytes();

  /**
   * @return The optionalUpdateVersionsBelow.
   */
  String getOptionalUpdateVersionsBelow();
  /**
   * @return The bytes for optionalUpdateVersionsBelow.
   */
  ByteString
      getOptionalUpdateVersionsBelowBytes();

  /**
   * @return A list containing the forceUpdateSpecificVersions.
   */
  List<String>
      getForceUpdateSpecificVersionsList();
  /**
   * @return The count of forceUpdateSpecificVersions.
   */
  int getForceUpdateSpecificVersionsCount();
  /**
   * @param index The index of the element to return.
   * @return The forceUpdateSpecificVersions at the given index.
   */
  String getForceUpdateSpecificVersions(int index);
  /**
   * @param index The index of the value to return.
   * @return The bytes of the forceUpdateSpecificVersions at the given index.
   */
  ByteString
      getForceUpdateSpecificVersionsBytes(int index);

  /**
   * @return A list containing the optionalUpdateSpecificVersions.
   */
  List<String>
      getOptionalUpdateSpecificVersionsList();
  /**
   * @return The count of optionalUpdateSpecificVersions.
   */
  int getOptionalUpdateSpecificVersionsCount();
  /**
   * @param index The index of the element to return.
   * @return The optionalUpdateSpecificVersions at the given index.
   */
  String getOptionalUpdateSpecificVersions(int index);
  /**
   * @param index The index of the value to return.
   * @return The bytes of the optionalUpdateSpecificVersions at the given index.
   */
  ByteString
      getOptionalUpdateSpecificVersionsBytes(int index);
}
