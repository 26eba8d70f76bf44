/*
 * Holds an AudioConfig message as nothing but unknown fields: the stream constructor files every
 * field it reads into an UnknownFieldSet, and that set is what serialization writes back, so
 * content passes through unchanged. One default instance and one parser are shared by all callers.
 * Builders reach the same state by merging unknown-field sets, and buildPartial hands that state
 * to the private builder constructor. The descriptor and accessor table come from SettingsProto,
 * so its static setup has to succeed first.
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
 * The audio input of a StreamInput (its audioConfig case, field 1). A message of the settings file (SettingsProto) with no fields of its own here: what it
 * reads it keeps as unknown fields and writes back.
 */
public final class AudioConfig extends GeneratedMessageV3 implements AudioConfigOrBuilder {
  private static final AudioConfig DEFAULT_INSTANCE = new AudioConfig();

  private static final com.google.protobuf.Parser<AudioConfig> PARSER = new com.google.protobuf.AbstractParser<AudioConfig>() {
    @Override
    public AudioConfig parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new AudioConfig(input, extensionRegistry);
    }
  };

  private AudioConfig(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private AudioConfig() {
  }

  private AudioConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag gives 0 at end of input and parseUnknownField gives false on an end-group tag;
        // either ends the loop. Bytes 08 05, for example, are tag 8 (field 1, varint) with value
        // 5, stored as field 1.
        int tag = input.readTag();
        if (tag == 0 || !parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          done = true;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The finally block runs before this exception leaves, so the attached partial message
      // already holds the fields read up to the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static Descriptors.Descriptor getDescriptor() {
    return SettingsProto.audioConfigDescriptor;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return SettingsProto.audioConfigFieldAccessorTable.ensureFieldAccessorsInitialized(AudioConfig.class, Builder.class);
  }

  public static com.google.protobuf.Parser<AudioConfig> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<AudioConfig> getParserForType() {
    return PARSER;
  }

  @Override
  public AudioConfig getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  public static AudioConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder(AudioConfig prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeAudioConfig(prototype);
  }

  @Override
  public Builder newBuilderForType() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  @Override
  public Builder toBuilder() {
    // The shared default has nothing to merge, so it gets a bare builder.
    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeAudioConfig(this);
  }

  @Override
  protected Builder newBuilderForType(BuilderParent parent) {
    return new Builder(parent);
  }

  public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements AudioConfigOrBuilder {
    private Builder() {
    }

    private Builder(BuilderParent parent) {
      super(parent);
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return SettingsProto.audioConfigFieldAccessorTable.ensureFieldAccessorsInitialized(AudioConfig.class, Builder.class);
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return SettingsProto.audioConfigDescriptor;
    }

    @Override
    public AudioConfig getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public AudioConfig build() {
      AudioConfig result = buildPartial();
      // Only descriptor fields count for this check, never the unknown fields this message keeps.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public AudioConfig buildPartial() {
      AudioConfig result = new AudioConfig(this);
      onBuilt();
      return result;
    }

    public Builder mergeAudioConfig(AudioConfig other) {
      // Merging appends rather than replaces: with field 7 held as varint 3 here and 5 in other,
      // the builder keeps 3 then 5; the default instance is skipped since it has no fields to add.
      if (other != DEFAULT_INSTANCE) {
        mergeUnknownFields(other.unknownFields);
        onChanged();
      }
      return this;
    }
  }
}
