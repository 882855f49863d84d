package redfin.search.protos;

/**
 * <pre>
 * Blueprint illustration names
 * </pre>
 */
public enum BlueprintIllustration
    implements com.google.protobuf.ProtocolMessageEnum {
  /**
   * <code>UNDEFINED_ILLUSTRATION = 0;</code>
   */
  UNDEFINED_ILLUSTRATION(0),
  /**
   * <code>AGENT_ILLUSTRATION = 1;</code>
   */
  AGENT_ILLUSTRATION(1),
  /**
   * <code>ASKREDFINAI = 2;</code>
   */
  ASKREDFINAI(2),
  /**
   * <code>CALCULATOR_ILLUSTRATION = 3;</code>
   */
  CALCULATOR_ILLUSTRATION(3),
  /**
   * <code>CALENDAR_ILLUSTRATION = 4;</code>
   */
  CALENDAR_ILLUSTRATION(4),
  /**
   * <code>CAMERA_ILLUSTRATION = 5;</code>
   */
  CAMERA_ILLUSTRATION(5),
  /**
   * <code>CASHYARDSIGN = 6;</code>
   */
  CASHYARDSIGN(6),
  /**
   * <code>CHEERS = 7;</code>
   */
  CHEERS(7),
  /**
   * <code>CLOCK_ILLUSTRATION = 8;</code>
   */
  CLOCK_ILLUSTRATION(8),
  /**
   * <code>COMMENTLIKE = 9;</code>
   */
  COMMENTLIKE(9),
  /**
   * <code>CONCIERGE = 10;</code>
   */
  CONCIERGE(10),
  /**
   * <code>DOCUMENTS = 11;</code>
   */
  DOCUMENTS(11),
  /**
   * <code>DOLLARBILLS = 12;</code>
   */
  DOLLARBILLS(12),
  /**
   * <code>EMAILS = 13;</code>
   */
  EMAILS(13),
  /**
   * <code>FASTHOME = 14;</code>
   */
  FASTHOME(14),
  /**
   * <code>FINANCEDOCUMENT = 15;</code>
   */
  FINANCEDOCUMENT(15),
  /**
   * <code>HANDSHAKE = 16;</code>
   */
  HANDSHAKE(16),
  /**
   * <code>HOMESEARCH = 17;</code>
   */
  HOMESEARCH(17),
  /**
   * <code>HOUSE_ILLUSTRATION = 18;</code>
   */
  HOUSE_ILLUSTRATION(18),
  /**
   * <code>LINEGRAPH = 19;</code>
   */
  LINEGRAPH(19),
  /**
   * <code>METER_ILLUSTRATION = 20;</code>
   */
  METER_ILLUSTRATION(20),
  /**
   * <code>MOBILEDEVICE = 21;</code>
   */
  MOBILEDEVICE(21),
  /**
   * <code>MONEYBAG_ILLUSTRATION = 22;</code>
   */
  MONEYBAG_ILLUSTRATION(22),
  /**
   * <code>MONEYBRIEFCASE = 23;</code>
   */
  MONEYBRIEFCASE(23),
  /**
   * <code>MOREVIEWS = 24;</code>
   */
  MOREVIEWS(24),
  /**
   * <code>NOTIFICATION_ILLUSTRATION = 25;</code>
   */
  NOTIFICATION_ILLUSTRATION(25),
  /**
   * <code>PAINTBUCKET = 26;</code>
   */
  PAINTBUCKET(26),
  /**
   * <code>PAINTROLLER_ILLUSTRATION = 27;</code>
   */
  PAINTROLLER_ILLUSTRATION(27),
  /**
   * <code>PARTYCONE = 28;</code>
   */
  PARTYCONE(28),
  /**
   * <code>PHOTOS_ILLUSTRATION = 29;</code>
   */
  PHOTOS_ILLUSTRATION(29),
  /**
   * <code>PIECHART = 30;</code>
   */
  PIECHART(30),
  /**
   * <code>PIGGYBANK = 31;</code>
   */
  PIGGYBANK(31),
  /**
   * <code>PRICEHOME = 32;</code>
   */
  PRICEHOME(32),
  /**
   * <code>PRICETAG = 33;</code>
   */
  PRICETAG(33),
  /**
   * <code>RECOMMENDEDEMAILS = 34;</code>
   */
  RECOMMENDEDEMAILS(34),
  /**
   * <code>REDESIGNAI = 35;</code>
   */
  REDESIGNAI(35),
  /**
   * <code>REFRESHEDDAILY = 36;</code>
   */
  REFRESHEDDAILY(36),
  /**
   * <code>SEARCH_ILLUSTRATION = 37;</code>
   */
  SEARCH_ILLUSTRATION(37),
  /**
   * <code>SEARCHLIST = 38;</code>
   */
  SEARCHLIST(38),
  /**
   * <code>SEARCHSMARTER = 39;</code>
   */
  SEARCHSMARTER(39),
  /**
   * <code>SIGNHERE = 40;</code>
   */
  SIGNHERE(40),
  /**
   * <code>SIGNHERECHECKLIST = 41;</code>
   */
  SIGNHERECHECKLIST(41),
  /**
   * <code>STAYINFORMED = 42;</code>
   */
  STAYINFORMED(42),
  /**
   * <code>TOUR3D_ILLUSTRATION = 43;</code>
   */
  TOUR3D_ILLUSTRATION(43),
  /**
   * <code>YARDSIGN = 44;</code>
   */
  YARDSIGN(44),
  /**
   * Stands for a wire number this enum has no constant for. Its -1 is never a valid number:
   * getNumber and getValueDescriptor throw for it. As the last constant, its ordinal is 45, one
   * past YARDSIGN.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>UNDEFINED_ILLUSTRATION = 0;</code>
   */
  public static final int UNDEFINED_ILLUSTRATION_VALUE = 0;
  /**
   * <code>AGENT_ILLUSTRATION = 1;</code>
   */
  public static final int AGENT_ILLUSTRATION_VALUE = 1;
  /**
   * <code>ASKREDFINAI = 2;</code>
   */
  public static final int ASKREDFINAI_VALUE = 2;
  /**
   * <code>CALCULATOR_ILLUSTRATION = 3;</code>
   */
  public static final int CALCULATOR_ILLUSTRATION_VALUE = 3;
  /**
   * <code>CALENDAR_ILLUSTRATION = 4;</code>
   */
  public static final int CALENDAR_ILLUSTRATION_VALUE = 4;
  /**
   * <code>CAMERA_ILLUSTRATION = 5;</code>
   */
  public static final int CAMERA_ILLUSTRATION_VALUE = 5;
  /**
   * <code>CASHYARDSIGN = 6;</code>
   */
  public static final int CASHYARDSIGN_VALUE = 6;
  /**
   * <code>CHEERS = 7;</code>
   */
  public static final int CHEERS_VALUE = 7;
  /**
   * <code>CLOCK_ILLUSTRATION = 8;</code>
   */
  public static final int CLOCK_ILLUSTRATION_VALUE = 8;
  /**
   * <code>COMMENTLIKE = 9;</code>
   */
  public static final int COMMENTLIKE_VALUE = 9;
  /**
   * <code>CONCIERGE = 10;</code>
   */
  public static final int CONCIERGE_VALUE = 10;
  /**
   * <code>DOCUMENTS = 11;</code>
   */
  public static final int DOCUMENTS_VALUE = 11;
  /**
   * <code>DOLLARBILLS = 12;</code>
   */
  public static final int DOLLARBILLS_VALUE = 12;
  /**
   * <code>EMAILS = 13;</code>
   */
  public static final int EMAILS_VALUE = 13;
  /**
   * <code>FASTHOME = 14;</code>
   */
  public static final int FASTHOME_VALUE = 14;
  /**
   * <code>FINANCEDOCUMENT = 15;</code>
   */
  public static final int FINANCEDOCUMENT_VALUE = 15;
  /**
   * <code>HANDSHAKE = 16;</code>
   */
  public static final int HANDSHAKE_VALUE = 16;
  /**
   * <code>HOMESEARCH = 17;</code>
   */
  public static final int HOMESEARCH_VALUE = 17;
  /**
   * <code>HOUSE_ILLUSTRATION = 18;</code>
   */
  public static final int HOUSE_ILLUSTRATION_VALUE = 18;
  /**
   * <code>LINEGRAPH = 19;</code>
   */
  public static final int LINEGRAPH_VALUE = 19;
  /**
   * <code>METER_ILLUSTRATION = 20;</code>
   */
  public static final int METER_ILLUSTRATION_VALUE = 20;
  /**
   * <code>MOBILEDEVICE = 21;</code>
   */
  public static final int MOBILEDEVICE_VALUE = 21;
  /**
   * <code>MONEYBAG_ILLUSTRATION = 22;</code>
   */
  public static final int MONEYBAG_ILLUSTRATION_VALUE = 22;
  /**
   * <code>MONEYBRIEFCASE = 23;</code>
   */
  public static final int MONEYBRIEFCASE_VALUE = 23;
  /**
   * <code>MOREVIEWS = 24;</code>
   */
  public static final int MOREVIEWS_VALUE = 24;
  /**
   * <code>NOTIFICATION_ILLUSTRATION = 25;</code>
   */
  public static final int NOTIFICATION_ILLUSTRATION_VALUE = 25;
  /**
   * <code>PAINTBUCKET = 26;</code>
   */
  public static final int PAINTBUCKET_VALUE = 26;
  /**
   * <code>PAINTROLLER_ILLUSTRATION = 27;</code>
   */
  public static final int PAINTROLLER_ILLUSTRATION_VALUE = 27;
  /**
   * <code>PARTYCONE = 28;</code>
   */
  public static final int PARTYCONE_VALUE = 28;
  /**
   * <code>PHOTOS_ILLUSTRATION = 29;</code>
   */
  public static final int PHOTOS_ILLUSTRATION_VALUE = 29;
  /**
   * <code>PIECHART = 30;</code>
   */
  public static final int PIECHART_VALUE = 30;
  /**
   * <code>PIGGYBANK = 31;</code>
   */
  public static final int PIGGYBANK_VALUE = 31;
  /**
   * <code>PRICEHOME = 32;</code>
   */
  public static final int PRICEHOME_VALUE = 32;
  /**
   * <code>PRICETAG = 33;</code>
   */
  public static final int PRICETAG_VALUE = 33;
  /**
   * <code>RECOMMENDEDEMAILS = 34;</code>
   */
  public static final int RECOMMENDEDEMAILS_VALUE = 34;
  /**
   * <code>REDESIGNAI = 35;</code>
   */
  public static final int REDESIGNAI_VALUE = 35;
  /**
   * <code>REFRESHEDDAILY = 36;</code>
   */
  public static final int REFRESHEDDAILY_VALUE = 36;
  /**
   * <code>SEARCH_ILLUSTRATION = 37;</code>
   */
  public static final int SEARCH_ILLUSTRATION_VALUE = 37;
  /**
   * <code>SEARCHLIST = 38;</code>
   */
  public static final int SEARCHLIST_VALUE = 38;
  /**
   * <code>SEARCHSMARTER = 39;</code>
   */
  public static final int SEARCHSMARTER_VALUE = 39;
  /**
   * <code>SIGNHERE = 40;</code>
   */
  public static final int SIGNHERE_VALUE = 40;
  /**
   * <code>SIGNHERECHECKLIST = 41;</code>
   */
  public static final int SIGNHERECHECKLIST_VALUE = 41;
  /**
   * <code>STAYINFORMED = 42;</code>
   */
  public static final int STAYINFORMED_VALUE = 42;
  /**
   * <code>TOUR3D_ILLUSTRATION = 43;</code>
   */
  public static final int TOUR3D_ILLUSTRATION_VALUE = 43;
  /**
   * <code>YARDSIGN = 44;</code>
   */
  public static final int YARDSIGN_VALUE = 44;


  /**
   * Returns the number given to the constructor, e.g. 44 for YARDSIGN.
   */
  public final int getNumber() {
    // Throws so that -1 never reaches a serialized message in place of a real number.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static BlueprintIllustration valueOf(int value) {
    // Same result as forNumber, so an unknown number also gives null here.
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static BlueprintIllustration forNumber(int value) {
    // Each case must match the number given to the constant above. A constant added without a case
    // still gets null from forNumber, and parsed messages would not map to it. The numbers run 0
    // to 44 with no gaps.
    switch (value) {
      case 0: return UNDEFINED_ILLUSTRATION;
      case 1: return AGENT_ILLUSTRATION;
      case 2: return ASKREDFINAI;
      case 3: return CALCULATOR_ILLUSTRATION;
      case 4: return CALENDAR_ILLUSTRATION;
      case 5: return CAMERA_ILLUSTRATION;
      case 6: return CASHYARDSIGN;
      case 7: return CHEERS;
      case 8: return CLOCK_ILLUSTRATION;
      case 9: return COMMENTLIKE;
      case 10: return CONCIERGE;
      case 11: return DOCUMENTS;
      case 12: return DOLLARBILLS;
      case 13: return EMAILS;
      case 14: return FASTHOME;
      case 15: return FINANCEDOCUMENT;
      case 16: return HANDSHAKE;
      case 17: return HOMESEARCH;
      case 18: return HOUSE_ILLUSTRATION;
      case 19: return LINEGRAPH;
      case 20: return METER_ILLUSTRATION;
      case 21: return MOBILEDEVICE;
      case 22: return MONEYBAG_ILLUSTRATION;
      case 23: return MONEYBRIEFCASE;
      case 24: return MOREVIEWS;
      case 25: return NOTIFICATION_ILLUSTRATION;
      case 26: return PAINTBUCKET;
      case 27: return PAINTROLLER_ILLUSTRATION;
      case 28: return PARTYCONE;
      case 29: return PHOTOS_ILLUSTRATION;
      case 30: return PIECHART;
      case 31: return PIGGYBANK;
      case 32: return PRICEHOME;
      case 33: return PRICETAG;
      case 34: return RECOMMENDEDEMAILS;
      case 35: return REDESIGNAI;
      case 36: return REFRESHEDDAILY;
      case 37: return SEARCH_ILLUSTRATION;
      case 38: return SEARCHLIST;
      case 39: return SEARCHSMARTER;
      case 40: return SIGNHERE;
      case 41: return SIGNHERECHECKLIST;
      case 42: return STAYINFORMED;
      case 43: return TOUR3D_ILLUSTRATION;
      case 44: return YARDSIGN;
      // Unknown numbers, negatives included, give null rather than UNRECOGNIZED. For example,
      // forNumber(45) and forNumber(-1) both return null, so callers must check for null.
      default: return null;
    }
  }

  /**
   * The protobuf runtime uses this map to turn parsed numbers into constants. It follows the same
   * null rule as forNumber.
   */
  public static com.google.protobuf.Internal.EnumLiteMap<BlueprintIllustration>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      BlueprintIllustration> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<BlueprintIllustration>() {
          // Delegates to forNumber, so the switch stays the single place where numbers map to
          // constants.
          public BlueprintIllustration findValueByNumber(int number) {
            return BlueprintIllustration.forNumber(number);
          }
        };

  public final com.google.protobuf.Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    // UNRECOGNIZED has no entry in the descriptor, so there is nothing to return.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalStateException(
          "Can't get the descriptor of an unrecognized enum value.");
    }
    // Depends on declaration order matching the descriptor's value order, because ordinal is used
    // as the index. Reordering the constants would return the wrong descriptor. Here ordinal also
    // equals number, e.g. CHEERS is 7 in both.
    return getDescriptor().getValues().get(ordinal());
  }
  public final com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  public static final com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptor() {
    // Takes the enum type at index 0 of the Illustration file descriptor. Adding an enum ahead of
    // it in that file would shift this index.
    return Illustration.getDescriptor().getEnumTypes().get(0);
  }

  /**
   * Cached once because values() returns a fresh copy on every call.
   */
  private static final BlueprintIllustration[] VALUES = values();

  public static BlueprintIllustration valueOf(
      com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
    // Rejects a descriptor from any other enum type, even when its index would fall inside VALUES.
    if (desc.getType() != getDescriptor()) {
      throw new java.lang.IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    // An index of -1 marks a value with no declared entry. It maps to UNRECOGNIZED instead of
    // indexing the array.
    if (desc.getIndex() == -1) {
      return UNRECOGNIZED;
    }
    // Uses the descriptor index as the ordinal, so the same ordering rule as getValueDescriptor
    // applies.
    return VALUES[desc.getIndex()];
  }

  /**
   * The wire number. For UNRECOGNIZED it is -1, which getNumber never returns.
   */
  private final int value;

  private BlueprintIllustration(int value) {
    this.value = value;
  }
}
