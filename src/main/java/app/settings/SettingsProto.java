/*
 * Builds, once at class load, the descriptor of the whole settings file and the descriptors and
 * accessor tables that every message class in this package reads. The static block assembles a
 * FileDescriptorProto from small helpers. It then validates and links it against the LatLng,
 * Struct and FieldMask files with buildFrom. Last, it looks up each message by name and pairs it
 * with a FieldAccessorTable. Because every message's descriptor and accessor methods read these
 * fields, a failure here makes all of those classes unusable.
 */
package app.settings;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.EnumDescriptorProto;
import com.google.protobuf.DescriptorProtos.EnumValueDescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.DescriptorProtos.MessageOptions;
import com.google.protobuf.DescriptorProtos.OneofDescriptorProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.FieldMaskProto;
import com.google.protobuf.GeneratedMessageV3.FieldAccessorTable;
import com.google.protobuf.StructProto;
import com.google.type.LatLngProto;

/**
 * The descriptor of the settings file (app/settings/settings.proto) that the messages of this
 * package read: its FileDescriptorProto is put together here, field by field as the messages
 * write them, and built against the files it uses (LatLng, Struct, FieldMask).
 */
public final class SettingsProto {
  /**
   * The leading dot makes type names fully qualified, so they resolve from the root rather than
   * relative to the referring message; PACKAGE + "Entry" gives .app.settings.Entry.
   */
  private static final String PACKAGE = ".app.settings.";

  /**
   * Set only inside the static block, after buildFrom has validated the file.
   */
  private static final Descriptors.FileDescriptor descriptor;

  /**
   * Each descriptor below is found by name after the build, so these names must match those given
   * to message(...); a lookup that misses returns null.
   */
  static final Descriptors.Descriptor settings2Descriptor;
  static final Descriptors.Descriptor settingsDescriptor;
  static final Descriptors.Descriptor attributesEntryDescriptor;
  static final Descriptors.Descriptor streamInputDescriptor;
  static final Descriptors.Descriptor profileInfoDescriptor;
  static final Descriptors.Descriptor speechModelSettingsDescriptor;
  static final Descriptors.Descriptor textDescriptor;
  static final Descriptors.Descriptor audioConfigDescriptor;
  static final Descriptors.Descriptor eventDescriptor;
  static final Descriptors.Descriptor config2Descriptor;
  static final Descriptors.Descriptor entryDescriptor;
  static final Descriptors.Descriptor labelDescriptor;
  static final Descriptors.Descriptor optionDescriptor;
  static final Descriptors.Descriptor metaDescriptor;

  /**
   * The tables are created here without accessors; each message class binds them to its own
   * classes through ensureFieldAccessorsInitialized on first use.
   */
  static final FieldAccessorTable settings2FieldAccessorTable;
  static final FieldAccessorTable settingsFieldAccessorTable;
  static final FieldAccessorTable streamInputFieldAccessorTable;
  static final FieldAccessorTable profileInfoFieldAccessorTable;
  static final FieldAccessorTable speechModelSettingsFieldAccessorTable;
  static final FieldAccessorTable textFieldAccessorTable;
  static final FieldAccessorTable audioConfigFieldAccessorTable;
  static final FieldAccessorTable eventFieldAccessorTable;
  static final FieldAccessorTable config2FieldAccessorTable;
  static final FieldAccessorTable entryFieldAccessorTable;
  static final FieldAccessorTable labelFieldAccessorTable;
  static final FieldAccessorTable optionFieldAccessorTable;
  static final FieldAccessorTable metaFieldAccessorTable;

  private SettingsProto() {
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    // AttributesEntry is nested in Settings with the map-entry option, which makes attributes a
    // string-to-string map. StreamInput's three fields share oneof index 0, the single oneof named
    // input, so setting one clears the others. The messages with no fields, AudioConfig through
    // Meta, are the ones whose classes keep everything as unknown fields. The dependency names
    // here are the files passed to buildFrom below.
    FileDescriptorProto file = FileDescriptorProto.newBuilder()
        .setName("app/settings/settings.proto")
        .setPackage("app.settings")
        .setSyntax("proto3")
        .addDependency("google/type/latlng.proto")
        .addDependency("google/protobuf/struct.proto")
        .addDependency("google/protobuf/field_mask.proto")
        .addMessageType(message("Settings2",
            field("name", 1, FieldDescriptorProto.Type.TYPE_STRING),
            field("header", 2, PACKAGE + "Settings"),
            field("body", 3, PACKAGE + "StreamInput"),
            field("config", 4, PACKAGE + "Config2"),
            field("data", 5, FieldDescriptorProto.Type.TYPE_BYTES),
            field("options", 7, ".google.protobuf.FieldMask")))
        .addMessageType(message("Settings",
            field("name", 1, FieldDescriptorProto.Type.TYPE_STRING),
            field("timeout", 2, ".google.type.LatLng"),
            repeated(field("items", 3, PACKAGE + "Entry")),
            field("enabled", 4, FieldDescriptorProto.Type.TYPE_BOOL),
            repeated(field("labels", 5, PACKAGE + "Label")),
            field("extra", 6, ".google.protobuf.Struct"),
            field("meta", 10, PACKAGE + "Meta"),
            repeated(field("tags", 12, FieldDescriptorProto.Type.TYPE_STRING)),
            repeated(field("options", 13, PACKAGE + "Option")),
            repeated(field("attributes", 14, PACKAGE + "Settings.AttributesEntry")))
            .toBuilder()
            .addNestedType(message("AttributesEntry",
                field("key", 1, FieldDescriptorProto.Type.TYPE_STRING),
                field("value", 2, FieldDescriptorProto.Type.TYPE_STRING))
                .toBuilder().setOptions(MessageOptions.newBuilder().setMapEntry(true)))
            .build())
        .addMessageType(message("StreamInput",
            field("audio_config", 1, PACKAGE + "AudioConfig").toBuilder().setOneofIndex(0).build(),
            field("text", 2, PACKAGE + "Text").toBuilder().setOneofIndex(0).build(),
            field("event", 3, PACKAGE + "Event").toBuilder().setOneofIndex(0).build())
            .toBuilder().addOneofDecl(OneofDescriptorProto.newBuilder().setName("input")).build())
        .addMessageType(message("ProfileInfo",
            field("name", 1, FieldDescriptorProto.Type.TYPE_STRING),
            field("owner", 2, PACKAGE + "Settings"),
            field("settings", 3, PACKAGE + "StreamInput"),
            field("enabled", 4, FieldDescriptorProto.Type.TYPE_BOOL),
            field("options", 5, PACKAGE + "Config2"),
            field("payload", 6, FieldDescriptorProto.Type.TYPE_BYTES),
            field("metadata", 7, ".google.protobuf.FieldMask")))
        .addMessageType(message("SpeechModelSettings",
            repeated(field("hints", 1, FieldDescriptorProto.Type.TYPE_STRING)),
            field("boost", 2, FieldDescriptorProto.Type.TYPE_FLOAT)))
        .addMessageType(message("Text",
            field("text", 1, FieldDescriptorProto.Type.TYPE_STRING),
            field("language_code", 2, FieldDescriptorProto.Type.TYPE_STRING)))
        .addMessageType(message("AudioConfig"))
        .addMessageType(message("Event"))
        .addMessageType(message("Config2"))
        .addMessageType(message("Entry"))
        .addMessageType(message("Label"))
        .addMessageType(message("Option"))
        .addMessageType(message("Meta"))
        .addEnumType(EnumDescriptorProto.newBuilder().setName("SpeechModelVariant")
            .addValue(value("SPEECH_MODEL_VARIANT_UNSPECIFIED", 0))
            .addValue(value("USE_BEST_AVAILABLE", 1))
            .addValue(value("USE_STANDARD", 2))
            .addValue(value("USE_ENHANCED", 3)))
        .build();
    try {
      // buildFrom resolves every type name against this file and the three dependency descriptors;
      // an unresolved name or a duplicate field number within a message makes it throw.
      descriptor = Descriptors.FileDescriptor.buildFrom(file, new Descriptors.FileDescriptor[] {
          LatLngProto.getDescriptor(), StructProto.getDescriptor(), FieldMaskProto.getDescriptor()});
    } catch (Descriptors.DescriptorValidationException e) {
      // Thrown from a static initializer, this surfaces as ExceptionInInitializerError on first
      // use of the class, and later uses fail with NoClassDefFoundError.
      throw new IllegalStateException(e);
    }
    // Top-level messages are found on the file descriptor by their simple name.
    settings2Descriptor = descriptor.findMessageTypeByName("Settings2");
    settingsDescriptor = descriptor.findMessageTypeByName("Settings");
    // AttributesEntry is nested, so it is looked up on Settings, not on the file.
    attributesEntryDescriptor = settingsDescriptor.findNestedTypeByName("AttributesEntry");
    streamInputDescriptor = descriptor.findMessageTypeByName("StreamInput");
    profileInfoDescriptor = descriptor.findMessageTypeByName("ProfileInfo");
    speechModelSettingsDescriptor = descriptor.findMessageTypeByName("SpeechModelSettings");
    textDescriptor = descriptor.findMessageTypeByName("Text");
    audioConfigDescriptor = descriptor.findMessageTypeByName("AudioConfig");
    eventDescriptor = descriptor.findMessageTypeByName("Event");
    config2Descriptor = descriptor.findMessageTypeByName("Config2");
    entryDescriptor = descriptor.findMessageTypeByName("Entry");
    labelDescriptor = descriptor.findMessageTypeByName("Label");
    optionDescriptor = descriptor.findMessageTypeByName("Option");
    metaDescriptor = descriptor.findMessageTypeByName("Meta");

    // The names are the camel-case forms of the fields in descriptor order, followed by any
    // oneofs, and the table maps them to accessor methods such as getName; their order and count
    // must match the descriptor's fields.
    settings2FieldAccessorTable = new FieldAccessorTable(settings2Descriptor,
        new String[] {"Name", "Header", "Body", "Config", "Data", "Options"});
    settingsFieldAccessorTable = new FieldAccessorTable(settingsDescriptor,
        new String[] {"Name", "Timeout", "Items", "Enabled", "Labels", "Extra", "Meta", "Tags", "Options", "Attributes"});
    // Input is the oneof, listed after the three fields it contains.
    streamInputFieldAccessorTable = new FieldAccessorTable(streamInputDescriptor,
        new String[] {"AudioConfig", "Text", "Event", "Input"});
    profileInfoFieldAccessorTable = new FieldAccessorTable(profileInfoDescriptor,
        new String[] {"Name", "Owner", "Settings", "Enabled", "Options", "Payload", "Metadata"});
    speechModelSettingsFieldAccessorTable = new FieldAccessorTable(speechModelSettingsDescriptor,
        new String[] {"Hints", "Boost"});
    textFieldAccessorTable = new FieldAccessorTable(textDescriptor, new String[] {"Text", "LanguageCode"});
    // Messages without fields get an empty name list.
    audioConfigFieldAccessorTable = new FieldAccessorTable(audioConfigDescriptor, new String[0]);
    eventFieldAccessorTable = new FieldAccessorTable(eventDescriptor, new String[0]);
    config2FieldAccessorTable = new FieldAccessorTable(config2Descriptor, new String[0]);
    entryFieldAccessorTable = new FieldAccessorTable(entryDescriptor, new String[0]);
    labelFieldAccessorTable = new FieldAccessorTable(labelDescriptor, new String[0]);
    optionFieldAccessorTable = new FieldAccessorTable(optionDescriptor, new String[0]);
    metaFieldAccessorTable = new FieldAccessorTable(metaDescriptor, new String[0]);
  }

  /**
   * Builds a message from its fields in the order given; callers add nested types and options
   * afterwards through toBuilder.
   */
  private static DescriptorProto message(String name, FieldDescriptorProto... fields) {
    DescriptorProto.Builder message = DescriptorProto.newBuilder().setName(name);
    for (FieldDescriptorProto field : fields) {
      message.addField(field);
    }
    return message.build();
  }

  /**
   * Scalar field: optional label plus the given type.
   */
  private static FieldDescriptorProto field(String name, int number, FieldDescriptorProto.Type type) {
    return FieldDescriptorProto.newBuilder().setName(name).setNumber(number)
        .setLabel(FieldDescriptorProto.Label.LABEL_OPTIONAL).setType(type).build();
  }

  /**
   * Message field: the type is fixed to TYPE_MESSAGE and typeName is set to a fully qualified name
   * such as .google.protobuf.Struct.
   */
  private static FieldDescriptorProto field(String name, int number, String messageType) {
    return FieldDescriptorProto.newBuilder().setName(name).setNumber(number)
        .setLabel(FieldDescriptorProto.Label.LABEL_OPTIONAL)
        .setType(FieldDescriptorProto.Type.TYPE_MESSAGE).setTypeName(messageType).build();
  }

  /**
   * Only the label changes and name, number and type are kept, so repeated(field("tags", 12,
   * TYPE_STRING)) is a repeated string field numbered 12.
   */
  private static FieldDescriptorProto repeated(FieldDescriptorProto field) {
    return field.toBuilder().setLabel(FieldDescriptorProto.Label.LABEL_REPEATED).build();
  }

  /**
   * Returns the builder, which addValue accepts directly; SpeechModelVariant's values 0 to 3 are
   * made this way, with 0 first as proto3 requires.
   */
  private static EnumValueDescriptorProto.Builder value(String name, int number) {
    return EnumValueDescriptorProto.newBuilder().setName(name).setNumber(number);
  }
}
