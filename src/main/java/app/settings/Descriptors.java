package app.settings;

import com.google.protobuf.GeneratedMessageV3.FieldAccessorTable;

/**
 * The descriptors that Settings2 and StreamInput read under this name: those of their messages in
 * the settings file that SettingsProto builds.
 */
final class Descriptors {
  /**
   * Written in full because in this package the simple name Descriptors is this class. The message
   * files import the protobuf one, which shadows it.
   */
  static final com.google.protobuf.Descriptors.Descriptor settings2Descriptor = SettingsProto.settings2Descriptor;
  static final FieldAccessorTable settings2FieldAccessorTable = SettingsProto.settings2FieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor streamInputDescriptor = SettingsProto.streamInputDescriptor;
  static final FieldAccessorTable fieldAccessorTable = SettingsProto.streamInputFieldAccessorTable;

  private Descriptors() {
  }
}
