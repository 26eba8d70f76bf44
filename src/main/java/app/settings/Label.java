/*
 * Round-trips a Label message by holding all its content as unknown fields. The private stream
 * constructor gathers them, serialization emits them again, and the Builder collects them through
 * mergeFrom before buildPartial produces a message. The shared DEFAULT_INSTANCE and PARSER serve
 * every caller, and the descriptor and accessor table are taken from SettingsProto.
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
 * One of the labels of a Settings header (repeated field 5). A message of the settings file (SettingsProto) with no fields of its own here: what it
 * reads it keeps as unknown fields and writes back.
 */
public final class Label extends GeneratedMessageV3 implements LabelOrBuilder {
  private static final Label DEFAULT_INSTANCE = new Label();

  /**
   * parsePartialFrom builds through the stream constructor, which on failure throws
   * InvalidProtocolBufferException carrying the partly read message.
   */
  private static final com.google.protobuf.Parser<Label> PARSER = new com.google.protobuf.AbstractParser<Label>() {
    @Override
    public Label parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new Label(input, extensionRegistry);
    }
  };

  private Label(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private Label() {
  }

  private Label(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        // Ends on tag 0 at end of input or when parseUnknownField returns false for an end-group
        // tag. A fixed32 field with tag 0x25 (field 4), for example, keeps its four bytes as field
        // 4.
        if (tag == 0 || !parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          done = true;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  /**
   * The imported com.google.protobuf.Descriptors shadows the package class of that name here, so
   * this returns the protobuf type.
   */
  public static Descriptors.Descriptor getDescriptor() {
    return SettingsProto.labelDescriptor;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return SettingsProto.labelFieldAccessorTable.ensureFieldAccessorsInitialized(Label.class, Builder.class);
  }

  public static com.google.protobuf.Parser<Label> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<Label> getParserForType() {
    return PARSER;
  }

  @Override
  public Label getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Builder newBuilderForType() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  @Override
  public Builder toBuilder() {
    // Copying from the default is skipped since it holds no fields.
    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(BuilderParent parent) {
    return new Builder(parent);
  }

  public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements LabelOrBuilder {
    private Builder() {
    }

    private Builder(BuilderParent parent) {
      super(parent);
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return SettingsProto.labelFieldAccessorTable.ensureFieldAccessorsInitialized(Label.class, Builder.class);
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return SettingsProto.labelDescriptor;
    }

    @Override
    public Label getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Label build() {
      Label result = buildPartial();
      // Unknown fields take no part in this check, which looks at descriptor fields.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public Label buildPartial() {
      Label result = new Label(this);
      // onBuilt marks a builder that has a parent clean, so the next change reaches that parent
      // through onChanged.
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Label other) {
      if (other != DEFAULT_INSTANCE) {
        // Repeated field numbers accumulate: field 2 as varint 4 here and varint 9 in other leaves
        // both, 4 first.
        mergeUnknownFields(other.unknownFields);
        onChanged();
      }
      return this;
    }
  }
}
