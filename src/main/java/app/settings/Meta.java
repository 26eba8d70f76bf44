/*
 * Stores the Meta analysis settings as an opaque set of unknown fields, so whatever is read is
 * written back unchanged. Parsing runs PARSER through the stream constructor. The Builder can be
 * reached from the static newBuilder(prototype), from toBuilder or from newBuilderForType. It
 * merges unknown-field sets and hands them to the private builder constructor in buildPartial. The
 * descriptor and accessor table come from SettingsProto's static setup.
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
 * The analysis settings of a Settings header (field 10). A message of the settings file (SettingsProto) with no fields of its own here: what it
 * reads it keeps as unknown fields and writes back.
 */
public final class Meta extends GeneratedMessageV3 implements MetaOrBuilder {
  /**
   * One empty Meta, handed out by both default getters and checked by identity before merging.
   */
  private static final Meta DEFAULT_INSTANCE = new Meta();

  private static final com.google.protobuf.Parser<Meta> PARSER = new com.google.protobuf.AbstractParser<Meta>() {
    @Override
    public Meta parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new Meta(input, extensionRegistry);
    }
  };

  private Meta(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private Meta() {
  }

  private Meta(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        // Tag 0 ends the input and a false parseUnknownField result ends a group; other tags, such
        // as 0x10 for field 2 as a varint, are stored under their field number.
        if (tag == 0 || !parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          done = true;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Wrapping keeps the thrown type uniform and still attaches the partial message that the
      // finally block fills.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static Descriptors.Descriptor getDescriptor() {
    return SettingsProto.metaDescriptor;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return SettingsProto.metaFieldAccessorTable.ensureFieldAccessorsInitialized(Meta.class, Builder.class);
  }

  public static com.google.protobuf.Parser<Meta> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<Meta> getParserForType() {
    return PARSER;
  }

  @Override
  public Meta getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  public static Meta getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder(Meta prototype) {
    // A fresh builder from the default, then mergeFrom, copies the prototype's unknown fields into
    // it.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  public Builder newBuilderForType() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  @Override
  public Builder toBuilder() {
    // The default instance gets a plain builder since it has nothing to copy.
    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(BuilderParent parent) {
    return new Builder(parent);
  }

  public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MetaOrBuilder {
    private Builder() {
    }

    private Builder(BuilderParent parent) {
      super(parent);
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return SettingsProto.metaFieldAccessorTable.ensureFieldAccessorsInitialized(Meta.class, Builder.class);
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return SettingsProto.metaDescriptor;
    }

    @Override
    public Meta getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Meta build() {
      Meta result = buildPartial();
      // isInitialized checks descriptor fields only, leaving the unknown fields out of it.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public Meta buildPartial() {
      Meta result = new Meta(this);
      // With a parent set, onBuilt marks this builder clean, so a later change is reported to the
      // parent again.
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Meta other) {
      if (other != DEFAULT_INSTANCE) {
        // Field values from other are appended, not replaced: field 5 as varint 1 here plus 8 in
        // other gives 1 then 8.
        mergeUnknownFields(other.unknownFields);
        onChanged();
      }
      return this;
    }
  }
}
