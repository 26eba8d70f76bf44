package app.settings;

import f.d.i.d2;
import f.d.i.w1;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class Settings extends f.d.i.g0
    implements SettingsOrBuilder
{
    private static final Settings defaultInstance;
    private byte memoizedIsInitialized;
    private volatile Object name_;
    private boolean enabled_;
    private Meta meta_;
    private List<Entry> items_;
    private f.d.k.a timeout_;
    private List<Label> labels_;
    private f.d.i.m1 extra_;
    private f.d.i.n0 tags_;
    private List<Option> options_;
    private f.d.i.s0<String, String> attributes_;
    private static final f.d.i.f1<Settings> PARSER;

    private Settings(f.d.i.g0.b_2<?> builder) {
        super(builder);
        memoizedIsInitialized = -1;
    }

    private Settings() {
        memoizedIsInitialized = -1;
        name_ = "";
        items_ = Collections.emptyList();
        labels_ = Collections.emptyList();
        tags_ = f.d.i.m0.f_4;
        options_ = Collections.emptyList();
    }

    public final w1 c() {
        return e_3;
    }

    private Settings(f.d.i.k input, f.d.i.y_2 extensionRegistry)
        throws f.d.i.j0
    {
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        w1.b_2 unknownFieldsBuilder;
        int mutable_bitField0_;
        unknownFieldsBuilder = w1.k();
        mutable_bitField0_ = 0;
        boolean done = false;
        int tag;
        try {
            do {
                if (done)
                    break;
                tag = input.r();
                switch (tag) {
                case 0: // '\0'
                    done = true;
                    break;

                default:
                    if (!a(input, unknownFieldsBuilder, extensionRegistry, tag))
                        done = true;
                    break;

                case 10: // '\n'
                    name_ = input.q();
                    break;

                case 18: // '\022'
                    f.d.k.a.b_2 subBuilder = null;
                    if (timeout_ != null) {
                        subBuilder = timeout_.e();
                    }
                    timeout_ = input.a(f.d.k.a.A(), extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.a(timeout_);
                        timeout_ = subBuilder.D();
                    }
                    break;

                case 26: // '\032'
                    if ((mutable_bitField0_ & 1) == 0) {
                        items_ = new ArrayList<>();
                        mutable_bitField0_ |= 1;
                    }
                    items_.add(input.a(Entry.D(), extensionRegistry));
                    break;

                case 32: // ' '
                    enabled_ = input.b();
                    break;

                case 42: // '*'
                    if ((mutable_bitField0_ & 2) == 0) {
                        labels_ = new ArrayList<>();
                        mutable_bitField0_ |= 2;
                    }
                    labels_.add(input.a(Label.E(), extensionRegistry));
                    break;

                case 50: // '2'
                    f.d.i.m1.b_2 extraSubBuilder = null;
                    if (extra_ != null) {
                        extraSubBuilder = extra_.e();
                    }
                    extra_ = input.a(f.d.i.m1.y(), extensionRegistry);
                    if (extraSubBuilder != null) {
                        extraSubBuilder.a(extra_);
                        extra_ = extraSubBuilder.D();
                    }
                    break;

                case 82: // 'R'
                    Meta.Builder metaSubBuilder = null;
                    if (meta_ != null) {
                        metaSubBuilder = meta_.e();
                    }
                    meta_ = input.a(Meta.z(), extensionRegistry);
                    if (metaSubBuilder != null) {
                        metaSubBuilder.a(meta_);
                        meta_ = metaSubBuilder.D();
                    }
                    break;

                case 98: // 'b'
                    String s = input.q();
                    if ((mutable_bitField0_ & 4) == 0) {
                        tags_ = new f.d.i.m0();
                        mutable_bitField0_ |= 4;
                    }
                    tags_.add(s);
                    break;

                case 106: // 'j'
                    if ((mutable_bitField0_ & 8) == 0) {
                        options_ = new ArrayList<>();
                        mutable_bitField0_ |= 8;
                    }
                    options_.add((Option)input.a(Option.C(), extensionRegistry));
                    break;

                case 114: // 'r'
                    if ((mutable_bitField0_ & 0x10) == 0) {
                        attributes_ = f.d.i.s0.b(Defaults.defaultEntry);
                        mutable_bitField0_ |= 0x10;
                    }
                    f.d.i.q0 attributesEntry = input.a(Defaults.defaultEntry.j(), extensionRegistry);
                    ((Map) attributes_.g()).put(attributesEntry.l(), attributesEntry.m());
                    break;
                }
            } while (true);
        }
        catch (f.d.i.j0 e) {
            e.a(this);
            throw e;
        }
        catch (IOException e) {
            f.d.i.j0 wrapped = new f.d.i.j0(e);
            wrapped.a(this);
            throw wrapped;
        }
        finally {
            if ((mutable_bitField0_ & 1) != 0) {
                items_ = Collections.unmodifiableList(items_);
            }
            if ((mutable_bitField0_ & 2) != 0) {
                labels_ = Collections.unmodifiableList(labels_);
            }
            if ((mutable_bitField0_ & 4) != 0) {
                tags_ = tags_.h();
            }
            if ((mutable_bitField0_ & 8) != 0) {
                options_ = Collections.unmodifiableList(options_);
            }
            e_3 = unknownFieldsBuilder.B();
            n();
        }
    }

    public static final f.d.i.o.b_2 getDescriptor()
    {
        return SettingsProto.settingsDescriptor;
    }

    protected f.d.i.g0.g m()
    {
        f.d.i.g0.g fieldAccessorTable = SettingsProto.settingsFieldAccessorTable;
        fieldAccessorTable.a(Settings.class, Builder.class);
        return fieldAccessorTable;
    }

    public f.d.i.f1<Settings> j()
    {
        return PARSER;
    }

    public static f.d.i.f1<Settings> parser()
    {
        return PARSER;
    }

    private f.d.i.s0<String, String> internalGetAttributes() {
        if (attributes_ == null)
            return f.d.i.s0.a(Defaults.defaultEntry);
        return attributes_;
    }

    protected f.d.i.s0 a(int number) {
        switch (number) {
        case 14: // '\016'
            return internalGetAttributes();
        }
        throw new RuntimeException((new StringBuilder()).append("Invalid map field number: ").append(number).toString());
    }

    public String getName() {
        Object ref = name_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            f.d.i.j bs = (f.d.i.j)ref;
            String s = bs.v();
            name_ = s;
            return s;
        }
    }

    public f.d.i.j getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
            f.d.i.j b = f.d.i.j.a((String)ref);
            name_ = b;
            return b;
        } else {
            return (f.d.i.j)ref;
        }
    }

    public boolean hasTimeout()
    {
        return timeout_ != null;
    }

    public f.d.k.a getTimeout() {
        return timeout_ != null ? timeout_ : f.d.k.a.x();
    }

    public List<Entry> getItemsList() {
        return items_;
    }

    public int getItemsCount() {
        return items_.size();
    }

    public boolean getEnabled() {
        return enabled_;
    }

    public List<Label> getLabelsList() {
        return labels_;
    }

    public int getLabelsCount() {
        return labels_.size();
    }

    public boolean hasExtra() {
        return extra_ != null;
    }

    public f.d.i.m1 getExtra() {
        return extra_ != null ? extra_ : f.d.i.m1.u();
    }

    public f.d.i.i1 getTagsList() {
        return tags_;
    }

    public int getTagsCount() {
        return tags_.size();
    }

    public boolean hasMeta()
    {
        return meta_ != null;
    }

    public Meta getMeta() {
        return meta_ != null ? meta_ : Meta.w();
    }

    public List<Option> getOptionsList() {
        return options_;
    }

    public int getOptionsCount() {
        return options_.size();
    }

    public final boolean a() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0) {
            return false;
        } else {
            memoizedIsInitialized = 1;
            return true;
        }
    }

    public void a(f.d.i.l output)
        throws IOException
    {
        if (!getNameBytes().isEmpty())
            f.d.i.g0.a(output, 1, name_);
        if (timeout_ != null)
            output.b(2, getTimeout());
        int i = 0;
        for (; i < items_.size(); i++)
            output.b(3, items_.get(i));

        if (enabled_)
            output.a(4, enabled_);
        for (i = 0; i < labels_.size(); i++)
            output.b(5, labels_.get(i));

        if (extra_ != null)
            output.b(6, getExtra());
        if (meta_ != null)
            output.b(10, getMeta());
        for (i = 0; i < tags_.size(); i++)
            f.d.i.g0.a(output, 12, tags_.h(i));

        for (i = 0; i < options_.size(); i++)
            output.b(13, options_.get(i));

        f.d.i.g0.a(output, internalGetAttributes(), Defaults.defaultEntry, 14);
        e_3.a(output);
    }

    public int g() {
        int size = d_4;
        if (size != -1)
            return size;
        size = 0;
        if (!getNameBytes().isEmpty())
            size += f.d.i.g0.a(1, name_);
        if (timeout_ != null)
            size += f.d.i.l.f(2, getTimeout());
        for (int i = 0; i < items_.size(); i++)
            size += f.d.i.l.f(3, items_.get(i));

        if (enabled_)
            size += f.d.i.l.b(4, enabled_);
        for (int i = 0; i < labels_.size(); i++)
            size += f.d.i.l.f(5, labels_.get(i));

        if (extra_ != null)
            size += f.d.i.l.f(6, getExtra());
        if (meta_ != null)
            size += f.d.i.l.f(10, getMeta());
        int dataSize = 0;
        for (int i = 0; i < tags_.size(); i++)
            dataSize += f.d.i.g0.a(tags_.h(i));

        size += dataSize;
        size += 1 * getTagsList().size();
        for (int i = 0; i < options_.size(); i++)
            size += f.d.i.l.f(13, options_.get(i));

        for (java.util.Map.Entry entry : internalGetAttributes().d().entrySet()) {
            f.d.i.q0.b_2 attributesEntry = Defaults.defaultEntry.f();
            attributesEntry.a(entry.getKey());
            attributesEntry.b(entry.getValue());
            size += f.d.i.l.f(14, attributesEntry.B());
        }

        size += e_3.g();
        d_4 = size;
        return size;
    }

    public boolean equals(Object obj)
    {
        if (obj == this)
            return true;
        if (!(obj instanceof Settings))
            return super.equals(obj);
        Settings other = (Settings)obj;
        if (!getName().equals(other.getName()))
            return false;
        if (hasTimeout() != other.hasTimeout())
            return false;
        if (hasTimeout() && !getTimeout().equals(other.getTimeout()))
            return false;
        if (!getItemsList().equals(other.getItemsList()))
            return false;
        if (getEnabled() != other.getEnabled())
            return false;
        if (!getLabelsList().equals(other.getLabelsList()))
            return false;
        if (hasExtra() != other.hasExtra())
            return false;
        if (hasExtra() && !getExtra().equals(other.getExtra()))
            return false;
        if (!getTagsList().equals(other.getTagsList()))
            return false;
        if (hasMeta() != other.hasMeta())
            return false;
        if (hasMeta() && !getMeta().equals(other.getMeta()))
            return false;
        if (!getOptionsList().equals(other.getOptionsList()))
            return false;
        if (!internalGetAttributes().equals(other.internalGetAttributes()))
            return false;
        return e_3.equals(other.e_3);
    }

    public int hashCode()
    {
        if (c_4 != 0)
            return c_4;
        int hash = 41;
        hash = 19 * hash + getDescriptor().hashCode();
        hash = 37 * hash + 1;
        hash = 53 * hash + getName().hashCode();
        if (hasTimeout()) {
            hash = 37 * hash + 2;
            hash = 53 * hash + getTimeout().hashCode();
        }
        if (getItemsCount() > 0) {
            hash = 37 * hash + 3;
            hash = 53 * hash + getItemsList().hashCode();
        }
        hash = 37 * hash + 4;
        hash = 53 * hash + f.d.i.i0.a(getEnabled());
        if (getLabelsCount() > 0) {
            hash = 37 * hash + 5;
            hash = 53 * hash + getLabelsList().hashCode();
        }
        if (hasExtra()) {
            hash = 37 * hash + 6;
            hash = 53 * hash + getExtra().hashCode();
        }
        if (getTagsCount() > 0) {
            hash = 37 * hash + 12;
            hash = 53 * hash + getTagsList().hashCode();
        }
        if (hasMeta()) {
            hash = 37 * hash + 10;
            hash = 53 * hash + getMeta().hashCode();
        }
        if (getOptionsCount() > 0) {
            hash = 37 * hash + 13;
            hash = 53 * hash + getOptionsList().hashCode();
        }
        if (!internalGetAttributes().d().isEmpty()) {
            hash = 37 * hash + 14;
            hash = 53 * hash + internalGetAttributes().hashCode();
        }
        hash = 29 * hash + e_3.hashCode();
        c_4 = hash;
        return hash;
    }

    public static Settings getDefaultInstance()
    {
        return defaultInstance;
    }

    public Settings b()
    {
        return defaultInstance;
    }

    public Builder f()
    {
        return newBuilder();
    }

    public static Builder newBuilder()
    {
        return ((Builder) (defaultInstance.e()));
    }

    public static Builder newBuilder(Settings prototype)
    {
        Builder builder = defaultInstance.e();
        builder.mergeFrom(prototype);
        return builder;
    }

    public Builder e()
    {
        return this != defaultInstance ? ((Builder) (new Builder())).mergeFrom(this) : new Builder();
    }

    protected Builder a(f.d.i.g0.c_2 parent)
    {
        return new Builder(parent);
    }

    static 
    {
        PARSER = new f.d.i.c_2<Settings>() {

            public Settings b(f.d.i.k input, f.d.i.y_2 extensionRegistry)
                throws f.d.i.j0
            {
                return new Settings(input, extensionRegistry);
            }

        };
        defaultInstance = new Settings();
    }

    private static final class Defaults {
        static final f.d.i.q0<String, String> defaultEntry;

        static 
        {
            defaultEntry = f.d.i.q0.a(SettingsProto.attributesEntryDescriptor, d2.b_2.STRING, "", d2.b_2.STRING, "");
        }
    }

    public static final class Builder extends f.d.i.g0.b_2
        implements SettingsOrBuilder
    {

        private int bitField0_;
        private Object name_;
        private f.d.i.j1<Entry, Entry.Builder, EntryOrBuilder> itemsBuilder_;
        private List<Entry> items_;
        private f.d.k.a timeout_;
        private f.d.i.k1<f.d.k.a, f.d.k.a.b_2, f.d.k.b_2> timeoutBuilder_;
        private boolean enabled_;
        private f.d.i.m1 extra_;
        private f.d.i.k1<f.d.i.m1, f.d.i.m1.b_2, f.d.i.n1> extraBuilder_;
        private f.d.i.j1<Label, Label.Builder, LabelOrBuilder> labelsBuilder_;
        private List<Label> labels_;
        private f.d.i.n0 tags_;
        private Meta meta_;
        private f.d.i.k1<Meta, Meta.Builder, MetaOrBuilder> metaBuilder_;
        private f.d.i.j1<Option, Option.Builder, OptionOrBuilder> optionsBuilder_;
        private List<Option> options_;
        private f.d.i.s0<String, String> attributes_;

        public f.d.i.o.b_2 s()
        {
            return SettingsProto.settingsDescriptor;
        }

        private f.d.i.s0<String, String> internalGetAttributes() {
            if (attributes_ == null)
                return f.d.i.s0.a(Defaults.defaultEntry);
            return attributes_;
        }

        private f.d.i.s0<String, String> internalGetMutableAttributes() {
            k();
            if (attributes_ == null)
                attributes_ = f.d.i.s0.b(Defaults.defaultEntry);
            if (!attributes_.h())
                attributes_ = attributes_.b();
            return attributes_;
        }

        protected f.d.i.s0 a(int number) {
            switch (number) {
            case 14: // '\016'
                return internalGetAttributes();
            }
            throw new RuntimeException((new StringBuilder()).append("Invalid map field number: ").append(number).toString());
        }

        protected f.d.i.s0 b(int number) {
            switch (number) {
            case 14: // '\016'
                return internalGetMutableAttributes();
            }
            throw new RuntimeException((new StringBuilder()).append("Invalid map field number: ").append(number).toString());
        }

        protected f.d.i.g0.g h()
        {
            f.d.i.g0.g fieldAccessorTable = SettingsProto.settingsFieldAccessorTable;
            fieldAccessorTable.a(Settings.class, Builder.class);
            return fieldAccessorTable;
        }

        private Builder()
        {
            name_ = "";
            items_ = Collections.emptyList();
            labels_ = Collections.emptyList();
            tags_ = f.d.i.m0.f_4;
            options_ = Collections.emptyList();
            maybeForceBuilderInitialization();
        }

        private Builder(f.d.i.g0.c_2 parent)
        {
            super(parent);
            name_ = "";
            items_ = Collections.emptyList();
            labels_ = Collections.emptyList();
            tags_ = f.d.i.m0.f_4;
            options_ = Collections.emptyList();
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization()
        {
            if (f.d.i.g0.f_4) {
                getItemsFieldBuilder();
                getLabelsFieldBuilder();
                getOptionsFieldBuilder();
            }
        }

        public Builder clone()
        {
            return (Builder)super.clone();
        }

        public final Builder b(w1 unknownFields)
        {
            return (Builder)super.b(unknownFields);
        }

        public final Builder a(w1 unknownFields)
        {
            super.a(unknownFields);
            return this;
        }

        public Builder a(f.d.i.o.g field, Object value)
        {
            super.a(field, value);
            return this;
        }

        public Builder b(f.d.i.o.g field, Object value)
        {
            super.b(field, value);
            return this;
        }

        public Settings b()
        {
            return Settings.getDefaultInstance();
        }

        public Settings B()
        {
            Settings result = D();
            if (!result.a())
                throw f.d.i.a.a_2.b(result);
            else
                return result;
        }

        public Settings D()
        {
            Settings result = new Settings(this);
            result.name_ = name_;
            if (timeoutBuilder_ == null)
                result.timeout_ = timeout_;
            else
                result.timeout_ = timeoutBuilder_.b();
            if (itemsBuilder_ == null) {
                if ((bitField0_ & 1) != 0) {
                    items_ = Collections.unmodifiableList(items_);
                    bitField0_ &= -2;
                }
                result.items_ = items_;
            } else {
                result.items_ = itemsBuilder_.b();
            }
            result.enabled_ = enabled_;
            if (labelsBuilder_ == null) {
                if ((bitField0_ & 2) != 0) {
                    labels_ = Collections.unmodifiableList(labels_);
                    bitField0_ &= -3;
                }
                result.labels_ = labels_;
            } else {
                result.labels_ = labelsBuilder_.b();
            }
            if (extraBuilder_ == null)
                result.extra_ = extra_;
            else
                result.extra_ = extraBuilder_.b();
            if ((bitField0_ & 4) != 0) {
                tags_ = tags_.h();
                bitField0_ &= -5;
            }
            result.tags_ = tags_;
            if (metaBuilder_ == null)
                result.meta_ = meta_;
            else
                result.meta_ = (Meta)metaBuilder_.b();
            if (optionsBuilder_ == null) {
                if ((bitField0_ & 8) != 0) {
                    options_ = Collections.unmodifiableList(options_);
                    bitField0_ &= -9;
                }
                result.options_ = options_;
            } else {
                result.options_ = optionsBuilder_.b();
            }
            result.attributes_ = internalGetAttributes();
            result.attributes_.i();
            j();
            return result;
        }

        public Settings.Builder mergeFrom(Settings other)
        {
            if (other == Settings.getDefaultInstance())
                return this;
            if (!other.getName().isEmpty()) {
                name_ = other.name_;
                k();
            }
            if (other.hasTimeout())
                mergeTimeout(other.getTimeout());
            if (itemsBuilder_ == null) {
                if (!other.items_.isEmpty()) {
                    if (items_.isEmpty()) {
                        items_ = other.items_;
                        bitField0_ &= -2;
                    } else {
                        ensureItemsIsMutable();
                        items_.addAll(other.items_);
                    }
                    k();
                }
            } else
            if (!other.items_.isEmpty()) {
                if (itemsBuilder_.d()) {
                    itemsBuilder_.c();
                    itemsBuilder_ = null;
                    items_ = other.items_;
                    bitField0_ &= -2;
                    itemsBuilder_ = f.d.i.g0.f_4 ? getItemsFieldBuilder() : null;
                } else {
                    itemsBuilder_.a(other.items_);
                }
            }
            if (other.getEnabled())
                setEnabled(other.getEnabled());
            if (labelsBuilder_ == null) {
                if (!other.labels_.isEmpty()) {
                    if (labels_.isEmpty()) {
                        labels_ = other.labels_;
                        bitField0_ &= -3;
                    } else {
                        ensureLabelsIsMutable();
                        labels_.addAll(other.labels_);
                    }
                    k();
                }
            } else
            if (!other.labels_.isEmpty()) {
                if (labelsBuilder_.d()) {
                    labelsBuilder_.c();
                    labelsBuilder_ = null;
                    labels_ = other.labels_;
                    bitField0_ &= -3;
                    labelsBuilder_ = f.d.i.g0.f_4 ? getLabelsFieldBuilder() : null;
                } else {
                    labelsBuilder_.a(other.labels_);
                }
            }
            if (other.hasExtra())
                mergeExtra(other.getExtra());
            if (!other.tags_.isEmpty()) {
                if (tags_.isEmpty()) {
                    tags_ = other.tags_;
                    bitField0_ &= -5;
                } else {
                    ensureTagsIsMutable();
                    tags_.addAll(other.tags_);
                }
                k();
            }
            if (other.hasMeta())
                mergeMeta(other.getMeta());
            if (optionsBuilder_ == null) {
                if (!other.options_.isEmpty()) {
                    if (options_.isEmpty()) {
                        options_ = other.options_;
                        bitField0_ &= -9;
                    } else {
                        ensureOptionsIsMutable();
                        options_.addAll(other.options_);
                    }
                    k();
                }
            } else
            if (!other.options_.isEmpty()) {
                if (optionsBuilder_.d()) {
                    optionsBuilder_.c();
                    optionsBuilder_ = null;
                    options_ = other.options_;
                    bitField0_ &= -9;
                    optionsBuilder_ = f.d.i.g0.f_4 ? getOptionsFieldBuilder() : null;
                } else {
                    optionsBuilder_.a(other.options_);
                }
            }
            internalGetMutableAttributes().a(other.internalGetAttributes());
            b(other.e_3);
            k();
            return this;
        }

        public Builder a(f.d.i.w0 other)
        {
            mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(f.d.i.w0 other)
        {
            if (other instanceof Settings)
                return mergeFrom((Settings)other);
            super.a(other);
            return this;
        }

        public Builder a(f.d.i.k input, f.d.i.y_2 extensionRegistry)
            throws IOException
        {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        public Builder mergeFrom(f.d.i.k input, f.d.i.y_2 extensionRegistry)
            throws IOException
        {
            Settings parsedMessage = null;
            try
            {
                parsedMessage = (Settings)Settings.PARSER.b(input, extensionRegistry);
            }
            catch (f.d.i.j0 e) {
                parsedMessage = (Settings)e.a();
                throw e.b();
            }
            finally {
                if (parsedMessage != null)
                    mergeFrom(parsedMessage);
            }
            return this;
        }

        private void ensureItemsIsMutable() {
            if ((bitField0_ & 1) == 0) {
                items_ = new ArrayList<>(items_);
                bitField0_ |= 1;
            }
        }

        private f.d.i.j1<Entry, Entry.Builder, EntryOrBuilder> getItemsFieldBuilder() {
            if (itemsBuilder_ == null) {
                itemsBuilder_ = new f.d.i.j1<>(items_, (bitField0_ & 1) != 0, g(), i());
                items_ = null;
            }
            return itemsBuilder_;
        }

        private f.d.i.j1<Label, Label.Builder, LabelOrBuilder> getLabelsFieldBuilder() {
            if (labelsBuilder_ == null) {
                labelsBuilder_ = new f.d.i.j1<>(labels_, (bitField0_ & 2) != 0, g(), i());
                labels_ = null;
            }
            return labelsBuilder_;
        }

        private f.d.i.j1<Option, Option.Builder, OptionOrBuilder> getOptionsFieldBuilder() {
            if (optionsBuilder_ == null) {
                optionsBuilder_ = new f.d.i.j1<>(options_, (bitField0_ & 8) != 0, g(), i());
                options_ = null;
            }
            return optionsBuilder_;
        }

        public Builder mergeTimeout(f.d.k.a value)
        {
            if (timeoutBuilder_ == null) {
                if (timeout_ != null) {
                    f.d.k.a.b_2 merged = f.d.k.a.b(timeout_);
                    merged.a(value);
                    timeout_ = merged.D();
                } else {
                    timeout_ = value;
                }
                k();
            } else {
                timeoutBuilder_.a(value);
            }
            return this;
        }

        public Builder setEnabled(boolean value)
        {
            enabled_ = value;
            k();
            return this;
        }

        public Builder mergeExtra(f.d.i.m1 value)
        {
            if (extraBuilder_ == null) {
                if (extra_ != null) {
                    f.d.i.m1.b_2 merged = f.d.i.m1.c(extra_);
                    merged.a(value);
                    extra_ = merged.D();
                } else {
                    extra_ = value;
                }
                k();
            } else {
                extraBuilder_.a(value);
            }
            return this;
        }

        public Builder mergeMeta(Meta value)
        {
            if (metaBuilder_ == null) {
                if (meta_ != null) {
                    Meta.Builder merged = Meta.b(meta_);
                    merged.a(value);
                    meta_ = merged.D();
                } else {
                    meta_ = value;
                }
                k();
            } else {
                metaBuilder_.a(value);
            }
            return this;
        }

        private void ensureTagsIsMutable() {
            if ((bitField0_ & 4) == 0) {
                tags_ = new f.d.i.m0(tags_);
                bitField0_ |= 4;
            }
        }

        private void ensureLabelsIsMutable() {
            if ((bitField0_ & 2) == 0) {
                labels_ = new ArrayList<>(labels_);
                bitField0_ |= 2;
            }
        }

        private void ensureOptionsIsMutable() {
            if ((bitField0_ & 8) == 0) {
                options_ = new ArrayList<>(options_);
                bitField0_ |= 8;
            }
        }
    }


}
