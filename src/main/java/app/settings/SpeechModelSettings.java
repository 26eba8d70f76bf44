/*
 * Defines an immutable settings message with a repeated string list of hints and a float boost,
 * plus its builder, a stream parser and a shared empty default instance. Bytes enter through the
 * private stream constructor, which PARSER runs and Builder.mergeFrom(CodedInputStream) merges in.
 * Messages are written back by writeTo, with getSerializedSize giving the byte count. A built
 * message and its builder can share one frozen hints list, and a bit in bitField0_ tracks whether
 * the builder owns its list or must copy it before the next change.
 */
package app.settings;

import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Message holding a repeated string {@code hints} field (1) and a float
 * {@code boost} field (2).
 */
public final class SpeechModelSettings extends
    com.google.protobuf.GeneratedMessageV3 implements
    SpeechModelSettingsOrBuilder {
  // Use SpeechModelSettings.newBuilder() to construct.
  private SpeechModelSettings(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Starts from the shared empty list, so a message with no hints holds no list of its own and
   * getHintsCount returns 0.
   */
  private SpeechModelSettings() {
    hints_ = com.google.protobuf.LazyStringArrayList.EMPTY;
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads fields until end of input, keeping any field it does not know so it can be written back
   * unchanged. A repeated hint adds to the list, and a later boost replaces an earlier one.
   */
  private SpeechModelSettings(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0x1 records that hints_ now points to a fresh list made by this parse, so the first hint
    // swaps out the shared empty list and later hints reuse it.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2 = 10.
          case 10: {
            String s = input.readStringRequireUtf8();
            if ((mutable_bitField0_ & 0x00000001) == 0) {
              hints_ = new com.google.protobuf.LazyStringArrayList();
              mutable_bitField0_ |= 0x00000001;
            }
            hints_.add(s);
            break;
          }
          // Tag 21 is field 2 with wire type 5, a fixed 32-bit value: (2 << 3) | 5 = 21.
          case 21: {

            boost_ = input.readFloat();
            break;
          }
          default: {
            // A false result, as for an end-group tag, ends the loop the same way tag 0 does.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // Attaches what was read so far, so a caller can recover the partial message from the
      // exception.
      e.setUnfinishedMessage(this);
      throw e;
    } catch (IOException e) {
      com.google.protobuf.InvalidProtocolBufferException wrapped = new com.google.protobuf.InvalidProtocolBufferException(
          e);
      wrapped.setUnfinishedMessage(this);
      throw wrapped;
    } finally {
      // The finally block also runs on failure, so even a partial message gets a read-only hints
      // list and its unknown fields. Only a list made by this parse is wrapped, and the shared
      // empty list is left as it is.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        hints_ = hints_.getUnmodifiableView();
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return app.settings.SettingsProto.speechModelSettingsDescriptor;
  }

  @SuppressWarnings({"rawtypes"})
  @Override
  protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = app.settings.SettingsProto.speechModelSettingsFieldAccessorTable;
    // Accessors for reflection are set up on first use and reused by later calls.
    table.ensureFieldAccessorsInitialized(
        app.settings.SpeechModelSettings.class, app.settings.SpeechModelSettings.Builder.class);
    return table;
  }

  public static final int HINTS_FIELD_NUMBER = 1;
  private com.google.protobuf.LazyStringList hints_;
  /**
   * <code>repeated string hints = 1;</code>
   * @return A list containing the hints.
   */
  public com.google.protobuf.ProtocolStringList
      getHintsList() {
    return hints_;
  }
  /**
   * <code>repeated string hints = 1;</code>
   * @return The count of hints.
   */
  public int getHintsCount() {
    return hints_.size();
  }

  public static final int BOOST_FIELD_NUMBER = 2;
  private float boost_;
  /**
   * <code>float boost = 2;</code>
   * @return The boost.
   */
  public float getBoost() {
    return boost_;
  }

  /**
   * -1 means not yet checked, 1 true and 0 false. With no required fields the check always ends at
   * 1.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Writes every hint as its own tag-10 entry, then boost, then the unknown fields.
    for (int i = 0; i < hints_.size(); i++) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 1, hints_.getRaw(i));
    }
    // Neither 0.0f nor -0.0f is written, since both compare equal to 0. A NaN boost is written.
    if (boost_ != 0) {
      output.writeFloat(2, boost_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // The size is cached on first call, and -1 means not yet computed. For hints ["ab"] and boost
    // 1.5f: 1 length byte + 2 bytes = 3, plus 1 tag byte = 4, plus 1 tag byte + 4 float bytes = 5,
    // giving 9 before unknown fields.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    {
      int dataSize = 0;
      for (int i = 0; i < hints_.size(); i++) {
        dataSize += com.google.protobuf.GeneratedMessageV3.computeStringSizeNoTag(hints_.getRaw(i));
      }
      size += dataSize;
      // Each hint costs one tag byte because tag 10 fits in a single varint byte.
      size += 1 * getHintsList().size();
    }
    if (boost_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeFloatSize(2, boost_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof app.settings.SpeechModelSettings)) {
      // A message of any other type is left to the superclass comparison.
      return super.equals(obj);
    }
    app.settings.SpeechModelSettings other = (app.settings.SpeechModelSettings) obj;

    if (!getHintsList()
        .equals(other.getHintsList())) return false;
    // Compares bit patterns, so all NaNs are equal to each other while 0.0f and -0.0f are unequal.
    if (java.lang.Float.floatToIntBits(getBoost()) !=
        java.lang.Float.floatToIntBits(
            other.getBoost())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed, so a hash that works out to 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // The hints are mixed in only when present, while boost is always mixed in.
    if (getHintsCount() > 0) {
      hash = (37 * hash) + HINTS_FIELD_NUMBER;
      hash = (53 * hash) + getHintsList().hashCode();
    }
    hash = (37 * hash) + BOOST_FIELD_NUMBER;
    hash = (53 * hash) + java.lang.Float.floatToIntBits(
        getBoost());
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // The default instance takes the toBuilder branch that returns a plain empty Builder without
    // merging.
    return DEFAULT_INSTANCE.toBuilder();
  }
  @Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Builder for {@link SpeechModelSettings}.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
      app.settings.SpeechModelSettingsOrBuilder {
    @SuppressWarnings({"rawtypes"})
    @Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = app.settings.SettingsProto.speechModelSettingsFieldAccessorTable;
      table.ensureFieldAccessorsInitialized(
          app.settings.SpeechModelSettings.class, app.settings.SpeechModelSettings.Builder.class);
      return table;
    }

    // Construct using app.settings.SpeechModelSettings.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return app.settings.SettingsProto.speechModelSettingsDescriptor;
    }

    @Override
    public app.settings.SpeechModelSettings getDefaultInstanceForType() {
      return app.settings.SpeechModelSettings.getDefaultInstance();
    }

    /**
     * isInitialized always returns true here, so build never throws and returns the same as
     * buildPartial.
     */
    @Override
    public app.settings.SpeechModelSettings build() {
      app.settings.SpeechModelSettings result = buildPartial();
      if (!result.isInitialized()) {
        throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public app.settings.SpeechModelSettings buildPartial() {
      app.settings.SpeechModelSettings result = new app.settings.SpeechModelSettings(this);
      // Freezes the list the built message will share, and clears the bit so that the builder's
      // next change to hints copies the list instead of altering the built message.
      if (((bitField0_ & 0x00000001) != 0)) {
        hints_ = hints_.getUnmodifiableView();
        bitField0_ = (bitField0_ & ~0x00000001);
      }
      result.hints_ = hints_;
      result.boost_ = boost_;
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return (Builder) super.clone();
    }
    @Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      super.setField(field, value);
      return this;
    }
    @Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      super.addRepeatedField(field, value);
      return this;
    }
    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // Messages of this exact type take the typed merge. Any other Message goes through the
      // superclass merge, which works field by field.
      if (other instanceof app.settings.SpeechModelSettings) {
        return mergeFrom((app.settings.SpeechModelSettings)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(app.settings.SpeechModelSettings other) {
      // Merging the empty default changes nothing, so it returns without calling onChanged.
      if (other == app.settings.SpeechModelSettings.getDefaultInstance()) return this;
      if (!other.hints_.isEmpty()) {
        // When this builder has no hints yet, it shares the other message's read-only list and
        // clears the bit, so ensureHintsIsMutable copies the list before any later change.
        if (hints_.isEmpty()) {
          hints_ = other.hints_;
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          ensureHintsIsMutable();
          // Repeated values add on rather than replace: a builder holding ["a"] merged with ["b"]
          // ends with ["a", "b"].
          hints_.addAll(other.hints_);
        }
        onChanged();
      }
      // Only a nonzero boost overwrites, so merging a message whose boost is 0 cannot reset this
      // builder's value.
      if (other.getBoost() != 0) {
        setBoost(other.getBoost());
      }
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // Even when parsing fails, whatever was read is merged in the finally block before the
      // exception goes up. unwrapIOException passes on the underlying IOException if one was
      // wrapped.
      app.settings.SpeechModelSettings parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        parsedMessage = (app.settings.SpeechModelSettings) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0x1 set means hints_ is a list this builder owns and may change in place.
     */
    private int bitField0_;

    private com.google.protobuf.LazyStringList hints_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    /**
     * Copies the current list, whether it is the shared empty list or one borrowed from a merge or
     * build, before the first change in place.
     */
    private void ensureHintsIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        hints_ = new com.google.protobuf.LazyStringArrayList(hints_);
        bitField0_ |= 0x00000001;
       }
    }

    private float boost_ ;
    /**
     * <code>float boost = 2;</code>
     * @param value The boost to set.
     * @return This builder for chaining.
     */
    public Builder setBoost(float value) {
      
      // Any float is accepted, including 0, which then leaves boost out of the output. onChanged
      // lets a parent builder know about the change.
      boost_ = value;
      onChanged();
      return this;
    }
    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      super.setUnknownFields(unknownFields);
      return this;
    }

  }

  /**
   * An instance with no hints and a boost of 0, returned by getDefaultInstance and used as the
   * base for newBuilder.
   */
  private static final app.settings.SpeechModelSettings DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new app.settings.SpeechModelSettings();
  }

  public static app.settings.SpeechModelSettings getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Each parse runs the stream constructor, so parsing has no state shared between calls.
   */
  private static final com.google.protobuf.Parser<SpeechModelSettings>
      PARSER = new com.google.protobuf.AbstractParser<SpeechModelSettings>
      () {
    @Override
    public SpeechModelSettings parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return new SpeechModelSettings(input, extensionRegistry);
    }
  };

  public static com.google.protobuf.Parser<SpeechModelSettings> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<SpeechModelSettings>
      getParserForType() {
    return PARSER;
  }

  @Override
  public app.settings.SpeechModelSettings getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
