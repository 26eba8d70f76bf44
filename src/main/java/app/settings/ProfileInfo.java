/*
 * A protocol buffer message with seven fields: a string name (field 1), message fields owner (2),
 * settings (3), options (5) and metadata (7), a boolean enabled (4) and raw bytes payload (6).
 * Bytes become an instance only through the stream constructor, which PARSER calls, or through
 * Builder.buildPartial, which assigns the builder's values into a fresh instance. writeTo and
 * getSerializedSize apply the same skip-if-default tests so the computed size matches the written
 * bytes. The serialized size and the hash are memoized per instance, and DEFAULT_INSTANCE is the
 * shared empty message that getters return for absent message fields.
 */
package app.settings;

import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class ProfileInfo extends
        com.google.protobuf.GeneratedMessageV3 implements
        OptionsOrBuilder {
    // Use ProfileInfo.newBuilder() to construct.
    private ProfileInfo(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        // Used only by Builder.buildPartial, which assigns every field directly after this call,
        // so nothing beyond the base class is set here.
        super(builder);
    }

    /**
     * Gives name and payload their proto3 defaults; the message fields stay null, meaning "not
     * set", and enabled stays false. DEFAULT_INSTANCE and the stream constructor both start from
     * this state.
     */
    private ProfileInfo() {
        name_ = "";
        payload_ = com.google.protobuf.ByteString.EMPTY;
    }


    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Holds every field the stream constructor saw but did not recognise; writeTo appends
        // them, so a parse-then-write round trip keeps them.
        return this.unknownFields;
    }

    // Reads fields by tag until the end of input; unrecognized fields are kept.
    private ProfileInfo(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Runs the no-arg constructor first so any field absent from the input keeps its default
        // instead of null.
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Collects fields with unrecognised tags; it is frozen into this.unknownFields in the
        // finally block whether parsing succeeds or fails.
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left three bits, ORed with the wire type, so
                // 10 is field 1 with wire type 2 (length-delimited) and 32 is field 4 with wire
                // type 0 (varint). readTag returns 0 at end of input, which case 0 turns into loop
                // exit.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // parseUnknownField stores the field in unknownFields and returns false
                        // only for an end-group tag, which also ends this message.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed
                        // UTF-8, so name_ always holds a String after a successful read.
                        name_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 18: {
                        Settings.Builder subBuilder = null;
                        // If field 2 occurs more than once, the later occurrence is merged into
                        // the earlier one rather than replacing it; fields 3, 5 and 7 below follow
                        // the same pattern. For example, two owner records that each set a
                        // different subfield yield one owner with both subfields set.
                        if (owner_ != null) {
                            subBuilder = owner_.toBuilder();
                        }
                        owner_ = input.readMessage(Settings.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(owner_);
                            owner_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 26: {
                        StreamInput.StreamInputBuilder subBuilder = null;
                        if (settings_ != null) {
                            subBuilder = settings_.toBuilder();
                        }
                        settings_ = input.readMessage(StreamInput.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeInput(settings_);
                            settings_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 32: {

                        // A repeated scalar simply overwrites, so the last occurrence of field 4
                        // wins.
                        enabled_ = input.readBool();
                        break;
                    }
                    case 42: {
                        Config2.ConfigBuilder subBuilder = null;
                        if (options_ != null) {
                            subBuilder = options_.toBuilder();
                        }
                        options_ = input.readMessage(Config2.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(options_);
                            options_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 50: {

                        // As with field 4, the last occurrence of field 6 wins.
                        payload_ = input.readBytes();
                        break;
                    }
                    case 58: {
                        com.google.protobuf.FieldMask.Builder subBuilder = null;
                        if (metadata_ != null) {
                            subBuilder = metadata_.toBuilder();
                        }
                        metadata_ = input.readMessage(com.google.protobuf.FieldMask.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(metadata_);
                            metadata_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Attaching the partly filled message lets Builder.mergeFrom keep whatever was read
            // before the error.
            e.setUnfinishedMessage(this);
            throw e;
        } catch (IOException e) {
            // Plain I/O errors are wrapped so that every parse failure surfaces as
            // InvalidProtocolBufferException with the partial message attached.
            com.google.protobuf.InvalidProtocolBufferException wrapped = new com.google.protobuf.InvalidProtocolBufferException(e);
            wrapped.setUnfinishedMessage(this);
            throw wrapped;
        } finally {
            // The finally block runs on failure too, so a partial message still carries the
            // unknown fields read before the error.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return SettingsProto.profileInfoDescriptor;
    }

    @Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = SettingsProto.profileInfoFieldAccessorTable;
        // ensureFieldAccessorsInitialized binds the reflective accessors on first use, and the
        // table is shared with the Builder override of this method.
        table.ensureFieldAccessorsInitialized(ProfileInfo.class, Builder.class);
        return table;
    }

    // Holds either a String or the raw com.google.protobuf.ByteString bytes; converted lazily on access.
    private volatile Object name_;

    /**
     * If name_ currently holds bytes, they are decoded once and the String is stored back into
     * name_. The volatile field lets other threads see the cached form, and both forms carry the
     * same text.
     */
    public String getName() {
        Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            name_ = s;
            return s;
        }
    }

    /**
     * The reverse of getName: a String is encoded once and the ByteString replaces it in name_, so
     * the field's representation follows whichever getter ran last.
     */
    public com.google.protobuf.ByteString
    getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            name_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    private Settings owner_;

    /**
     * hasOwner tells an absent field apart from one set to an empty value, while getOwner never
     * returns null and substitutes the default instance instead; settings, options and metadata
     * follow the same pairing.
     */
    public boolean hasOwner() {
        return owner_ != null;
    }

    public Settings getOwner() {
        return owner_ == null ? Settings.getDefaultInstance() : owner_;
    }

    private StreamInput settings_;

    public boolean hasSettings() {
        return settings_ != null;
    }

    public StreamInput getSettings() {
        return settings_ == null ? StreamInput.getDefaultInstance() : settings_;
    }

    private boolean enabled_;

    /**
     * There is no presence method for field 4, so false and absent cannot be told apart.
     */
    public boolean getEnabled() {
        return enabled_;
    }

    private Config2 options_;

    public boolean hasOptions() {
        return options_ != null;
    }

    public Config2 getOptions() {
        return options_ == null ? Config2.getDefaultInstance() : options_;
    }

    private com.google.protobuf.FieldMask metadata_;

    public boolean hasMetadata() {
        return metadata_ != null;
    }

    public com.google.protobuf.FieldMask getMetadata() {
        return metadata_ == null ? com.google.protobuf.FieldMask.getDefaultInstance() : metadata_;
    }

    private com.google.protobuf.ByteString payload_;

    /**
     * Never null: the no-arg constructor sets EMPTY, and the builder's setPayload rejects null
     * before buildPartial copies the value.
     */
    public com.google.protobuf.ByteString getPayload() {
        return payload_;
    }

    /**
     * Tri-state cache: -1 means not computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No field is checked before the cache is set, so the first call stores 1 and every call
        // returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        // Proto3 omits default values: an empty name, a false flag and an empty payload are not
        // written, and message fields are written only when non-null.
        if (!getNameBytes().isEmpty()) {
            // writeString accepts name_ in either form; the getNameBytes call above has already
            // cached it as bytes.
            com.google.protobuf.GeneratedMessageV3.writeString(output, 1, name_);
        }
        if (owner_ != null) {
            output.writeMessage(2, getOwner());
        }
        if (settings_ != null) {
            output.writeMessage(3, getSettings());
        }
        if (enabled_ != false) {
            output.writeBool(4, enabled_);
        }
        if (options_ != null) {
            output.writeMessage(5, getOptions());
        }
        if (!payload_.isEmpty()) {
            output.writeBytes(6, payload_);
        }
        if (metadata_ != null) {
            output.writeMessage(7, getMetadata());
        }
        // Unknown fields go last, after known fields 1 through 7 in ascending order.
        unknownFields.writeTo(output);
    }

    /**
     * The size is cached in memoizedSize, where -1 means not yet computed. It is safe to cache because a
     * built message does not change.
     */
    @Override
    public int getSerializedSize() {
        // Each test below mirrors one in writeTo, so a change to one method needs the same change
        // in the other. Example: name "ab" adds 1 tag byte, 1 length byte and 2 data bytes, for 4;
        // enabled true adds 1 tag byte and 1 value byte, for 2.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (!getNameBytes().isEmpty()) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, name_);
        }
        if (owner_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(2, getOwner());
        }
        if (settings_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(3, getSettings());
        }
        if (enabled_ != false) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(4, enabled_);
        }
        if (options_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(5, getOptions());
        }
        if (!payload_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(6, payload_);
        }
        if (metadata_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(7, getMetadata());
        }
        size += unknownFields.getSerializedSize();
        // Stored only after the full sum, so a concurrent caller either sees -1 and recomputes or
        // sees the finished value.
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // For a different type the decision is left to the base class.
        if (!(obj instanceof ProfileInfo)) {
            return super.equals(obj);
        }
        ProfileInfo other = (ProfileInfo) obj;

        if (!getName()
                .equals(other.getName())) return false;
        // Presence is compared before value, so an absent owner differs from an owner that is set
        // but empty; the same holds for settings, options and metadata.
        if (hasOwner() != other.hasOwner()) return false;
        if (hasOwner()) {
            if (!getOwner()
                    .equals(other.getOwner())) return false;
        }
        if (hasSettings() != other.hasSettings()) return false;
        if (hasSettings()) {
            if (!getSettings()
                    .equals(other.getSettings())) return false;
        }
        // Compared by value only, since field 4 has no presence.
        if (getEnabled() != other.getEnabled()) return false;
        if (hasOptions() != other.hasOptions()) return false;
        if (hasOptions()) {
            if (!getOptions()
                    .equals(other.getOptions())) return false;
        }
        if (hasMetadata() != other.hasMetadata()) return false;
        if (hasMetadata()) {
            if (!getMetadata()
                    .equals(other.getMetadata())) return false;
        }
        if (!getPayload()
                .equals(other.getPayload())) return false;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different unknown fields are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    /**
     * The result is cached in memoizedHashCode, with 0 meaning not yet computed. The field numbers are mixed in
     * so that equal values in different fields give different hashes. Fields 7 and 6 are hashed
     * out of order, but the result still matches equals because the order is fixed.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) return memoizedHashCode;
        int hash = 41;
        // Mixing in the descriptor's hash keeps messages of different types with the same field
        // values from hashing alike.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getName()
                .hashCode();
        if (hasOwner()) {
            hash = (37 * hash) + 2;
            hash = (53 * hash) + getOwner()
                    .hashCode();
        }
        if (hasSettings()) {
            hash = (37 * hash) + 3;
            hash = (53 * hash) + getSettings()
                    .hashCode();
        }
        hash = (37 * hash) + 4;
        // hashBoolean maps true and false to two fixed constants, so the flag always contributes
        // to the hash.
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
                getEnabled());
        if (hasOptions()) {
            hash = (37 * hash) + 5;
            hash = (53 * hash) + getOptions()
                    .hashCode();
        }
        if (hasMetadata()) {
            hash = (37 * hash) + 7;
            hash = (53 * hash) + getMetadata()
                    .hashCode();
        }
        hash = (37 * hash) + 6;
        hash = (53 * hash) + getPayload()
                .hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        // A hash that happens to compute to 0 looks uncached and is recomputed on every call.
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Built once in the static block from the no-arg constructor, so getDefaultInstance returns
     * that same object on every call.
     */
    private static final ProfileInfo DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ProfileInfo();
    }

    public static ProfileInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        // Starting from the default instance gives an empty builder, because toBuilder skips
        // merging for it.
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so a bare Builder is returned; any other
        // instance is copied in through mergeFrom(ProfileInfo).
        return this == DEFAULT_INSTANCE
                ? new Builder()
                : new Builder()
                        .mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        // The parent receives change notifications when this builder is nested inside another
        // message's builder.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Mutable counterpart of ProfileInfo, with one field per message field. Each message field
     * also has a SingleFieldBuilderV3 slot; while that slot is null, the plain value field holds
     * the data.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageV3.Builder<
                    Builder> implements
            OptionsOrBuilder {
        @Override
        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = SettingsProto.profileInfoFieldAccessorTable;
            table.ensureFieldAccessorsInitialized(ProfileInfo.class, Builder.class);
            return table;
        }

        // Construct using app.settings.ProfileInfo.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return SettingsProto.profileInfoDescriptor;
        }

        @Override
        public ProfileInfo getDefaultInstanceForType() {
            return ProfileInfo.getDefaultInstance();
        }

        @Override
        public ProfileInfo build() {
            // The message's isInitialized returns true without checking anything, so this build
            // never throws and returns the same result as buildPartial.
            ProfileInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public ProfileInfo buildPartial() {
            // Values are assigned into the new message by reference. For message fields, an
            // attached field builder's build() output is used in place of the plain value.
            ProfileInfo result = new ProfileInfo(this);
            result.name_ = name_;
            if (ownerBuilder_ == null) {
                result.owner_ = owner_;
            } else {
                result.owner_ = ownerBuilder_.build();
            }
            if (settingsBuilder_ == null) {
                result.settings_ = settings_;
            } else {
                result.settings_ = settingsBuilder_.build();
            }
            result.enabled_ = enabled_;
            if (optionsBuilder_ == null) {
                result.options_ = options_;
            } else {
                result.options_ = optionsBuilder_.build();
            }
            if (metadataBuilder_ == null) {
                result.metadata_ = metadata_;
            } else {
                result.metadata_ = metadataBuilder_.build();
            }
            result.payload_ = payload_;
            // onBuilt is the base-class hook run after each build.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return (Builder) super.clone();
        }

        @Override
        public Builder addRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            super.addRepeatedField(field, value);
            return this;
        }

        @Override
        public Builder setField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            super.setField(field, value);
            return this;
        }

        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            // A ProfileInfo goes to the typed overload; any other message is merged reflectively
            // by the base class.
            if (other instanceof ProfileInfo) {
                return mergeFrom((ProfileInfo) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(ProfileInfo other) {
            // Merging the default instance changes nothing, so it returns early without calling
            // onChanged.
            if (other == ProfileInfo.getDefaultInstance()) return this;
            // Scalars are copied only when non-default: a builder with name "a" merged with a
            // message whose name is "" keeps "a". Message fields are merged into any existing
            // value rather than replacing it.
            if (!other.getName()
                    .isEmpty()) {
                name_ = other.name_;
                onChanged();
            }
            if (other.hasOwner()) {
                mergeOwner(other.getOwner());
            }
            if (other.hasSettings()) {
                mergeSettings(other.getSettings());
            }
            if (other.getEnabled() != false) {
                setEnabled(other.getEnabled());
            }
            if (other.hasOptions()) {
                mergeOptions(other.getOptions());
            }
            if (other.hasMetadata()) {
                mergeMetadata(other.getMetadata());
            }
            // The payload is copied unless the other message holds the shared EMPTY constant
            // itself.
            if (other.getPayload() != com.google.protobuf.ByteString.EMPTY) {
                setPayload(other.getPayload());
            }
            // Unknown fields from the other message are merged in, not substituted.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            ProfileInfo parsedMessage = null;
            try {
                // parsePartialFrom goes through the stream constructor; on a parse error the
                // partly read message is taken from the exception and merged in the finally block
                // before the error propagates.
                parsedMessage = (ProfileInfo) ProfileInfo.PARSER.parsePartialFrom(
                        input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                parsedMessage = (ProfileInfo) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when the parse exception
                // was wrapping one.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Same String-or-bytes encoding as the message's name_; buildPartial hands it over
         * unchanged.
         */
        private Object name_ = "";

        private Settings owner_;
        private com.google.protobuf.SingleFieldBuilderV3<
                Settings, Settings.Builder, HeaderOrBuilder> ownerBuilder_;

        /**
         * With no field builder attached, an existing owner is combined with value through a
         * Settings builder, and otherwise value is stored as given. With a field builder attached,
         * the merge goes to it instead; mergeSettings, mergeOptions and mergeMetadata follow the
         * same scheme.
         */
        public Builder mergeOwner(
                Settings value) {
            if (ownerBuilder_ == null) {
                if (owner_ != null) {
                    Settings.Builder merged = Settings.newBuilder(owner_);
                    merged.mergeFrom(value);
                    owner_ = merged.buildPartial();
                } else {
                    owner_ = value;
                }
                onChanged();
            } else {
                ownerBuilder_.mergeFrom(value);
            }

            return this;
        }

        private StreamInput settings_;
        private com.google.protobuf.SingleFieldBuilderV3<
                StreamInput, StreamInput.StreamInputBuilder, StreamInputOrBuilder> settingsBuilder_;

        public Builder mergeSettings(
                StreamInput value) {
            if (settingsBuilder_ == null) {
                if (settings_ != null) {
                    StreamInput.StreamInputBuilder merged = StreamInput.newBuilder(settings_);
                    merged.mergeInput(value);
                    settings_ = merged.buildPartial();
                } else {
                    settings_ = value;
                }
                onChanged();
            } else {
                settingsBuilder_.mergeFrom(value);
            }

            return this;
        }

        private boolean enabled_;

        /**
         * Unlike mergeFrom, which copies only true, this assigns false as well.
         */
        public Builder setEnabled(boolean value) {

            enabled_ = value;
            onChanged();
            return this;
        }

        private Config2 options_;
        private com.google.protobuf.SingleFieldBuilderV3<
                Config2, Config2.ConfigBuilder, ConfigOrBuilder2> optionsBuilder_;

        public Builder mergeOptions(
                Config2 value) {
            if (optionsBuilder_ == null) {
                if (options_ != null) {
                    Config2.ConfigBuilder merged = Config2.newBuilder(options_);
                    merged.mergeFrom(value);
                    options_ = merged.buildPartial();
                } else {
                    options_ = value;
                }
                onChanged();
            } else {
                optionsBuilder_.mergeFrom(value);
            }

            return this;
        }

        private com.google.protobuf.FieldMask metadata_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.FieldMask, com.google.protobuf.FieldMask.Builder, com.google.protobuf.FieldMaskOrBuilder> metadataBuilder_;

        public Builder mergeMetadata(
                com.google.protobuf.FieldMask value) {
            if (metadataBuilder_ == null) {
                if (metadata_ != null) {
                    com.google.protobuf.FieldMask.Builder merged = com.google.protobuf.FieldMask.newBuilder(metadata_);
                    merged.mergeFrom(value);
                    metadata_ = merged.buildPartial();
                } else {
                    metadata_ = value;
                }
                onChanged();
            } else {
                metadataBuilder_.mergeFrom(value);
            }

            return this;
        }

        private com.google.protobuf.ByteString payload_ = com.google.protobuf.ByteString.EMPTY;

        public Builder setPayload(
                com.google.protobuf.ByteString value) {
            // Null is rejected here so that writeTo and getSerializedSize can call
            // payload_.isEmpty() without a null check.
            if (value == null) {
                throw new NullPointerException();
            }

            payload_ = value;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Overridden only to return this builder's type for call chaining.
            super.setUnknownFields(unknownFields);
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Overridden only to return this builder's type for call chaining.
            return super.mergeUnknownFields(unknownFields);
        }

    }

    /**
     * Every parse goes through the stream constructor, so parsing fails only with an com.google.protobuf.InvalidProtocolBufferException,
     * carrying any partially parsed message.
     */
    private static final com.google.protobuf.Parser<ProfileInfo>
            PARSER = new com.google.protobuf.AbstractParser<ProfileInfo>() {
        @Override
        public ProfileInfo parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Parsing is a single constructor call; the returned message is not checked with
            // isInitialized here.
            return new ProfileInfo(input, extensionRegistry);
        }
    };

    @Override
    public com.google.protobuf.Parser<ProfileInfo> getParserForType() {
        // Each instance returns the same shared PARSER.
        return PARSER;
    }

    @Override
    public ProfileInfo getDefaultInstanceForType() {
        // Matches the static getDefaultInstance, so callers holding only an instance can reach the
        // shared empty message.
        return DEFAULT_INSTANCE;
    }

}
