package redfin.search.protos.mobileconfig;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by the message and its builder. An unset api_version reads as 0, and an
 * unset nested config reads as its default instance, so use the has methods to tell an absent
 * config from an empty one.
 */
public interface MobileConfigOrBuilder extends
    MessageOrBuilder {

  /**
   * <code>int32 api_version = 1;</code>
   */
  int getApiVersion();

  /**
   * <code>.redfin.search.protos.mobileconfig.BasicMobileConfig basic_mobile_config = 2;</code>
   */
  boolean hasBasicMobileConfig();
  /**
   * <code>.redfin.search.protos.mobileconfig.BasicMobileConfig basic_mobile_config = 2;</code>
   */
  BasicMobileConfig getBasicMobileConfig();
  /**
   * <code>.redfin.search.protos.mobileconfig.BasicMobileConfig basic_mobile_config = 2;</code>
   */
  BasicMobileConfigOrBuilder getBasicMobileConfigOrBuilder();

  /**
   * <code>.redfin.search.protos.mobileconfig.MobileCodeConfig code_config = 3;</code>
   */
  boolean hasCodeConfig();
  /**
   * <code>.redfin.search.protos.mobileconfig.MobileCodeConfig code_config = 3;</code>
   */
  MobileCodeConfig getCodeConfig();
  /**
   * <code>.redfin.search.protos.mobileconfig.MobileCodeConfig code_config = 3;</code>
   */
  MobileCodeConfigOrBuilder getCodeConfigOrBuilder();

  /**
   * <code>.redfin.search.protos.mobileconfig.MobileDbConfig db_config = 4;</code>
   */
  boolean hasDbConfig();
  /**
   * <code>.redfin.search.protos.mobileconfig.MobileDbConfig db_config = 4;</code>
   */
  MobileDbConfig getDbConfig();
  /**
   * <code>.redfin.search.protos.mobileconfig.MobileDbConfig db_config = 4;</code>
   */
  MobileDbConfigOrBuilder getDbConfigOrBuilder();
}
