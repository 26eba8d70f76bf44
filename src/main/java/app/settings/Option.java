/*
 * Treats an Option entry as opaque unknown fields. The stream constructor collects every field it
 * reads, and serialization writes them back. The Builder builds the same set by merging before
 * buildPartial turns it into a message. New builders come from newBuilderForType or toBuilder on
 * an instance, and the descriptor and accessor table are read from SettingsProto.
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
 * One of the options of a Settings header (repeated field 13). A message of the settings file (SettingsProto) with no fields of its own here: what it
 * reads it keeps as unknown fields and writes back.
 */
public final class Option extends GeneratedMessageV3 implements OptionOrBuilder {
  /**
   * Empty Option used as the default and, by identity, as the case in which toBuilder and
   * mergeFrom have nothing to copy.
   */
  private static final Option DEFAULT_INSTANCE = new Option();

  private static final com.google.protobuf.Parser<Option> PARSER = new com.google.protobuf.AbstractParser<Option>() {
    @Override
    public Option parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new Option(input, extensionRegistry);
    }
  };

  private Option(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private Option() {
  }

  private Option(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        // Stops on tag 0 at end of input or when parseUnknownField returns false for an end-group
        // tag; every other field, whatever its number, is kept.
        if (tag == 0 || !parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          done = true;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partial message; the finally block sets its unknown fields before the throw
      // reaches the caller.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static Descriptors.Descriptor getDescriptor() {
    return SettingsProto.optionDescriptor;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    // Binds the accessor table to this class pair on first use, shared with Builder; SettingsProto
    // gave it no field names.
    return SettingsProto.optionFieldAccessorTable.ensureFieldAccessorsInitialized(Option.class, Builder.class);
  }

  public static com.google.protobuf.Parser<Option> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<Option> getParserForType() {
    return PARSER;
  }

  @Override
  public Option getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Builder newBuilderForType() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  @Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(BuilderParent parent) {
    return new Builder(parent);
  }

  public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements OptionOrBuilder {
    private Builder() {
    }

    private Builder(BuilderParent parent) {
      super(parent);
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return SettingsProto.optionFieldAccessorTable.ensureFieldAccessorsInitialized(Option.class, Builder.class);
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return SettingsProto.optionDescriptor;
    }

    @Override
    public Option getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Option build() {
      Option result = buildPartial();
      // Descriptor fields alone decide isInitialized, so the unknown fields held here do not enter
      // the check.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public Option buildPartial() {
      Option result = new Option(this);
      // Marks a builder that has a parent clean, so its next change reaches that parent.
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Option other) {
      if (other != DEFAULT_INSTANCE) {
        // Same-numbered fields accumulate: field 1 as varint 2 here and 6 in other keeps 2 then 6.
        mergeUnknownFields(other.unknownFields);
        onChanged();
      }
      return this;
    }
  }
}
