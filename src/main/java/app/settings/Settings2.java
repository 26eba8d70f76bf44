package app.settings;

import f.d.i.w1;

import java.io.IOException;

/**
 * Immutable message with a string name (field 1), three nested messages (fields 2, 3, 4), a bytes
 * payload (field 5) and a nested f.d.i.b0 (field 7), plus any unrecognised fields kept for
 * re-serialisation.
 */
public  final class Settings2 extends
        f.d.i.g0 implements
        SettingsOrBuilder {
    private Settings2(f.d.i.g0.b_2<?> builder) {
        super(builder);
    }
    private Settings2() {
        // Empty string and empty bytes are the unset values; serialisation skips fields that hold
        // them.
        name_ = "";
        data_ = f.d.i.j.d;
    }

    @Override
    public final w1 c() {
        return this.e_3;
    }
    private Settings2(
            f.d.i.k input,
            f.d.i.y_2 extensionRegistry)
            throws f.d.i.j0 {
        this();
        // Checked before reading anything, so a null registry fails before the stream is touched.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        w1.b_2 unknownFields =
                w1.k();
        try {
            boolean done = false;
            while (!done) {
                // A tag is field number shifted left three bits plus wire type: 10 is field 1
                // length-delimited (1*8+2), 18 is field 2, 42 is field 5; 0 marks end of input.
                int tag = input.r();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // Kept as raw bytes; getName decodes them lazily on first access.
                        f.d.i.j bs = input.q();

                        name_ = bs;
                        break;
                    }
                    case 18: {
                        // If field 2 occurs more than once, later occurrences are merged into the
                        // earlier value instead of replacing it.
                        Settings.Builder subBuilder = null;
                        if (header_ != null) {
                            subBuilder = header_.e();
                        }
                        header_ = input.a(Settings.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFromMessage(header_);
                            header_ = subBuilder.D();
                        }
                        break;
                    }
                    case 26: {
                        StreamInput.Builder subBuilder = null;
                        if (body_ != null) {
                            subBuilder = body_.e();
                        }
                        body_ = input.a(StreamInput.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFromMessage(body_);
                            body_ = subBuilder.D();
                        }
                        break;
                    }
                    case 34: {
                        Config2.Builder subBuilder = null;
                        if (config_ != null) {
                            subBuilder = config_.e();
                        }
                        config_ = input.a(Config2.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFromMessage(config_);
                            config_ = subBuilder.D();
                        }
                        break;
                    }
                    case 42: {

                        data_ = input.c();
                        break;
                    }
                    case 58: {
                        f.d.i.b0.b_2 subBuilder = null;
                        if (options_ != null) {
                            subBuilder = options_.e();
                        }
                        options_ = input.a(f.d.i.b0.z(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.a(options_);
                            options_ = subBuilder.D();
                        }
                        break;
                    }
                    default: {
                        // A false return means an end-group tag was read, which ends this message.
                        if (!a(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (f.d.i.j0 e) {
            // Attaching the partly built message lets a caller recover whatever fields were read
            // before the failure.
            e.a(this);
            throw e;
        } catch (IOException e) {
            f.d.i.j0 wrapped = new f.d.i.j0(
                    e);
            wrapped.a(this);
            throw wrapped;
        } finally {
            // Runs on success and on failure, so the unknown fields gathered so far are always
            // attached before the message is frozen.
            this.e_3 = unknownFields.B();
            n();
        }
    }
    public static final f.d.i.o.b_2
    getDescriptor() {
        return Descriptors.settings2Descriptor;
    }

    @Override
    protected f.d.i.g0.g
    m() {
        f.d.i.g0.g table = Descriptors.settings2FieldAccessorTable;
        table.a(Settings2.class, Settings2.Builder.class);
        return table;
    }

    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Holds either a String or raw bytes; the getters swap in whichever form was last requested so
     * each conversion happens once.
     */
    private volatile Object name_;
    /**
     * <code>string name = 1;</code>
     */
    public String getName() {
        Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            f.d.i.j bs =
                    (f.d.i.j) ref;
            // The decoded string replaces the bytes, so later calls return it without decoding
            // again.
            String s = bs.v();
            name_ = s;
            return s;
        }
    }
    /**
     * <code>string name = 1;</code>
     */
    public f.d.i.j
    getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
            f.d.i.j bytes =
                    f.d.i.j.a((String) ref);
            name_ = bytes;
            return bytes;
        } else {
            return (f.d.i.j) ref;
        }
    }

    public static final int HEADER_FIELD_NUMBER = 2;
    private Settings header_;
    public boolean hasHeader() {
        return header_ != null;
    }
    public Settings getHeader() {
        // Never returns null; an unset header reads as the default instance, so use hasHeader to
        // tell unset from empty.
        return header_ == null ? Settings.getDefaultInstance() : header_;
    }


    public static final int BODY_FIELD_NUMBER = 3;
    private StreamInput body_;
    public boolean hasBody() {
        return body_ != null;
    }
    public StreamInput getBody() {
        return body_ == null ? StreamInput.getDefaultInstance() : body_;
    }

    public static final int CONFIG_FIELD_NUMBER = 4;
    private Config2 config_;
    public boolean hasConfig() {
        return config_ != null;
    }
    public Config2 getConfig() {
        return config_ == null ? Config2.getDefaultInstance() : config_;
    }

    /**
     * Field numbers are not in declaration order: options is 7 while data is 5.
     */
    public static final int OPTIONS_FIELD_NUMBER = 7;
    private f.d.i.b0 options_;
    public boolean hasOptions() {
        return options_ != null;
    }
    public f.d.i.b0 getOptions() {
        return options_ == null ? f.d.i.b0.w() : options_;
    }

    public static final int DATA_FIELD_NUMBER = 5;
    private f.d.i.j data_;
    /**
     * <code>bytes data = 5;</code>
     */
    public f.d.i.j getData() {
        return data_;
    }

    /**
     * -1 means not yet computed, 0 false, 1 true; there are no required fields, so the check
     * always ends up true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean a() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }
    @Override
    public void a(f.d.i.l output)
            throws IOException {
        // Proto3 style: an empty name or empty data is not written, while nested messages are
        // written whenever they are set, even if empty.
        if (!getNameBytes().isEmpty()) {
            f.d.i.g0.a(output, 1, name_);
        }
        if (header_ != null) {
            output.b(2, getHeader());
        }
        if (body_ != null) {
            output.b(3, getBody());
        }
        if (config_ != null) {
            output.b(4, getConfig());
        }
        if (!data_.isEmpty()) {
            output.a(5, data_);
        }
        if (options_ != null) {
            output.b(7, getOptions());
        }
        e_3.a(output);
    }

    @Override
    public int g() {
        // Cached in d_4; -1 means not yet computed. This is only sound because the message never
        // changes after construction.
        int size = d_4;
        if (size != -1) return size;

        size = 0;
        if (!getNameBytes().isEmpty()) {
            size += f.d.i.g0.a(1, name_);
        }
        if (header_ != null) {
            size += f.d.i.l
                    .f(2, getHeader());
        }
        if (body_ != null) {
            size += f.d.i.l
                    .f(3, getBody());
        }
        if (config_ != null) {
            size += f.d.i.l
                    .f(4, getConfig());
        }
        if (!data_.isEmpty()) {
            size += f.d.i.l
                    .c(5, data_);
        }
        if (options_ != null) {
            size += f.d.i.l
                    .f(7, getOptions());
        }
        size += e_3.g();
        d_4 = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Settings2)) {
            // A non-Settings2 argument goes to the superclass comparison, not straight to false.
            return super.equals(obj);
        }
        Settings2 other = (Settings2) obj;

        if (!getName()
                .equals(other.getName())) return false;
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
        if (!getData()
                .equals(other.getData())) return false;
        if (!e_3.equals(other.e_3)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A computed hash of 0 is never cached, so such a message recomputes on every call.
        if (c_4 != 0) return c_4;
        int hash = 41;
        // Name and data are always mixed in, but nested fields only when set, matching equals,
        // which treats unset and default-valued nested fields as different.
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
        hash = (29 * hash) + e_3.hashCode();
        c_4 = hash;
        return hash;
    }

    private static final f.d.i.f1<Settings2> parser = new f.d.i.c_2<Settings2>() {
        @Override
        public Settings2 b(
                f.d.i.k input,
                f.d.i.y_2 extensionRegistry)
                throws f.d.i.j0 {
            return new Settings2(input, extensionRegistry);
        }
    };

    @Override
    public f.d.i.f1<Settings2> j() {
        return parser;
    }

    @Override
    public Settings2 b() {
        return defaultInstance;
    }

    private static final Settings2 defaultInstance;
    static {
        defaultInstance = new Settings2();
    }

    public static Settings2 getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Builder f() { return newBuilder(); }
    public static Builder newBuilder() {
        return defaultInstance.e();
    }
    @Override
    public Builder e() { return this == defaultInstance
            ? new Builder() : new Builder().mergeFromMessage(this); }

    @Override
    protected Builder a(
            f.d.i.g0.c_2 parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    public static final class Builder extends
            f.d.i.g0.b_2<Builder> implements
            SettingsOrBuilder {
        @Override
        protected f.d.i.g0.g
        h() {
            f.d.i.g0.g table = Descriptors.settings2FieldAccessorTable;
            table.a(Settings2.class, Settings2.Builder.class);
            return table;
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                f.d.i.g0.c_2 parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (f.d.i.g0.f_4) {
            }
        }

        @Override
        public f.d.i.o.b_2
        s() {
            return Descriptors.settings2Descriptor;
        }

        @Override
        public Settings2 b() {
            return Settings2.getDefaultInstance();
        }

        @Override
        public Settings2 B() {
            Settings2 result = D();
            // Cannot throw today because a() is always true; kept so B() behaves like every other
            // message builder.
            if (!result.a()) {
                throw f.d.i.a.a_2
                        .b(result);
            }
            return result;
        }

        @Override
        public Settings2 D() {
            Settings2 result = new Settings2(this);
            // Where a nested field builder exists it holds the current value and the plain field
            // is ignored.
            f.d.i.k1<Settings, Settings.Builder, HeaderOrBuilder> header  = headerBuilder_;
            f.d.i.k1<StreamInput, StreamInput.Builder, StreamInputOrBuilder> body = bodyBuilder_;
            f.d.i.k1<Config2, Config2.Builder, ConfigOrBuilder2> config = configBuilder_;
            f.d.i.k1<f.d.i.b0, f.d.i.b0.b_2, f.d.i.c0_2> options = optionsBuilder_;

            result.name_ = name_;

            if (header == null) {
                result.header_ = header_;
            } else {
                result.header_ = header.b();
            }
            if (body == null) {
                result.body_ = body_;
            } else {
                result.body_ = body.b();
            }
            if (config == null) {
                result.config_ = config_;
            } else {
                result.config_ = config.b();
            }
            if (options == null) {
                result.options_ = options_;
            } else {
                result.options_ = options.b();
            }

            result.data_ = data_;

            // Called after all fields are copied into the result.
            j();
            return result;
        }

        @Override
        public Builder clone() {
            return (Builder) super.clone();
        }

        @Override
        public Builder b(f.d.i.o.g field, Object value) {
            super.b(field, value);
            return this;
        }

        @Override
        public Builder a(f.d.i.o.g field, Object value) {
            super.a(field, value);
            return this;
        }

        public Builder mergeFromMessage(Settings2 other) {
            // Identity check only: a different instance that is all defaults still goes through
            // the field-by-field merge.
            if (other == Settings2.getDefaultInstance()) return this;
            // Unlike nested messages, a non-empty scalar in other replaces the current value.
            if (!other.getName().isEmpty()) {
                name_ = other.name_;
                k();
            }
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
            // Reference comparison with the shared empty constant: an empty bytes value that is a
            // different object still overwrites data_.
            if (other.getData() != f.d.i.j.d) {
                setData(other.getData());
            }
            b(other.e_3);
            k();
            return this;
        }
        @Override
        public Builder a(
                f.d.i.k input,
                f.d.i.y_2 extensionRegistry)
                throws IOException {
            Settings2 parsedMessage = null;
            try {
                parsedMessage = parser.b(input, extensionRegistry);
            } catch (f.d.i.j0 e) {
                // Even when parsing fails, the fields read before the error are merged in the
                // finally block before the exception propagates.
                parsedMessage = (Settings2) e.a();
                // The unwrapped IOException is rethrown rather than the wrapper.
                throw e.b();
            } finally {
                if (parsedMessage != null) {
                    mergeFromMessage(parsedMessage);
                }
            }
            return this;
        }
        @Override
        public Builder a(f.d.i.w0 message) {
            if (message instanceof Settings2) {
                return mergeFromMessage((Settings2)message);
            }
            super.a(message);
            return this;
        }

        private Object name_ = "";
        /**
         * <code>string name = 1;</code>
         */
        public Builder setName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            name_ = value;
            k();
            return this;
        }

        private Settings header_ = null;
        private f.d.i.k1<
                Settings, Settings.Builder, HeaderOrBuilder> headerBuilder_;
        public Builder mergeHeader(Settings value) {
            if (headerBuilder_ == null) {
                if (header_ != null) {
                    // Merges value into the existing header by building a new message; the
                    // existing one is not changed in place.
                    header_ =
                            Settings.newBuilder(header_).mergeFromMessage(value).D();
                } else {
                    // With nothing to merge into, value is stored as given.
                    header_ = value;
                }
                k();
            } else {
                headerBuilder_.a(value);
            }
            return this;
        }

        private StreamInput body_ = null;
        private f.d.i.k1<
                StreamInput, StreamInput.Builder, StreamInputOrBuilder> bodyBuilder_;
        public Builder setBody(StreamInput value) {
            if (bodyBuilder_ == null) {
                // Null is rejected only on the direct path; with a field builder, the null check
                // is left to bodyBuilder_.
                if (value == null) {
                    throw new NullPointerException();
                }
                body_ = value;
                k();
            } else {
                bodyBuilder_.b(value);
            }
            return this;
        }
        public Builder mergeBody(StreamInput value) {
            if (bodyBuilder_ == null) {
                if (body_ != null) {
                    body_ =
                            StreamInput.newBuilder(body_).mergeFromMessage(value).D();
                } else {
                    body_ = value;
                }
                k();
            } else {
                bodyBuilder_.a(value);
            }
            return this;
        }

        private Config2 config_ = null;
        private f.d.i.k1<
                Config2, Config2.Builder, ConfigOrBuilder2> configBuilder_;
        public Builder mergeConfig(Config2 value) {
            if (configBuilder_ == null) {
                if (config_ != null) {
                    config_ =
                            Config2.newBuilder(config_).mergeFromMessage(value).D();
                } else {
                    config_ = value;
                }
                k();
            } else {
                configBuilder_.a(value);
            }
            return this;
        }

        private f.d.i.b0 options_ = null;
        private f.d.i.k1<
                f.d.i.b0, f.d.i.b0.b_2, f.d.i.c0_2> optionsBuilder_;
        public Builder mergeOptions(f.d.i.b0 value) {
            if (optionsBuilder_ == null) {
                if (options_ != null) {
                    options_ =
                            f.d.i.b0.b(options_).a(value).D();
                } else {
                    options_ = value;
                }
                k();
            } else {
                optionsBuilder_.a(value);
            }
            return this;
        }

        private f.d.i.j data_ = f.d.i.j.d;
        /**
         * <code>bytes data = 5;</code>
         */
        public Builder setData(f.d.i.j value) {
            if (value == null) {
                throw new NullPointerException();
            }

            data_ = value;
            k();
            return this;
        }

        @Override
        public final Builder a(
                final w1 unknownFields) {
            super.a(unknownFields);
            return this;
        }
        @Override
        public final Builder b(
                final w1 unknownFields) {
            return super.b(unknownFields);
        }

    }
}
