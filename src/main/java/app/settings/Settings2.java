/*
 * Holds an immutable protocol buffer message together with its mutable Builder. Bytes come in
 * through the private stream constructor, which the static parser calls;
 * Builder.mergeFrom(CodedInputStream) parses a whole message that way and then folds it into its
 * own fields with mergeFromMessage. Builder.buildPartial copies the builder's fields into a fresh
 * instance, and the message is not changed after that. writeTo and getSerializedSize visit the
 * same fields in the same order and skip the same empty values, so the computed size matches the
 * bytes written. Serialized size and hash code are cached on the instance, which relies on that
 * immutability.
 */
package app.settings;

import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Immutable message with a string name (field 1), three nested messages (fields 2, 3, 4), a bytes
 * payload (field 5) and a nested com.google.protobuf.FieldMask (field 7), plus any unrecognised fields kept for
 * re-serialisation.
 */
public  final class Settings2 extends
        com.google.protobuf.GeneratedMessageV3 implements
        SettingsOrBuilder {
    /**
     * Used only by buildPartial, which assigns every field directly after this returns; the
     * superclass takes the builder's unknown fields.
     */
    private Settings2(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * Sets the empty defaults: name "", data EMPTY, and null for every nested message, where null
     * means absent. Used for the default instance and as the first step of parsing.
     */
    private Settings2() {
        name_ = "";
        data_ = com.google.protobuf.ByteString.EMPTY;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // These are the fields read from input that have no case in the parsing switch; writeTo
        // appends them so they survive a round trip.
        return this.unknownFields;
    }
    /**
     * Reads tags until readTag returns 0 at end of input or parseUnknownField returns false. Each
     * tag is (field number << 3) | wire type, so 18 is field 2 with wire type 2 (length-delimited)
     * and 42 is field 5 with the same wire type.
     */
    private Settings2(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Runs the default constructor first so that fields missing from the input read as empty
        // values, not null.
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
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
                    case 10: {
                        // Tag 10 is field 1. Input that is not valid UTF-8 throws
                        // InvalidProtocolBufferException, and a later occurrence of field 1
                        // overwrites an earlier one.
                        String bs = input.readStringRequireUtf8();

                        name_ = bs;
                        break;
                    }
                    case 18: {
                        // If field 2 appears more than once, the new value is merged into the
                        // previous one instead of replacing it. For example, two header chunks
                        // that each set a different field end up as one header with both fields
                        // set.
                        Settings.Builder subBuilder = null;
                        if (header_ != null) {
                            subBuilder = header_.toBuilder();
                        }
                        header_ = input.readMessage(Settings.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(header_);
                            header_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    case 26: {
                        // Same merge-on-repeat rule for field 3 (tag 26), using
                        // StreamInputBuilder.mergeInput.
                        StreamInput.StreamInputBuilder subBuilder = null;
                        if (body_ != null) {
                            subBuilder = body_.toBuilder();
                        }
                        body_ = input.readMessage(StreamInput.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeInput(body_);
                            body_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    case 34: {
                        // Same merge-on-repeat rule for field 4 (tag 34).
                        Config2.ConfigBuilder subBuilder = null;
                        if (config_ != null) {
                            subBuilder = config_.toBuilder();
                        }
                        config_ = input.readMessage(Config2.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(config_);
                            config_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    case 42: {

                        // Field 5 (tag 42). Unlike the message fields, a repeated occurrence
                        // simply replaces the earlier bytes.
                        data_ = input.readBytes();
                        break;
                    }
                    case 58: {
                        // Field 7 (tag 58 = 7 << 3 | 2) is merged on repeat like the other message
                        // fields.
                        com.google.protobuf.FieldMask.Builder subBuilder = null;
                        if (options_ != null) {
                            subBuilder = options_.toBuilder();
                        }
                        options_ = input.readMessage(com.google.protobuf.FieldMask.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(options_);
                            options_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    default: {
                        // Unrecognised tags are copied into unknownFields. A false return means an
                        // end-group tag was read, and that also stops the loop.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Attaches the partly filled message so that Builder.mergeFrom can still merge
            // whatever was read before the error.
            e.setUnfinishedMessage(this);
            throw e;
        } catch (IOException e) {
            // Wraps any other I/O failure so that this constructor only ever throws
            // InvalidProtocolBufferException, still carrying the partial message.
            com.google.protobuf.InvalidProtocolBufferException wrapped = new com.google.protobuf.InvalidProtocolBufferException(
                    e);
            wrapped.setUnfinishedMessage(this);
            throw wrapped;
        } finally {
            // Runs on success and on failure, so a partial message attached to an exception also
            // carries the unknown fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return Descriptors.settings2Descriptor;
    }

    @Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The table is shared and static; ensureFieldAccessorsInitialized binds its reflective
        // accessors to these two classes on first use.
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = Descriptors.settings2FieldAccessorTable;
        table.ensureFieldAccessorsInitialized(Settings2.class, Settings2.Builder.class);
        return table;
    }

    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a UTF-8 ByteString. getName and getNameBytes convert between the
     * two and cache the result here; volatile makes a cached conversion visible to other threads.
     */
    private volatile Object name_;
    /**
     * <code>string name = 1;</code>
     */
    public String getName() {
        // After parsing, this already holds a String. A ByteString is decoded only once, and the
        // resulting String replaces it.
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
     * <code>string name = 1;</code>
     */
    public com.google.protobuf.ByteString
    getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
            // Encodes to UTF-8 and caches the bytes. writeTo calls this, so a later getName
            // decodes the bytes back and caches a String again; the stored form alternates but the
            // value stays the same.
            com.google.protobuf.ByteString bytes =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            name_ = bytes;
            return bytes;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int HEADER_FIELD_NUMBER = 2;
    /**
     * Null means field 2 is absent; hasHeader tests for that, and getHeader substitutes the
     * default instance so callers never receive null.
     */
    private Settings header_;
    public boolean hasHeader() {
        return header_ != null;
    }
    public Settings getHeader() {
        return header_ == null ? Settings.getDefaultInstance() : header_;
    }


    public static final int BODY_FIELD_NUMBER = 3;
    /**
     * Null means field 3 is absent, following the same presence rule as header_.
     */
    private StreamInput body_;
    public boolean hasBody() {
        return body_ != null;
    }
    public StreamInput getBody() {
        return body_ == null ? StreamInput.getDefaultInstance() : body_;
    }

    public static final int CONFIG_FIELD_NUMBER = 4;
    /**
     * Null means field 4 is absent, following the same rule.
     */
    private Config2 config_;
    public boolean hasConfig() {
        return config_ != null;
    }
    public Config2 getConfig() {
        return config_ == null ? Config2.getDefaultInstance() : config_;
    }

    public static final int OPTIONS_FIELD_NUMBER = 7;
    /**
     * Null means field 7 is absent. writeTo still emits it last, after field 5, because output
     * runs in field-number order.
     */
    private com.google.protobuf.FieldMask options_;
    public boolean hasOptions() {
        return options_ != null;
    }
    public com.google.protobuf.FieldMask getOptions() {
        return options_ == null ? com.google.protobuf.FieldMask.getDefaultInstance() : options_;
    }

    public static final int DATA_FIELD_NUMBER = 5;
    /**
     * Never null: it starts as EMPTY, parsing sets it from readBytes, and Builder.setData rejects
     * null.
     */
    private com.google.protobuf.ByteString data_;
    /**
     * <code>bytes data = 5;</code>
     */
    public com.google.protobuf.ByteString getData() {
        return data_;
    }

    /**
     * Tri-state cache: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No field is checked, so the first call stores 1 and every call returns true.
        memoizedIsInitialized = 1;
        return true;
    }
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        // Empty name and empty data are left out, so a message with only default scalars and no
        // nested messages writes just its unknown fields. name_ may be a String or a ByteString at
        // this point.
        if (!getNameBytes().isEmpty()) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 1, name_);
        }
        if (header_ != null) {
            output.writeMessage(2, getHeader());
        }
        if (body_ != null) {
            output.writeMessage(3, getBody());
        }
        if (config_ != null) {
            output.writeMessage(4, getConfig());
        }
        if (!data_.isEmpty()) {
            output.writeBytes(5, data_);
        }
        if (options_ != null) {
            output.writeMessage(7, getOptions());
        }
        // Unknown fields go after all known fields, in the order they were collected.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Cached in memoizedSize; -1 means not yet computed. This is only sound because the message never
        // changes after construction.
        int size = memoizedSize;
        if (size != -1) return size;

        // Each term must mirror its branch in writeTo. For name "ab" the term is 1 tag byte + 1
        // length byte + 2 data bytes = 4.
        size = 0;
        if (!getNameBytes().isEmpty()) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, name_);
        }
        if (header_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(2, getHeader());
        }
        if (body_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(3, getBody());
        }
        if (config_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(4, getConfig());
        }
        if (!data_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(5, data_);
        }
        if (options_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(7, getOptions());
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
        // Objects of any other type are handed to GeneratedMessageV3.equals.
        if (!(obj instanceof Settings2)) {
            return super.equals(obj);
        }
        Settings2 other = (Settings2) obj;

        if (!getName()
                .equals(other.getName())) return false;
        // Presence is compared before value, so an absent header does not equal a header set to
        // the default instance, even though getHeader returns the same object in both cases.
        if (hasHeader() != other.hasHeader()) return false;
        if (hasHeader()) {
            if (!getHeader()
                    .equals(other.getHeader())) return false;
        }
        if (hasBody() != other.hasBody()) return false;
        if (hasBody()) {
            if (!getBody()
                    .equals(other.getBody())) return false;
        }
        if (hasConfig() != other.hasConfig()) return false;
        if (hasConfig()) {
            if (!getConfig()
                    .equals(other.getConfig())) return false;
        }
        if (hasOptions() != other.hasOptions()) return false;
        if (hasOptions()) {
            if (!getOptions()
                    .equals(other.getOptions())) return false;
        }
        // Name and data have no presence flag, so they are compared by value only; an unset data
        // field equals one set to empty bytes.
        if (!getData()
                .equals(other.getData())) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero marks "not computed"; a hash that is really 0 is simply recomputed on each call,
        // which gives the same answer.
        if (memoizedHashCode != 0) return memoizedHashCode;
        int hash = 41;
        // Mixes in the descriptor, then the number and value of each field. Absent message fields
        // add nothing, which keeps the hash consistent with equals.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + NAME_FIELD_NUMBER;
        hash = (53 * hash) + getName().hashCode();
        if (hasHeader()) {
            hash = (37 * hash) + HEADER_FIELD_NUMBER;
            hash = (53 * hash) + getHeader().hashCode();
        }
        if (hasBody()) {
            hash = (37 * hash) + BODY_FIELD_NUMBER;
            hash = (53 * hash) + getBody().hashCode();
        }
        if (hasConfig()) {
            hash = (37 * hash) + CONFIG_FIELD_NUMBER;
            hash = (53 * hash) + getConfig().hashCode();
        }
        if (hasOptions()) {
            hash = (37 * hash) + OPTIONS_FIELD_NUMBER;
            hash = (53 * hash) + getOptions().hashCode();
        }
        hash = (37 * hash) + DATA_FIELD_NUMBER;
        hash = (53 * hash) + getData().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * The single shared parser. parsePartialFrom does not call isInitialized, so it returns
     * whatever the constructor produced.
     */
    private static final com.google.protobuf.Parser<Settings2> parser = new com.google.protobuf.AbstractParser<Settings2>() {
        @Override
        public Settings2 parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return new Settings2(input, extensionRegistry);
        }
    };

    @Override
    public com.google.protobuf.Parser<Settings2> getParserForType() {
        return parser;
    }

    @Override
    public Settings2 getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Built once in the static block with the default constructor. Identity comparisons in
     * toBuilder and mergeFromMessage use it to detect the default.
     */
    private static final Settings2 defaultInstance;
    static {
        defaultInstance = new Settings2();
    }

    public static Settings2 getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // Goes through toBuilder, which hands back an empty Builder for the default instance.
        return defaultInstance.toBuilder();
    }
    /**
     * Merging from the default instance would change nothing, so it gets a plain new Builder. Any
     * other instance is copied in with mergeFromMessage.
     */
    @Override
    public Builder toBuilder() { return this == defaultInstance
            ? new Builder() : new Builder().mergeFromMessage(this); }

    @Override
    protected Builder newBuilderForType(
            com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        // The parent is passed to the superclass, which uses it to report this builder's changes
        // to an enclosing builder.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Mutable counterpart of the message. Each nested message is held either as a plain value or
     * through a SingleFieldBuilderV3, and buildPartial uses the field builder whenever it is
     * non-null.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
            SettingsOrBuilder {
        @Override
        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = Descriptors.settings2FieldAccessorTable;
            table.ensureFieldAccessorsInitialized(Settings2.class, Settings2.Builder.class);
            return table;
        }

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
            return Descriptors.settings2Descriptor;
        }

        @Override
        public Settings2 getDefaultInstanceForType() {
            return Settings2.getDefaultInstance();
        }

        @Override
        public Settings2 build() {
            // Because isInitialized always returns true here, build never throws and gives the
            // same result as buildPartial.
            Settings2 result = buildPartial();
            if (!result.isInitialized()) {
                throw com.google.protobuf.AbstractMessage.Builder
                        .newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Settings2 buildPartial() {
            Settings2 result = new Settings2(this);
            com.google.protobuf.SingleFieldBuilderV3<Settings, Settings.Builder, HeaderOrBuilder> header  = headerBuilder_;
            com.google.protobuf.SingleFieldBuilderV3<StreamInput, StreamInput.StreamInputBuilder, StreamInputOrBuilder> body = bodyBuilder_;
            com.google.protobuf.SingleFieldBuilderV3<Config2, Config2.ConfigBuilder, ConfigOrBuilder2> config = configBuilder_;
            com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.FieldMask, com.google.protobuf.FieldMask.Builder, com.google.protobuf.FieldMaskOrBuilder> options = optionsBuilder_;

            // Copied in whichever form it currently has, String or ByteString; the message's
            // accessors handle both.
            result.name_ = name_;

            // A non-null field builder takes priority, and its built message is used in place of
            // the plain header_ value.
            if (header == null) {
                result.header_ = header_;
            } else {
                result.header_ = header.build();
            }
            if (body == null) {
                result.body_ = body_;
            } else {
                result.body_ = body.build();
            }
            if (config == null) {
                result.config_ = config_;
            } else {
                result.config_ = config.build();
            }
            if (options == null) {
                result.options_ = options_;
            } else {
                result.options_ = options.build();
            }

            result.data_ = data_;

            // Tells the superclass that a message was built from this builder.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return (Builder) super.clone();
        }

        @Override
        public Builder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
            super.setField(field, value);
            return this;
        }

        @Override
        public Builder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
            super.addRepeatedField(field, value);
            return this;
        }

        public Builder mergeFromMessage(Settings2 other) {
            // Identity check against the default instance: there is nothing to merge, so the
            // builder is returned unchanged.
            if (other == Settings2.getDefaultInstance()) return this;
            // An empty name in other never overwrites a name already set. For example, builder
            // name "x" merged with other name "" keeps "x".
            if (!other.getName().isEmpty()) {
                name_ = other.name_;
                onChanged();
            }
            // Message fields are merged into any existing value, not replaced.
            if (other.hasHeader()) {
                mergeHeader(other.getHeader());
            }
            if (other.hasBody()) {
                mergeBody(other.getBody());
            }
            if (other.hasConfig()) {
                mergeConfig(other.getConfig());
            }
            if (other.hasOptions()) {
                mergeOptions(other.getOptions());
            }
            if (other.getData() != com.google.protobuf.ByteString.EMPTY) {
                setData(other.getData());
            }
            // Unknown fields from other are combined with the ones already held.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }
        @Override
        public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Settings2 parsedMessage = null;
            try {
                // Parses a complete message first and merges it into this builder only afterwards.
                parsedMessage = parser.parsePartialFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // On failure, the partly parsed message is still merged in the finally block
                // before the exception leaves. For example, input cut off after field 1 leaves the
                // name merged and then rethrows. unwrapIOException restores the original
                // IOException if one was wrapped.
                parsedMessage = (Settings2) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFromMessage(parsedMessage);
                }
            }
            return this;
        }
        @Override
        public Builder mergeFrom(com.google.protobuf.Message message) {
            // Same-type messages take the direct field-by-field path; any other message goes
            // through the superclass's descriptor-based merge.
            if (message instanceof Settings2) {
                return mergeFromMessage((Settings2)message);
            }
            super.mergeFrom(message);
            return this;
        }

        /**
         * Holds a String or a ByteString, like the message field; buildPartial copies whichever is
         * present.
         */
        private Object name_ = "";
        /**
         * <code>string name = 1;</code>
         */
        public Builder setName(
                String value) {
            // Null is rejected. An empty string is the unset value, which writeTo omits.
            if (value == null) {
                throw new NullPointerException();
            }

            name_ = value;
            onChanged();
            return this;
        }

        private Settings header_ = null;
        private com.google.protobuf.SingleFieldBuilderV3<
                Settings, Settings.Builder, HeaderOrBuilder> headerBuilder_;
        /**
         * With no field builder, a null header_ just takes value as it is; otherwise the two are
         * merged through a fresh Settings builder. When a field builder exists, it does the merge
         * instead.
         */
        public Builder mergeHeader(Settings value) {
            if (headerBuilder_ == null) {
                if (header_ != null) {
                    header_ =
                            Settings.newBuilder(header_).mergeFrom(value).buildPartial();
                } else {
                    header_ = value;
                }
                onChanged();
            } else {
                headerBuilder_.mergeFrom(value);
            }
            return this;
        }

        private StreamInput body_ = null;
        private com.google.protobuf.SingleFieldBuilderV3<
                StreamInput, StreamInput.StreamInputBuilder, StreamInputOrBuilder> bodyBuilder_;
        /**
         * Replaces the current body rather than merging. Null is rejected only on the plain-field
         * path; with a field builder, setMessage receives the value.
         */
        public Builder setBody(StreamInput value) {
            if (bodyBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                body_ = value;
                onChanged();
            } else {
                bodyBuilder_.setMessage(value);
            }
            return this;
        }
        /**
         * Follows the same merge pattern as mergeHeader, but uses StreamInputBuilder.mergeInput to
         * combine the two values.
         */
        public Builder mergeBody(StreamInput value) {
            if (bodyBuilder_ == null) {
                if (body_ != null) {
                    body_ =
                            StreamInput.newBuilder(body_).mergeInput(value).buildPartial();
                } else {
                    body_ = value;
                }
                onChanged();
            } else {
                bodyBuilder_.mergeFrom(value);
            }
            return this;
        }

        private Config2 config_ = null;
        private com.google.protobuf.SingleFieldBuilderV3<
                Config2, Config2.ConfigBuilder, ConfigOrBuilder2> configBuilder_;
        /**
         * Follows the same merge pattern as mergeHeader, applied to field 4.
         */
        public Builder mergeConfig(Config2 value) {
            if (configBuilder_ == null) {
                if (config_ != null) {
                    config_ =
                            Config2.newBuilder(config_).mergeFrom(value).buildPartial();
                } else {
                    config_ = value;
                }
                onChanged();
            } else {
                configBuilder_.mergeFrom(value);
            }
            return this;
        }

        private com.google.protobuf.FieldMask options_ = null;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.FieldMask, com.google.protobuf.FieldMask.Builder, com.google.protobuf.FieldMaskOrBuilder> optionsBuilder_;
        /**
         * Follows the same merge pattern as mergeHeader, applied to the FieldMask in field 7.
         */
        public Builder mergeOptions(com.google.protobuf.FieldMask value) {
            if (optionsBuilder_ == null) {
                if (options_ != null) {
                    options_ =
                            com.google.protobuf.FieldMask.newBuilder(options_).mergeFrom(value).buildPartial();
                } else {
                    options_ = value;
                }
                onChanged();
            } else {
                optionsBuilder_.mergeFrom(value);
            }
            return this;
        }

        /**
         * Starts as EMPTY, which writeTo treats as unset and skips.
         */
        private com.google.protobuf.ByteString data_ = com.google.protobuf.ByteString.EMPTY;
        /**
         * <code>bytes data = 5;</code>
         */
        public Builder setData(com.google.protobuf.ByteString value) {
            // Null is rejected, so data_ is never null in the builder or in any message built from
            // it.
            if (value == null) {
                throw new NullPointerException();
            }

            data_ = value;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Overridden only to return this Builder type, so calls can be chained.
            super.setUnknownFields(unknownFields);
            return this;
        }
        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

    }
}
