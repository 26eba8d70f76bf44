package app.settings;

import f.d.i.w1;

import java.io.IOException;

public final class ProfileInfo extends
        f.d.i.g0 implements
        OptionsOrBuilder {
    // Use ProfileInfo.newBuilder() to construct.
    private ProfileInfo(f.d.i.g0.b_2<?> builder) {
        super(builder);
    }

    /**
     * An empty name and the shared empty byte string are the proto3 defaults. Message fields stay
     * null, which the has-methods read as "not set".
     */
    private ProfileInfo() {
        name_ = "";
        payload_ = f.d.i.j.d;
    }


    @Override
    public final w1 c() {
        return this.e_3;
    }

    // Reads fields by tag until the end of input; unrecognized fields are kept.
    private ProfileInfo(
            f.d.i.k input,
            f.d.i.y_2 extensionRegistry)
            throws f.d.i.j0 {
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        w1.b_2 unknownFields = f.d.i.w1.k();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.r();
                switch (tag) {
                    // Tag 0 is returned at end of input, which ends the loop normally.
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unknown tags are kept in unknownFields so they are written back out
                        // unchanged. A false return means an end-group tag was read, which ends
                        // this message.
                        if (!a(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        name_ = input.q();
                        break;
                    }
                    // Tag 18 is field 2 with wire type 2 (2 << 3 | 2). If owner_ was already read,
                    // the new copy is merged into the existing one, so fields set only in the
                    // earlier occurrence survive.
                    case 18: {
                        Settings.Builder subBuilder = null;
                        if (owner_ != null) {
                            subBuilder = owner_.e();
                        }
                        owner_ = input.a(Settings.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(owner_);
                            owner_ = subBuilder.D();
                        }

                        break;
                    }
                    // Tag 26 is field 3 as a length-delimited message. A repeated occurrence is
                    // merged into the earlier value rather than replacing it, the same way owner_
                    // is handled.
                    case 26: {
                        StreamInput.StreamInputBuilder subBuilder = null;
                        if (settings_ != null) {
                            subBuilder = settings_.e();
                        }
                        settings_ = input.a(StreamInput.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeInput(settings_);
                            settings_ = subBuilder.D();
                        }

                        break;
                    }
                    // Tag 32 is field 4 as a varint (4 << 3 | 0).
                    case 32: {

                        enabled_ = input.b();
                        break;
                    }
                    case 42: {
                        Config2.ConfigBuilder subBuilder = null;
                        if (options_ != null) {
                            subBuilder = options_.e();
                        }
                        options_ = input.a(Config2.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(options_);
                            options_ = subBuilder.D();
                        }

                        break;
                    }
                    // Tag 50 is field 6 as length-delimited bytes. A later occurrence replaces the
                    // earlier one; it is not merged.
                    case 50: {

                        payload_ = input.c();
                        break;
                    }
                    // Tag 58 is field 7. It is merged like the other message fields.
                    case 58: {
                        f.d.i.b0.b_2 subBuilder = null;
                        if (metadata_ != null) {
                            subBuilder = metadata_.e();
                        }
                        metadata_ = input.a(f.d.i.b0.z(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.a(metadata_);
                            metadata_ = subBuilder.D();
                        }

                        break;
                    }
                }
            }
        } catch (f.d.i.j0 e) {
            e.a(this);
            throw e;
        } catch (IOException e) {
            // Plain I/O errors are wrapped so that callers only ever see the parser's own
            // exception type, with the partial message attached.
            f.d.i.j0 wrapped = new f.d.i.j0(e);
            wrapped.a(this);
            throw wrapped;
        } finally {
            this.e_3 = unknownFields.B();
            n();
        }
    }

    public static final f.d.i.o.b_2
    getDescriptor() {
        return SettingsProto.profileInfoDescriptor;
    }

    @Override
    protected f.d.i.g0.g
    m() {
        f.d.i.g0.g table = SettingsProto.profileInfoFieldAccessorTable;
        table.a(ProfileInfo.class, Builder.class);
        return table;
    }

    // Holds either a String or the raw f.d.i.j bytes; converted lazily on access.
    private volatile Object name_;

    /**
     * The raw bytes are decoded once, and the String replaces them in name_. Racing threads may
     * both decode, but each one stores an equal value.
     */
    public String getName() {
        Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            f.d.i.j bs =
                    (f.d.i.j) ref;
            String s = bs.v();
            name_ = s;
            return s;
        }
    }

    /**
     * This is the mirror of getName: the String is encoded once and the bytes are cached in name_
     * for the serializer.
     */
    public f.d.i.j
    getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
            f.d.i.j b = f.d.i.j.a((String) ref);
            name_ = b;
            return b;
        } else {
            return (f.d.i.j) ref;
        }
    }

    private Settings owner_;

    public boolean hasOwner() {
        return owner_ != null;
    }

    /**
     * Never returns null. An unset owner reads as the default instance, so use hasOwner to tell
     * unset apart from empty.
     */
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

    private f.d.i.b0 metadata_;

    public boolean hasMetadata() {
        return metadata_ != null;
    }

    public f.d.i.b0 getMetadata() {
        return metadata_ == null ? f.d.i.b0.w() : metadata_;
    }

    private f.d.i.j payload_;

    public f.d.i.j getPayload() {
        return payload_;
    }

    /**
     * The values are -1 (not yet computed), 0 (false) and 1 (true). This message has no required
     * fields, so the check always ends up true.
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

    /**
     * Fields are written in field-number order, and fields holding their default value are
     * skipped. The same conditions must hold in g(), or the computed size will not match the bytes
     * written.
     */
    @Override
    public void a(f.d.i.l output)
            throws IOException {
        if (!getNameBytes().isEmpty()) {
            f.d.i.g0.a(output, 1, name_);
        }
        if (owner_ != null) {
            output.b(2, getOwner());
        }
        if (settings_ != null) {
            output.b(3, getSettings());
        }
        if (enabled_ != false) {
            output.a(4, enabled_);
        }
        if (options_ != null) {
            output.b(5, getOptions());
        }
        if (!payload_.isEmpty()) {
            output.a(6, payload_);
        }
        if (metadata_ != null) {
            output.b(7, getMetadata());
        }
        e_3.a(output);
    }

    /**
     * The size is cached in d_4, where -1 means not yet computed. It is safe to cache because a
     * built message does not change.
     */
    @Override
    public int g() {
        int size = d_4;
        if (size != -1) return size;

        size = 0;
        if (!getNameBytes().isEmpty()) {
            size += f.d.i.g0.a(1, name_);
        }
        if (owner_ != null) {
            size += f.d.i.l
                    .f(2, getOwner());
        }
        if (settings_ != null) {
            size += f.d.i.l
                    .f(3, getSettings());
        }
        if (enabled_ != false) {
            size += f.d.i.l
                    .b(4, enabled_);
        }
        if (options_ != null) {
            size += f.d.i.l
                    .f(5, getOptions());
        }
        if (!payload_.isEmpty()) {
            size += f.d.i.l
                    .c(6, payload_);
        }
        if (metadata_ != null) {
            size += f.d.i.l
                    .f(7, getMetadata());
        }
        size += e_3.g();
        d_4 = size;
        return size;
    }

    /**
     * Message fields are compared only when both sides have them set. An unset field and an empty
     * one are therefore different, while scalar fields are compared by value alone.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProfileInfo)) {
            return super.equals(obj);
        }
        ProfileInfo other = (ProfileInfo) obj;

        if (!getName()
                .equals(other.getName())) return false;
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
        if (!e_3.equals(other.e_3)) return false;
        return true;
    }

    /**
     * The result is cached in c_4, with 0 meaning not yet computed. The field numbers are mixed in
     * so that equal values in different fields give different hashes. Fields 7 and 6 are hashed
     * out of order, but the result still matches equals because the order is fixed.
     */
    @Override
    public int hashCode() {
        if (c_4 != 0) return c_4;
        int hash = 41;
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
        // enabled is always hashed, even when false, so this stays consistent with equals
        // comparing it unconditionally.
        hash = (37 * hash) + 4;
        hash = (53 * hash) + f.d.i.i0.a(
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
        hash = (29 * hash) + e_3.hashCode();
        c_4 = hash;
        return hash;
    }

    private static final ProfileInfo DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ProfileInfo();
    }

    public static ProfileInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.e();
    }

    @Override
    public Builder f() {
        return newBuilder();
    }

    /**
     * The default instance gets a fresh builder instead of a merge, since merging it would add
     * nothing.
     */
    @Override
    public Builder e() {
        return this == DEFAULT_INSTANCE
                ? new Builder()
                : new Builder()
                        .mergeFrom(this);
    }

    @Override
    protected Builder a(
            f.d.i.g0.c_2 parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    public static final class Builder extends
            f.d.i.g0.b_2<
                    Builder> implements
            OptionsOrBuilder {
        @Override
        protected f.d.i.g0.g
        h() {
            f.d.i.g0.g table = SettingsProto.profileInfoFieldAccessorTable;
            table.a(ProfileInfo.class, Builder.class);
            return table;
        }

        // Construct using app.settings.ProfileInfo.newBuilder()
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
            return SettingsProto.profileInfoDescriptor;
        }

        @Override
        public ProfileInfo b() {
            return ProfileInfo.getDefaultInstance();
        }

        /**
         * This throws if a() reports the message as uninitialized; D() skips that check.
         */
        @Override
        public ProfileInfo B() {
            ProfileInfo result = D();
            if (!result.a()) {
                throw f.d.i.a.a_2.b(result);
            }
            return result;
        }

        /**
         * When a nested field builder exists, it holds the current value and the plain field is
         * ignored. The message fields are shared with the builder, not copied.
         */
        @Override
        public ProfileInfo D() {
            ProfileInfo result = new ProfileInfo(this);
            result.name_ = name_;
            if (ownerBuilder_ == null) {
                result.owner_ = owner_;
            } else {
                result.owner_ = ownerBuilder_.b();
            }
            if (settingsBuilder_ == null) {
                result.settings_ = settings_;
            } else {
                result.settings_ = settingsBuilder_.b();
            }
            result.enabled_ = enabled_;
            if (optionsBuilder_ == null) {
                result.options_ = options_;
            } else {
                result.options_ = optionsBuilder_.b();
            }
            if (metadataBuilder_ == null) {
                result.metadata_ = metadata_;
            } else {
                result.metadata_ = metadataBuilder_.b();
            }
            result.payload_ = payload_;
            j();
            return result;
        }

        @Override
        public Builder clone() {
            return (Builder) super.clone();
        }

        @Override
        public Builder a(
                f.d.i.o.g field,
                Object value) {
            super.a(field, value);
            return this;
        }

        @Override
        public Builder b(
                f.d.i.o.g field,
                Object value) {
            super.b(field, value);
            return this;
        }

        @Override
        public Builder a(f.d.i.w0 other) {
            if (other instanceof ProfileInfo) {
                return mergeFrom((ProfileInfo) other);
            } else {
                super.a(other);
                return this;
            }
        }

        /**
         * This follows proto3 merge rules. Non-empty strings, true booleans and non-empty bytes
         * overwrite; set message fields are merged recursively; unknown fields are concatenated.
         */
        public Builder mergeFrom(ProfileInfo other) {
            if (other == ProfileInfo.getDefaultInstance()) return this;
            if (!other.getName()
                    .isEmpty()) {
                name_ = other.name_;
                k();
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
            // The comparison is by reference, so an empty byte string that is a different instance
            // still overwrites the payload.
            if (other.getPayload() != f.d.i.j.d) {
                setPayload(other.getPayload());
            }
            b(other.e_3);
            k();
            return this;
        }

        /**
         * Whatever was parsed before a failure is still merged in by the finally block, and then
         * the error is rethrown.
         */
        @Override
        public Builder a(
                f.d.i.k input,
                f.d.i.y_2 extensionRegistry)
                throws IOException {
            ProfileInfo parsedMessage = null;
            try {
                parsedMessage = (ProfileInfo) ProfileInfo.PARSER.b(
                        input, extensionRegistry);
            } catch (f.d.i.j0 e) {
                parsedMessage = (ProfileInfo) e.a();
                throw e.b();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        private Object name_ = "";

        private Settings owner_;
        private f.d.i.k1<
                Settings, Settings.Builder, HeaderOrBuilder> ownerBuilder_;

        /**
         * If owner_ is already set, the value is merged into it field by field rather than
         * replacing it; if owner_ is unset, the given value is stored as is.
         */
        public Builder mergeOwner(
                Settings value) {
            if (ownerBuilder_ == null) {
                if (owner_ != null) {
                    Settings.Builder merged = Settings.newBuilder(owner_);
                    merged.mergeFrom(value);
                    owner_ = merged.D();
                } else {
                    owner_ = value;
                }
                k();
            } else {
                ownerBuilder_.a(value);
            }

            return this;
        }

        private StreamInput settings_;
        private f.d.i.k1<
                StreamInput, StreamInput.StreamInputBuilder, StreamInputOrBuilder> settingsBuilder_;

        /**
         * This merges the same way mergeOwner does.
         */
        public Builder mergeSettings(
                StreamInput value) {
            if (settingsBuilder_ == null) {
                if (settings_ != null) {
                    StreamInput.StreamInputBuilder merged = StreamInput.newBuilder(settings_);
                    merged.mergeInput(value);
                    settings_ = merged.D();
                } else {
                    settings_ = value;
                }
                k();
            } else {
                settingsBuilder_.a(value);
            }

            return this;
        }

        private boolean enabled_;

        public Builder setEnabled(boolean value) {

            enabled_ = value;
            k();
            return this;
        }

        private Config2 options_;
        private f.d.i.k1<
                Config2, Config2.ConfigBuilder, ConfigOrBuilder2> optionsBuilder_;

        /**
         * This merges the same way mergeOwner does.
         */
        public Builder mergeOptions(
                Config2 value) {
            if (optionsBuilder_ == null) {
                if (options_ != null) {
                    Config2.ConfigBuilder merged = Config2.newBuilder(options_);
                    merged.mergeFrom(value);
                    options_ = merged.D();
                } else {
                    options_ = value;
                }
                k();
            } else {
                optionsBuilder_.a(value);
            }

            return this;
        }

        private f.d.i.b0 metadata_;
        private f.d.i.k1<
                f.d.i.b0, f.d.i.b0.b_2, f.d.i.c0_2> metadataBuilder_;

        /**
         * This merges the same way mergeOwner does.
         */
        public Builder mergeMetadata(
                f.d.i.b0 value) {
            if (metadataBuilder_ == null) {
                if (metadata_ != null) {
                    f.d.i.b0.b_2 merged = f.d.i.b0.b(metadata_);
                    merged.a(value);
                    metadata_ = merged.D();
                } else {
                    metadata_ = value;
                }
                k();
            } else {
                metadataBuilder_.a(value);
            }

            return this;
        }

        private f.d.i.j payload_ = f.d.i.j.d;

        /**
         * Null is rejected. To clear the payload, pass the empty byte string instead.
         */
        public Builder setPayload(
                f.d.i.j value) {
            if (value == null) {
                throw new NullPointerException();
            }

            payload_ = value;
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

    /**
     * Every parse goes through the stream constructor, so parsing fails only with an f.d.i.j0,
     * carrying any partially parsed message.
     */
    private static final f.d.i.f1<ProfileInfo>
            PARSER = new f.d.i.c_2<ProfileInfo>() {
        @Override
        public ProfileInfo b(
                f.d.i.k input,
                f.d.i.y_2 extensionRegistry)
                throws f.d.i.j0 {
            return new ProfileInfo(input, extensionRegistry);
        }
    };

    @Override
    public f.d.i.f1<ProfileInfo> j() {
        return PARSER;
    }

    @Override
    public ProfileInfo b() {
        return DEFAULT_INSTANCE;
    }

}
