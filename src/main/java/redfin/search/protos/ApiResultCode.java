/*
 * Maps result codes carried in protobuf messages to Java constants and back. Each constant stores
 * its wire number. forNumber turns a number back into a constant and returns null for any number
 * it does not know, and the shared value map hands that same lookup to the protobuf runtime.
 * UNRECOGNIZED marks numbers a parser did not know, and asking it for a number or a descriptor
 * throws. Descriptor lookups go by ordinal into the enum descriptor from ApiResultCodeOuterClass,
 * so the declaration order here must match the order of values in that descriptor.
 */
package redfin.search.protos;

/**
 * Protobuf enum {@code redfin.search.protos.ApiResultCode}
 */
public enum ApiResultCode
    implements com.google.protobuf.ProtocolMessageEnum {
  /**
   * <code>NO_ERROR = 0;</code>
   */
  NO_ERROR(0),
  /**
   * <code>NOT_LOGGED_IN = 4;</code>
   */
  NOT_LOGGED_IN(4),
  /**
   * <code>OUT_OF_AREA = 10;</code>
   */
  OUT_OF_AREA(10),
  /**
   * <code>MISSING_ARGUMENT = 100;</code>
   */
  MISSING_ARGUMENT(100),
  /**
   * <code>INVALID_ARGUMENT = 101;</code>
   */
  INVALID_ARGUMENT(101),
  /**
   * <code>EMAIL_IN_USE = 102;</code>
   */
  EMAIL_IN_USE(102),
  /**
   * <code>INVALID_PASSWORD = 103;</code>
   */
  INVALID_PASSWORD(103),
  /**
   * <code>ERROR_SENDING_EMAIL = 104;</code>
   */
  ERROR_SENDING_EMAIL(104),
  /**
   * <code>EMAIL_NOT_REGISTERED = 105;</code>
   */
  EMAIL_NOT_REGISTERED(105),
  /**
   * <code>SCREEN_NAME_TAKEN = 106;</code>
   */
  SCREEN_NAME_TAKEN(106),
  /**
   * <code>INSUFFICIENT_PRIVILEGES = 107;</code>
   */
  INSUFFICIENT_PRIVILEGES(107),
  /**
   * <code>EMAIL_ALREADY_SENT = 108;</code>
   */
  EMAIL_ALREADY_SENT(108),
  /**
   * <code>USER_ALREADY_VERIFIED = 109;</code>
   */
  USER_ALREADY_VERIFIED(109),
  /**
   * <code>TOO_MANY_FAVORITES = 110;</code>
   */
  TOO_MANY_FAVORITES(110),
  /**
   * <code>NO_PUBLIC_PHONE_NUMBER = 111;</code>
   */
  NO_PUBLIC_PHONE_NUMBER(111),
  /**
   * <code>STALE_OBJECT = 112;</code>
   */
  STALE_OBJECT(112),
  /**
   * <code>FAILED_CSRF_CHECK = 113;</code>
   */
  FAILED_CSRF_CHECK(113),
  /**
   * <code>WEBSERVICE_CONNECTION_FAILED = 114;</code>
   */
  WEBSERVICE_CONNECTION_FAILED(114),
  /**
   * <code>ALREADY_REGISTERED = 115;</code>
   */
  ALREADY_REGISTERED(115),
  /**
   * <code>FEATURE_DISABLED = 116;</code>
   */
  FEATURE_DISABLED(116),
  /**
   * <code>PENDING_AGENT_REQUEST = 117;</code>
   */
  PENDING_AGENT_REQUEST(117),
  /**
   * <code>VALIDATION_ERROR = 118;</code>
   */
  VALIDATION_ERROR(118),
  /**
   * <code>INVALID_STATE = 119;</code>
   */
  INVALID_STATE(119),
  /**
   * <code>VIEWPORT_SIZE_TOO_LARGE = 120;</code>
   */
  VIEWPORT_SIZE_TOO_LARGE(120),
  /**
   * <code>ERROR_SENDING_SMS = 121;</code>
   */
  ERROR_SENDING_SMS(121),
  /**
   * <code>NOT_FOUND = 122;</code>
   */
  NOT_FOUND(122),
  /**
   * <code>TOO_MANY_PHOTOS = 123;</code>
   */
  TOO_MANY_PHOTOS(123),
  /**
   * <code>UPLOADED_FILE_TOO_LARGE = 124;</code>
   */
  UPLOADED_FILE_TOO_LARGE(124),
  /**
   * <code>NOT_IMPLEMENTED = 999;</code>
   */
  NOT_IMPLEMENTED(999),
  /**
   * <code>SERVER_ERROR = 1000;</code>
   */
  SERVER_ERROR(1000),
  /**
   * Marker for a wire value this enum does not know. It is never returned by forNumber, because -1
   * falls to the default branch and gives null, and getNumber refuses it rather than reporting -1.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>NO_ERROR = 0;</code>
   */
  public static final int NO_ERROR_VALUE = 0;
  /**
   * <code>NOT_LOGGED_IN = 4;</code>
   */
  public static final int NOT_LOGGED_IN_VALUE = 4;
  /**
   * <code>OUT_OF_AREA = 10;</code>
   */
  public static final int OUT_OF_AREA_VALUE = 10;
  /**
   * <code>MISSING_ARGUMENT = 100;</code>
   */
  public static final int MISSING_ARGUMENT_VALUE = 100;
  /**
   * <code>INVALID_ARGUMENT = 101;</code>
   */
  public static final int INVALID_ARGUMENT_VALUE = 101;
  /**
   * <code>EMAIL_IN_USE = 102;</code>
   */
  public static final int EMAIL_IN_USE_VALUE = 102;
  /**
   * <code>INVALID_PASSWORD = 103;</code>
   */
  public static final int INVALID_PASSWORD_VALUE = 103;
  /**
   * <code>ERROR_SENDING_EMAIL = 104;</code>
   */
  public static final int ERROR_SENDING_EMAIL_VALUE = 104;
  /**
   * <code>EMAIL_NOT_REGISTERED = 105;</code>
   */
  public static final int EMAIL_NOT_REGISTERED_VALUE = 105;
  /**
   * <code>SCREEN_NAME_TAKEN = 106;</code>
   */
  public static final int SCREEN_NAME_TAKEN_VALUE = 106;
  /**
   * <code>INSUFFICIENT_PRIVILEGES = 107;</code>
   */
  public static final int INSUFFICIENT_PRIVILEGES_VALUE = 107;
  /**
   * <code>EMAIL_ALREADY_SENT = 108;</code>
   */
  public static final int EMAIL_ALREADY_SENT_VALUE = 108;
  /**
   * <code>USER_ALREADY_VERIFIED = 109;</code>
   */
  public static final int USER_ALREADY_VERIFIED_VALUE = 109;
  /**
   * <code>TOO_MANY_FAVORITES = 110;</code>
   */
  public static final int TOO_MANY_FAVORITES_VALUE = 110;
  /**
   * <code>NO_PUBLIC_PHONE_NUMBER = 111;</code>
   */
  public static final int NO_PUBLIC_PHONE_NUMBER_VALUE = 111;
  /**
   * <code>STALE_OBJECT = 112;</code>
   */
  public static final int STALE_OBJECT_VALUE = 112;
  /**
   * <code>FAILED_CSRF_CHECK = 113;</code>
   */
  public static final int FAILED_CSRF_CHECK_VALUE = 113;
  /**
   * <code>WEBSERVICE_CONNECTION_FAILED = 114;</code>
   */
  public static final int WEBSERVICE_CONNECTION_FAILED_VALUE = 114;
  /**
   * <code>ALREADY_REGISTERED = 115;</code>
   */
  public static final int ALREADY_REGISTERED_VALUE = 115;
  /**
   * <code>FEATURE_DISABLED = 116;</code>
   */
  public static final int FEATURE_DISABLED_VALUE = 116;
  /**
   * <code>PENDING_AGENT_REQUEST = 117;</code>
   */
  public static final int PENDING_AGENT_REQUEST_VALUE = 117;
  /**
   * <code>VALIDATION_ERROR = 118;</code>
   */
  public static final int VALIDATION_ERROR_VALUE = 118;
  /**
   * <code>INVALID_STATE = 119;</code>
   */
  public static final int INVALID_STATE_VALUE = 119;
  /**
   * <code>VIEWPORT_SIZE_TOO_LARGE = 120;</code>
   */
  public static final int VIEWPORT_SIZE_TOO_LARGE_VALUE = 120;
  /**
   * <code>ERROR_SENDING_SMS = 121;</code>
   */
  public static final int ERROR_SENDING_SMS_VALUE = 121;
  /**
   * <code>NOT_FOUND = 122;</code>
   */
  public static final int NOT_FOUND_VALUE = 122;
  /**
   * <code>TOO_MANY_PHOTOS = 123;</code>
   */
  public static final int TOO_MANY_PHOTOS_VALUE = 123;
  /**
   * <code>UPLOADED_FILE_TOO_LARGE = 124;</code>
   */
  public static final int UPLOADED_FILE_TOO_LARGE_VALUE = 124;
  /**
   * <code>NOT_IMPLEMENTED = 999;</code>
   */
  public static final int NOT_IMPLEMENTED_VALUE = 999;
  /**
   * <code>SERVER_ERROR = 1000;</code>
   */
  public static final int SERVER_ERROR_VALUE = 1000;


  /**
   * Returns the stored wire number, for example 1000 for SERVER_ERROR and 4 for NOT_LOGGED_IN.
   */
  public final int getNumber() {
    // The -1 held by UNRECOGNIZED is only a marker, so it is rejected rather than handed out as
    // though it were a real code.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static ApiResultCode valueOf(int value) {
    // Same lookup as forNumber, including a null result for unknown numbers.
    return forNumber(value);
  }

  /**
   * The numbers have gaps (0, 4, 10, then 100 to 124, then 999 and 1000), so a switch maps them
   * instead of indexing an array. For example, 105 gives EMAIL_NOT_REGISTERED and 5 gives null, so
   * callers must check for null.
   */
  public static ApiResultCode forNumber(int value) {
    switch (value) {
      case 0: return NO_ERROR;
      case 4: return NOT_LOGGED_IN;
      case 10: return OUT_OF_AREA;
      case 100: return MISSING_ARGUMENT;
      case 101: return INVALID_ARGUMENT;
      case 102: return EMAIL_IN_USE;
      case 103: return INVALID_PASSWORD;
      case 104: return ERROR_SENDING_EMAIL;
      case 105: return EMAIL_NOT_REGISTERED;
      case 106: return SCREEN_NAME_TAKEN;
      case 107: return INSUFFICIENT_PRIVILEGES;
      case 108: return EMAIL_ALREADY_SENT;
      case 109: return USER_ALREADY_VERIFIED;
      case 110: return TOO_MANY_FAVORITES;
      case 111: return NO_PUBLIC_PHONE_NUMBER;
      case 112: return STALE_OBJECT;
      case 113: return FAILED_CSRF_CHECK;
      case 114: return WEBSERVICE_CONNECTION_FAILED;
      case 115: return ALREADY_REGISTERED;
      case 116: return FEATURE_DISABLED;
      case 117: return PENDING_AGENT_REQUEST;
      case 118: return VALIDATION_ERROR;
      case 119: return INVALID_STATE;
      case 120: return VIEWPORT_SIZE_TOO_LARGE;
      case 121: return ERROR_SENDING_SMS;
      case 122: return NOT_FOUND;
      case 123: return TOO_MANY_PHOTOS;
      case 124: return UPLOADED_FILE_TOO_LARGE;
      case 999: return NOT_IMPLEMENTED;
      case 1000: return SERVER_ERROR;
      // Any number not listed, including the -1 held by UNRECOGNIZED, yields null rather than an
      // exception.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<ApiResultCode>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Single shared instance. It delegates to forNumber, so runtime lookups see the same null for
   * unknown numbers.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ApiResultCode> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ApiResultCode>() {
          public ApiResultCode findValueByNumber(int number) {
            return ApiResultCode.forNumber(number);
          }
        };

  /**
   * Looks up this constant's value descriptor by ordinal, not by wire number.
   */
  public final com.google.protobuf.Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    // UNRECOGNIZED is declared last, with ordinal 30, and is rejected here rather than used as an
    // index into the descriptor's values.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalStateException(
          "Can't get the descriptor of an unrecognized enum value.");
    }
    // Example: NOT_LOGGED_IN has ordinal 1, so it reads entry 1, even though its wire number is 4.
    return getDescriptor().getValues().get(ordinal());
  }
  public final com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  public static final com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptor() {
    // Takes the first enum type of the ApiResultCodeOuterClass file on every call; the descriptor
    // is not cached here.
    return redfin.search.protos.ApiResultCodeOuterClass.getDescriptor().getEnumTypes().get(0);
  }

  /**
   * values() returns a new array on every call, so the array is built once here. Its indexes equal
   * ordinals, and valueOf relies on that.
   */
  private static final ApiResultCode[] VALUES = values();

  /**
   * Reverse of getValueDescriptor: turns a value descriptor back into a constant through its
   * index.
   */
  public static ApiResultCode valueOf(
      com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
    // Identity comparison, so a value descriptor from any other enum type is rejected.
    if (desc.getType() != getDescriptor()) {
      throw new java.lang.IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    // A descriptor index of -1 maps to UNRECOGNIZED, since that constant has no entry of its own
    // in the descriptor.
    if (desc.getIndex() == -1) {
      return UNRECOGNIZED;
    }
    // Otherwise the index is used as an ordinal; for example, index 0 gives NO_ERROR and index 29
    // gives SERVER_ERROR.
    return VALUES[desc.getIndex()];
  }

  /**
   * Wire number set once by the constructor; it is -1 only for UNRECOGNIZED.
   */
  private final int value;

  private ApiResultCode(int value) {
    this.value = value;
  }
}
