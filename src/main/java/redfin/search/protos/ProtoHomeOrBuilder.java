/*
 * Read access shared by a home message and its builder, made of a core home-data part and optional
 * extension parts. Each part is a submessage with three accessors: a has-method that tells whether
 * it was set, and a getter that returns the part, or its default instance when unset. The third is
 * an OrBuilder getter, which can return the nested builder when read through a builder.
 */
package redfin.search.protos;

public interface ProtoHomeOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  boolean hasDefaultExtension();
  DefaultExtension getDefaultExtension();
  DefaultExtensionOrBuilder getDefaultExtensionOrBuilder();

  boolean hasSharedSearchExtension();
  SharedSearchExtension getSharedSearchExtension();
  SharedSearchExtensionOrBuilder getSharedSearchExtensionOrBuilder();

  boolean hasHomeData();
  HomeData getHomeData();
  HomeDataOrBuilder getHomeDataOrBuilder();

  boolean hasCloseMatchExtension();
  CloseMatchInfoExtension getCloseMatchExtension();
  CloseMatchInfoExtensionOrBuilder getCloseMatchExtensionOrBuilder();

  boolean hasKeyFactExtension();
  KeyFactsExtension getKeyFactExtension();
  KeyFactsExtensionOrBuilder getKeyFactExtensionOrBuilder();

  boolean hasRedfinRefundExtension();
  RedfinRefundExtension getRedfinRefundExtension();
  RedfinRefundExtensionOrBuilder getRedfinRefundExtensionOrBuilder();

  boolean hasSimilarsInfoExtension();
  SimilarsInfoExtension getSimilarsInfoExtension();
  SimilarsInfoExtensionOrBuilder getSimilarsInfoExtensionOrBuilder();

  boolean hasRentalExtension();
  RentalExtension getRentalExtension();
  RentalExtensionOrBuilder getRentalExtensionOrBuilder();

  boolean hasAvmInfoExtension();
  AvmInfoExtension getAvmInfoExtension();
  AvmInfoExtensionOrBuilder getAvmInfoExtensionOrBuilder();
}
