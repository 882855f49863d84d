/*
 * Read-only accessors for one feed section: its name, as text or as raw bytes, a new flag, an
 * ordered list of tabs and an ordered list of home entries. Each repeated field offers a whole
 * list, an indexed getter and a count.
 */
package redfin.search.protos;

import com.google.protobuf.MessageOrBuilder;

public interface ProtoUserFeedSectionOrBuilder extends
    MessageOrBuilder {

  /**
   * @return The sectionName.
   */
  String getSectionName();
  /**
   * @return The bytes for sectionName.
   */
  com.google.protobuf.ByteString
      getSectionNameBytes();

  /**
   * @return The isNew.
   */
  boolean getIsNew();

  java.util.List<ProtoTabs> 
      getTabsList();
  /**
   * Valid indexes run from 0 to getTabsCount() minus 1.
   */
  ProtoTabs getTabs(int index);
  int getTabsCount();
  java.util.List<? extends ProtoTabsOrBuilder> 
      getTabsOrBuilderList();
  ProtoTabsOrBuilder getTabsOrBuilder(
      int index);

  java.util.List<ProtoSectionedUserFeedHome> 
      getUserFeedHomeList();
  /**
   * Valid indexes run from 0 to getUserFeedHomeCount() minus 1. Each entry carries its own home
   * and feedback data.
   */
  ProtoSectionedUserFeedHome getUserFeedHome(int index);
  int getUserFeedHomeCount();
  java.util.List<? extends ProtoSectionedUserFeedHomeOrBuilder> 
      getUserFeedHomeOrBuilderList();
  ProtoSectionedUserFeedHomeOrBuilder getUserFeedHomeOrBuilder(
      int index);
}
