/*
 * Holds the protobuf file descriptor that defines the ApiResultCode enum, built once when the
 * class loads from serialized descriptor data. ApiResultCode fetches enum type 0 from this file
 * and matches its values to Java constants by ordinal. The values in this data must therefore stay
 * in the same order as the constants declared there. The Lite overload of registerAllExtensions
 * registers nothing, and the full-registry overload only forwards to it.
 */
package redfin.search.protos;

public final class ApiResultCodeOuterClass {
  private ApiResultCodeOuterClass() {}

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast selects the Lite overload; without it, this method would call itself endlessly.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\n/redfin/search/protos/core/api_result_c" +
      "ode.proto\022\024redfin.search.protos*\276\005\n\rApiR" +
      "esultCode\022\014\n\010NO_ERROR\020\000\022\021\n\rNOT_LOGGED_I" +
      "N\020\004\022\017\n\013OUT_OF_AREA\020\n\022\024\n\020MISSING_ARGUMEN" +
      "T\020d\022\024\n\020INVALID_ARGUMENT\020e\022\020\n\014EMAIL_IN_U" +
      "SE\020f\022\024\n\020INVALID_PASSWORD\020g\022\027\n\023ERROR_SEN" +
      "DING_EMAIL\020h\022\030\n\024EMAIL_NOT_REGISTERED\020i\022" +
      "\025\n\021SCREEN_NAME_TAKEN\020j\022\033\n\027INSUFFICIENT_" +
      "PRIVILEGES\020k\022\026\n\022EMAIL_ALREADY_SENT\020l\022\031\n" +
      "\025USER_ALREADY_VERIFIED\020m\022\026\n\022TOO_MANY_FA" +
      "VORITES\020n\022\032\n\026NO_PUBLIC_PHONE_NUMBER\020o\022\020\n" +
      "\014STALE_OBJECT\020p\022\025\n\021FAILED_CSRF_CHECK\020q\022" +
      " \n\034WEBSERVICE_CONNECTION_FAILED\020r\022\026\n\022ALR" +
      "EADY_REGISTERED\020s\022\024\n\020FEATURE_DISABLED\020t\022" +
      "\031\n\025PENDING_AGENT_REQUEST\020u\022\024\n\020VALIDATION" +
      "_ERROR\020v\022\021\n\rINVALID_STATE\020w\022\033\n\027VIEWPORT" +
      "_SIZE_TOO_LARGE\020x\022\025\n\021ERROR_SENDING_SMS\020" +
      "y\022\r\n\tNOT_FOUND\020z\022\023\n\017TOO_MANY_PHOTOS\020{\022\033" +
      "\n\027UPLOADED_FILE_TOO_LARGE\020|\022\024\n\017NOT_IMPLE" +
      "MENTED\020\347\007\022\021\n\014SERVER_ERROR\020\350\007B\002P\001b\006proto" +
      "3"
    };
    // An empty dependency array is passed, unlike the amenities descriptor, which needs the
    // wrappers and internet-service files. The enum is therefore built from this data alone.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        });
  }
}
