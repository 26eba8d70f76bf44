/*
 * Keeps each Entry item as raw unknown fields. Parsing through PARSER collects every tag into an
 * UnknownFieldSet. Builder assembles the same kind of set by merging, and buildPartial then turns
 * it into a message. Besides the static parser and getDescriptor, builders come from
 * newBuilderForType and toBuilder on an instance, and descriptors and accessor tables are read
 * from SettingsProto.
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
 * One of the items of a Settings header (repeated field 3). A message of the settings file (SettingsProto) with no fields of its own here: what it
 * reads it keeps as unknown fields and writes back.
 */
public final class Entry extends GeneratedMessageV3 implements EntryOrBuilder {
  /**
   * Single empty Entry, compared by identity in toBuilder and mergeFrom to skip copying.
   */
  private static final Entry DEFAULT_INSTANCE = new Entry();

  private static final com.google.protobuf.Parser<Entry> PARSER = new com.google.protobuf.AbstractParser<Entry>() {
    @Override
    public Entry parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new Entry(input, extensionRegistry);
    }
  };

  private Entry(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private Entry() {
  }

  private Entry(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A zero tag marks end of input, and a false result from parseUnknownField marks an
        // end-group tag. A length-delimited field such as tag 0x1A (field 3) with length 2 is kept
        // whole as field 3's bytes.
        int tag = input.readTag();
        if (tag == 0 || !parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          done = true;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike, so an unfinished message attached above still carries
      // what was read.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static Descriptors.Descriptor getDescriptor() {
    return SettingsProto.entryDescriptor;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    // The message and its Builder pass the same class pair, so whichever is used first sets up the
    // shared table, and only once.
    return SettingsProto.entryFieldAccessorTable.ensureFieldAccessorsInitialized(Entry.class, Builder.class);
  }

  public static com.google.protobuf.Parser<Entry> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<Entry> getParserForType() {
    return PARSER;
  }

  @Override
  public Entry getDefaultInstanceForType() {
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

  public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements EntryOrBuilder {
    private Builder() {
    }

    private Builder(BuilderParent parent) {
      super(parent);
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return SettingsProto.entryFieldAccessorTable.ensureFieldAccessorsInitialized(Entry.class, Builder.class);
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return SettingsProto.entryDescriptor;
    }

    @Override
    public Entry getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Entry build() {
      Entry result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public Entry buildPartial() {
      Entry result = new Entry(this);
      // onBuilt marks a builder that has a parent clean, so its next change notifies that parent
      // again.
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Entry other) {
      if (other != DEFAULT_INSTANCE) {
        mergeUnknownFields(other.unknownFields);
        onChanged();
      }
      return this;
    }
  }
}
