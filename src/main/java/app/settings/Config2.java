/*
 * Carries a Config2 message through parsing and rebuilding with its content held only as unknown
 * fields, never as declared fields. Parsing goes through the shared PARSER into the stream
 * constructor. Building goes from ConfigBuilder, which gathers unknown fields by merging, into the
 * private builder constructor. The message and ConfigBuilder both bind the same accessor table
 * from SettingsProto to the class pair Config2 and ConfigBuilder.
 */
package app.settings;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * The output audio settings of a request (Settings2 field 4, ProfileInfo field 5). A message of the settings file (SettingsProto) with no fields of its own here: what it
 * reads it keeps as unknown fields and writes back.
 */
public final class Config2 extends GeneratedMessageV3 implements ConfigOrBuilder2 {
  /**
   * Empty message returned for every default request; toBuilder and mergeFrom compare with it by
   * identity.
   */
  private static final Config2 DEFAULT_INSTANCE = new Config2();

  private static final com.google.protobuf.Parser<Config2> PARSER = new com.google.protobuf.AbstractParser<Config2>() {
    @Override
    public Config2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new Config2(input, extensionRegistry);
    }
  };

  private Config2(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private Config2() {
  }

  private Config2(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        if (tag == 0 || !parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          done = true;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O errors are wrapped so the constructor throws only
      // InvalidProtocolBufferException, still carrying the partial message.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  /**
   * The single-type import of com.google.protobuf.Descriptors shadows this package's own
   * Descriptors class, so Descriptors.Descriptor here is the protobuf type.
   */
  public static Descriptors.Descriptor getDescriptor() {
    return SettingsProto.config2Descriptor;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds accessors for the named fields on first use; this
    // table was made with no field names, so only the class pair is recorded.
    return SettingsProto.config2FieldAccessorTable.ensureFieldAccessorsInitialized(Config2.class, ConfigBuilder.class);
  }

  public static com.google.protobuf.Parser<Config2> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<Config2> getParserForType() {
    return PARSER;
  }

  @Override
  public Config2 getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  public static Config2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ConfigBuilder newBuilder(Config2 prototype) {
    // Copies through a fresh builder: mergeFrom takes over the prototype's unknown fields.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  public ConfigBuilder newBuilderForType() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  @Override
  public ConfigBuilder toBuilder() {
    return this == DEFAULT_INSTANCE ? new ConfigBuilder() : new ConfigBuilder().mergeFrom(this);
  }

  @Override
  protected ConfigBuilder newBuilderForType(BuilderParent parent) {
    return new ConfigBuilder(parent);
  }

  public static final class ConfigBuilder extends GeneratedMessageV3.Builder<ConfigBuilder> implements ConfigOrBuilder2 {
    private ConfigBuilder() {
    }

    private ConfigBuilder(BuilderParent parent) {
      super(parent);
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return SettingsProto.config2FieldAccessorTable.ensureFieldAccessorsInitialized(Config2.class, ConfigBuilder.class);
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return SettingsProto.config2Descriptor;
    }

    @Override
    public Config2 getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Config2 build() {
      Config2 result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public Config2 buildPartial() {
      Config2 result = new Config2(this);
      // For a builder nested under a parent, onBuilt marks it clean, so its next change is
      // reported to the parent again through onChanged.
      onBuilt();
      return result;
    }

    public ConfigBuilder mergeFrom(Config2 other) {
      if (other != DEFAULT_INSTANCE) {
        // Merging the same field number twice appends values: varint 1 here and 2 in other leave
        // field 1 with both, 1 first.
        mergeUnknownFields(other.unknownFields);
        onChanged();
      }
      return this;
    }
  }
}
