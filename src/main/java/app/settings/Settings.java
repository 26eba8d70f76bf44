/*
 * Holds one settings record as an immutable Protocol Buffers message and converts it to and from
 * the binary wire format. Bytes come in through PARSER, whose parsePartialFrom runs the stream
 * constructor: it reads one tagged field at a time and wraps each repeated list it filled in an
 * unmodifiable view at the end. writeTo and getSerializedSize emit the same fields in ascending
 * field-number order and skip values left at their defaults. Changes go through the nested
 * Builder, which copies a possibly shared list before it mutates it, and buildPartial hands its
 * state to a new message. One shared default instance backs newBuilder, getDefaultInstance and the
 * getters of absent message fields.
 */
package app.settings;

import com.google.protobuf.WireFormat;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Instances are never changed after construction, which is what lets getSerializedSize and
 * hashCode cache their results and lets builders share its lists.
 */
public final class Settings extends com.google.protobuf.GeneratedMessageV3
    implements SettingsOrBuilder
{
    /**
     * Created in the static block after PARSER; all fields are empty, false or null, and toBuilder
     * compares against it by identity.
     */
    private static final Settings defaultInstance;
    /**
     * -1 means not yet computed and 1 means initialized; isInitialized reads and fills it.
     */
    private byte memoizedIsInitialized;
    /**
     * Holds either a String or a UTF-8 ByteString; getName and getNameBytes convert on demand and
     * store the converted form back, which is why the field is volatile.
     */
    private volatile Object name_;
    private boolean enabled_;
    /**
     * Null means field 10 is absent; hasMeta tests for null and getMeta substitutes the default
     * instance.
     */
    private Meta meta_;
    /**
     * Starts as the shared empty list and is replaced by an unmodifiable list once filled, so
     * callers of getItemsList cannot change it.
     */
    private List<Entry> items_;
    /**
     * Field 2; null means absent, and hasTimeout and getTimeout follow the same null rule as
     * meta_.
     */
    private com.google.type.LatLng timeout_;
    private List<Label> labels_;
    private com.google.protobuf.Struct extra_;
    /**
     * Elements may be stored as String or ByteString; getRaw returns whichever form is stored, and
     * writeTo passes it along unconverted.
     */
    private com.google.protobuf.LazyStringList tags_;
    private List<Option> options_;
    /**
     * Stays null when no field-14 entry was parsed or built; internalGetAttributes then returns an
     * empty map field.
     */
    private com.google.protobuf.MapField<String, String> attributes_;
    /**
     * Assigned in the static block before defaultInstance, and shared by getParserForType and
     * parser().
     */
    private static final com.google.protobuf.Parser<Settings> PARSER;

    /**
     * Used by Builder.buildPartial, which then assigns every field directly; the -1 makes
     * isInitialized evaluate afresh for the new object.
     */
    private Settings(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        memoizedIsInitialized = -1;
    }

    /**
     * Puts every field at its default, so the stream constructor, which calls this first, only
     * overwrites fields that appear in the input.
     */
    private Settings() {
        memoizedIsInitialized = -1;
        name_ = "";
        items_ = Collections.emptyList();
        labels_ = Collections.emptyList();
        tags_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        options_ = Collections.emptyList();
    }

    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    /**
     * Parses fields until tag 0 (end of input) or an end-group tag, in whatever order they appear;
     * a field seen twice is handled by its type, with the last scalar winning, repeated values
     * appended and message fields merged.
     */
    private Settings(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException
    {
        this();
        // A null registry is rejected before any bytes are read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFieldsBuilder;
        // Bit 1 marks items_, 2 labels_, 4 tags_, 8 options_ and 0x10 attributes_ as already
        // replaced by a fresh list or map for this parse, so the shared empty defaults are never
        // added to.
        int mutable_bitField0_;
        unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        mutable_bitField0_ = 0;
        boolean done = false;
        int tag;
        try {
            do {
                // The loop leaves only through this check, so the tag that set done is fully
                // handled before the exit.
                if (done)
                    break;
                tag = input.readTag();
                // Each tag is the field number shifted left by three bits, ORed with the wire
                // type; for example 98 is 12 * 8 + 2, meaning field 12 (tags) with
                // length-delimited wire type 2.
                switch (tag) {
                // readTag returns 0 at the end of the input, which ends the message.
                case 0: // '\0'
                    done = true;
                    break;

                default:
                    // Unrecognized tags are kept in unknownFieldsBuilder so they are written back
                    // out by writeTo; a false result, returned for an end-group tag, stops the
                    // loop.
                    if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag))
                        done = true;
                    break;

                case 10: // '\n'
                    name_ = input.readStringRequireUtf8();
                    break;

                case 18: // '\022'
                    // If field 2 occurs again, the earlier value is turned into a builder so the
                    // new occurrence is merged into it rather than replacing it.
                    com.google.type.LatLng.Builder subBuilder = null;
                    if (timeout_ != null) {
                        subBuilder = timeout_.toBuilder();
                    }
                    timeout_ = input.readMessage(com.google.type.LatLng.parser(), extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.mergeFrom(timeout_);
                        timeout_ = subBuilder.buildPartial();
                    }
                    break;

                case 26: // '\032'
                    // The first item replaces the shared empty list with a fresh ArrayList; later
                    // items are appended to that same list.
                    if ((mutable_bitField0_ & 1) == 0) {
                        items_ = new ArrayList<>();
                        mutable_bitField0_ |= 1;
                    }
                    items_.add(input.readMessage(Entry.parser(), extensionRegistry));
                    break;

                case 32: // ' '
                    // Field 4 uses varint wire type 0, hence tag 32 = 4 * 8 + 0.
                    enabled_ = input.readBool();
                    break;

                case 42: // '*'
                    if ((mutable_bitField0_ & 2) == 0) {
                        labels_ = new ArrayList<>();
                        mutable_bitField0_ |= 2;
                    }
                    labels_.add(input.readMessage(Label.parser(), extensionRegistry));
                    break;

                case 50: // '2'
                    // Same merge-on-repeat rule as field 2: a second field-6 value is merged into
                    // the Struct already read.
                    com.google.protobuf.Struct.Builder extraSubBuilder = null;
                    if (extra_ != null) {
                        extraSubBuilder = extra_.toBuilder();
                    }
                    extra_ = input.readMessage(com.google.protobuf.Struct.parser(), extensionRegistry);
                    if (extraSubBuilder != null) {
                        extraSubBuilder.mergeFrom(extra_);
                        extra_ = extraSubBuilder.buildPartial();
                    }
                    break;

                case 82: // 'R'
                    // Field 10 gives tag 82 = 10 * 8 + 2; a repeated occurrence is merged into the
                    // Meta already held.
                    Meta.Builder metaSubBuilder = null;
                    if (meta_ != null) {
                        metaSubBuilder = meta_.toBuilder();
                    }
                    meta_ = input.readMessage(Meta.parser(), extensionRegistry);
                    if (metaSubBuilder != null) {
                        metaSubBuilder.mergeFrom(meta_);
                        meta_ = metaSubBuilder.buildPartial();
                    }
                    break;

                case 98: // 'b'
                    // The string is read and checked as UTF-8 before the list is created, so a
                    // read failure leaves tags_ untouched.
                    String s = input.readStringRequireUtf8();
                    if ((mutable_bitField0_ & 4) == 0) {
                        tags_ = new com.google.protobuf.LazyStringArrayList();
                        mutable_bitField0_ |= 4;
                    }
                    tags_.add(s);
                    break;

                case 106: // 'j'
                    if ((mutable_bitField0_ & 8) == 0) {
                        options_ = new ArrayList<>();
                        mutable_bitField0_ |= 8;
                    }
                    options_.add((Option)input.readMessage(Option.parser(), extensionRegistry));
                    break;

                case 114: // 'r'
                    // Each map entry arrives as a small nested message holding one key and one
                    // value; put lets a later entry with the same key overwrite an earlier one, so
                    // two entries for key k with values x then y leave k mapped to y.
                    if ((mutable_bitField0_ & 0x10) == 0) {
                        attributes_ = com.google.protobuf.MapField.newMapField(Defaults.defaultEntry);
                        mutable_bitField0_ |= 0x10;
                    }
                    com.google.protobuf.MapEntry attributesEntry = input.readMessage(Defaults.defaultEntry.getParserForType(), extensionRegistry);
                    ((Map) attributes_.getMutableMap()).put(attributesEntry.getKey(), attributesEntry.getValue());
                    break;
                }
            } while (true);
        }
        catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Attaching the partly filled message lets callers such as Builder.mergeFrom recover
            // the fields read before the failure.
            e.setUnfinishedMessage(this);
            throw e;
        }
        catch (IOException e) {
            // Any other I/O failure is wrapped so that callers see only
            // InvalidProtocolBufferException, with the partial message attached as well.
            com.google.protobuf.InvalidProtocolBufferException wrapped = new com.google.protobuf.InvalidProtocolBufferException(e);
            wrapped.setUnfinishedMessage(this);
            throw wrapped;
        }
        finally {
            // Runs on success and on failure alike, so even a partial message exposes only
            // unmodifiable lists; lists never filled keep their shared empty defaults.
            if ((mutable_bitField0_ & 1) != 0) {
                items_ = Collections.unmodifiableList(items_);
            }
            if ((mutable_bitField0_ & 2) != 0) {
                labels_ = Collections.unmodifiableList(labels_);
            }
            if ((mutable_bitField0_ & 4) != 0) {
                tags_ = tags_.getUnmodifiableView();
            }
            if ((mutable_bitField0_ & 8) != 0) {
                options_ = Collections.unmodifiableList(options_);
            }
            // Unknown fields are frozen here, also on failure, so writeTo can re-emit them in the
            // order they were read.
            unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor()
    {
        return SettingsProto.settingsDescriptor;
    }

    /**
     * ensureFieldAccessorsInitialized binds the reflection table to this class and Builder on
     * first use; later calls return the already bound table.
     */
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
    {
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = SettingsProto.settingsFieldAccessorTable;
        fieldAccessorTable.ensureFieldAccessorsInitialized(Settings.class, Builder.class);
        return fieldAccessorTable;
    }

    public com.google.protobuf.Parser<Settings> getParserForType()
    {
        return PARSER;
    }

    public static com.google.protobuf.Parser<Settings> parser()
    {
        return PARSER;
    }

    /**
     * Returns the shared empty map field when nothing was set, so callers never see null.
     */
    private com.google.protobuf.MapField<String, String> internalGetAttributes() {
        if (attributes_ == null)
            return com.google.protobuf.MapField.emptyMapField(Defaults.defaultEntry);
        return attributes_;
    }

    /**
     * Reflection-based map access reaches attributes only through field number 14; any other
     * number throws a RuntimeException naming it.
     */
    protected com.google.protobuf.MapField internalGetMapField(int number) {
        switch (number) {
        case 14: // '\016'
            return internalGetAttributes();
        }
        throw new RuntimeException((new StringBuilder()).append("Invalid map field number: ").append(number).toString());
    }

    /**
     * A ByteString stored by parsing or getNameBytes is decoded once here and the String replaces
     * it, so repeated calls do not decode again.
     */
    public String getName() {
        Object ref = name_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
            String s = bs.toStringUtf8();
            name_ = s;
            return s;
        }
    }

    /**
     * The reverse conversion of getName: the String is encoded as UTF-8 once and the ByteString is
     * kept for later calls, including writeTo and getSerializedSize.
     */
    public com.google.protobuf.ByteString getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
            name_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString)ref;
        }
    }

    public boolean hasTimeout()
    {
        return timeout_ != null;
    }

    /**
     * Never returns null; an absent field yields the LatLng default instance, so use hasTimeout to
     * tell absent from default.
     */
    public com.google.type.LatLng getTimeout() {
        return timeout_ != null ? timeout_ : com.google.type.LatLng.getDefaultInstance();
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

    public com.google.protobuf.Struct getExtra() {
        return extra_ != null ? extra_ : com.google.protobuf.Struct.getDefaultInstance();
    }

    public com.google.protobuf.ProtocolStringList getTagsList() {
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
        return meta_ != null ? meta_ : Meta.getDefaultInstance();
    }

    public List<Option> getOptionsList() {
        return options_;
    }

    public int getOptionsCount() {
        return options_.size();
    }

    /**
     * Declares no required fields to check: the first call records 1 and returns true, and later
     * calls return the stored answer.
     */
    public final boolean isInitialized() {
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

    /**
     * Fields at their default value (empty name, false enabled, null messages, empty lists or map)
     * are skipped, so the default instance writes only its unknown fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws IOException
    {
        // getNameBytes is called first so name_ holds its encoded form before writeString reads
        // it.
        if (!getNameBytes().isEmpty())
            com.google.protobuf.GeneratedMessageV3.writeString(output, 1, name_);
        if (timeout_ != null)
            output.writeMessage(2, getTimeout());
        // One element per repeated message gets its own field-3 record, in list order.
        int i = 0;
        for (; i < items_.size(); i++)
            output.writeMessage(3, items_.get(i));

        if (enabled_)
            output.writeBool(4, enabled_);
        for (i = 0; i < labels_.size(); i++)
            output.writeMessage(5, labels_.get(i));

        if (extra_ != null)
            output.writeMessage(6, getExtra());
        if (meta_ != null)
            output.writeMessage(10, getMeta());
        // getRaw passes the stored String or ByteString through without forcing a conversion.
        for (i = 0; i < tags_.size(); i++)
            com.google.protobuf.GeneratedMessageV3.writeString(output, 12, tags_.getRaw(i));

        for (i = 0; i < options_.size(); i++)
            output.writeMessage(13, options_.get(i));

        // Writes one field-14 record per map entry, each holding a key and value pair.
        com.google.protobuf.GeneratedMessageV3.serializeStringMapTo(output, internalGetAttributes(), Defaults.defaultEntry, 14);
        // Unknown fields go last, after every known field.
        unknownFields.writeTo(output);
    }

    /**
     * Must count exactly the bytes writeTo emits; the cached total in memoizedSize is valid
     * because the message never changes after construction.
     */
    public int getSerializedSize() {
        // -1 means the size has not been computed yet.
        int size = memoizedSize;
        if (size != -1)
            return size;
        size = 0;
        if (!getNameBytes().isEmpty())
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, name_);
        if (timeout_ != null)
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, getTimeout());
        for (int i = 0; i < items_.size(); i++)
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, items_.get(i));

        if (enabled_)
            size += com.google.protobuf.CodedOutputStream.computeBoolSize(4, enabled_);
        for (int i = 0; i < labels_.size(); i++)
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, labels_.get(i));

        if (extra_ != null)
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(6, getExtra());
        if (meta_ != null)
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(10, getMeta());
        // Tag bytes for field 12 are added separately from the string bodies summed here.
        int dataSize = 0;
        for (int i = 0; i < tags_.size(); i++)
            dataSize += com.google.protobuf.GeneratedMessageV3.computeStringSizeNoTag(tags_.getRaw(i));

        size += dataSize;
        // Each field-12 record needs one tag byte, since tag 98 fits in a single varint byte;
        // three tags therefore add 3 bytes on top of dataSize.
        size += 1 * getTagsList().size();
        for (int i = 0; i < options_.size(); i++)
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(13, options_.get(i));

        // Each entry is rebuilt as a map entry message so its length prefix and key and value
        // records are counted exactly as serializeStringMapTo writes them.
        for (java.util.Map.Entry entry : internalGetAttributes().getMap().entrySet()) {
            com.google.protobuf.MapEntry.Builder attributesEntry = Defaults.defaultEntry.newBuilderForType();
            attributesEntry.setKey(entry.getKey());
            attributesEntry.setValue(entry.getValue());
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(14, attributesEntry.build());
        }

        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Message fields compare presence first, so an absent field never equals one set to its
     * default; unknown fields also take part in the comparison.
     */
    public boolean equals(Object obj)
    {
        if (obj == this)
            return true;
        // Objects that are not Settings are handed to the superclass comparison.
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
        // Map equality ignores entry order.
        if (!internalGetAttributes().equals(other.internalGetAttributes()))
            return false;
        return unknownFields.equals(other.unknownFields);
    }

    /**
     * Mixes the descriptor, each present field's number and its value; absent message fields and
     * empty lists or map add nothing, while name and enabled are always mixed in.
     */
    public int hashCode()
    {
        // 0 means not yet computed, so a hash that happens to come out as 0 is recomputed on every
        // call.
        if (memoizedHashCode != 0)
            return memoizedHashCode;
        int hash = 41;
        // Including the descriptor keeps equal-looking messages of different types apart.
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
        hash = 53 * hash + com.google.protobuf.Internal.hashBoolean(getEnabled());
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
        if (!internalGetAttributes().getMap().isEmpty()) {
            hash = 37 * hash + 14;
            hash = 53 * hash + internalGetAttributes().hashCode();
        }
        // Unknown fields are mixed in last, matching their role in equals.
        hash = 29 * hash + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static Settings getDefaultInstance()
    {
        return defaultInstance;
    }

    public Settings getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public Builder newBuilderForType()
    {
        return newBuilder();
    }

    /**
     * Starts from the default instance, so toBuilder takes its fresh-builder branch.
     */
    public static Builder newBuilder()
    {
        return ((Builder) (defaultInstance.toBuilder()));
    }

    /**
     * The prototype's fields are merged into a fresh builder, and the prototype itself is left
     * unchanged.
     */
    public static Builder newBuilder(Settings prototype)
    {
        Builder builder = defaultInstance.toBuilder();
        builder.mergeFrom(prototype);
        return builder;
    }

    /**
     * The default instance gets a fresh builder directly, since merging it would copy nothing; any
     * other message is merged into a new builder.
     */
    public Builder toBuilder()
    {
        return this != defaultInstance ? ((Builder) (new Builder())).mergeFrom(this) : new Builder();
    }

    /**
     * The parent is notified through onChanged when this builder changes, so an enclosing builder
     * knows its nested value is stale.
     */
    protected Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent)
    {
        return new Builder(parent);
    }

    /**
     * PARSER is assigned before defaultInstance is constructed.
     */
    static 
    {
        // parsePartialFrom runs the stream constructor; on failure the partial message travels
        // inside the thrown exception.
        PARSER = new com.google.protobuf.AbstractParser<Settings>() {

            public Settings parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException
            {
                return new Settings(input, extensionRegistry);
            }

        };
        defaultInstance = new Settings();
    }

    /**
     * Holding the map entry prototype in its own nested class defers creating it until attributes
     * are first used.
     */
    private static final class Defaults {
        static final com.google.protobuf.MapEntry<String, String> defaultEntry;

        static 
        {
            // Describes the attributes entries as a string key and a string value, each defaulting
            // to the empty string.
            defaultEntry = com.google.protobuf.MapEntry.newDefaultInstance(SettingsProto.attributesEntryDescriptor, WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
        }
    }

    /**
     * Mutable counterpart of Settings; buildPartial copies its current state into a new message,
     * and the builder can keep being changed after that without affecting the built result.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder
        implements SettingsOrBuilder
    {

        /**
         * Bit 1 says items_ is a private mutable copy, 2 labels_, 4 tags_, 8 options_; a clear bit
         * means the list may be shared with a message or the default and must be copied before any
         * change.
         */
        private int bitField0_;
        private Object name_;
        /**
         * Once created, this takes ownership of the items and items_ is set to null, so every
         * items path checks itemsBuilder_ first.
         */
        private com.google.protobuf.RepeatedFieldBuilderV3<Entry, Entry.Builder, EntryOrBuilder> itemsBuilder_;
        private List<Entry> items_;
        /**
         * Used while timeoutBuilder_ is null; when a field builder exists it holds the value
         * instead.
         */
        private com.google.type.LatLng timeout_;
        private com.google.protobuf.SingleFieldBuilderV3<com.google.type.LatLng, com.google.type.LatLng.Builder, com.google.type.LatLngOrBuilder> timeoutBuilder_;
        private boolean enabled_;
        private com.google.protobuf.Struct extra_;
        private com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.Struct, com.google.protobuf.Struct.Builder, com.google.protobuf.StructOrBuilder> extraBuilder_;
        private com.google.protobuf.RepeatedFieldBuilderV3<Label, Label.Builder, LabelOrBuilder> labelsBuilder_;
        private List<Label> labels_;
        private com.google.protobuf.LazyStringList tags_;
        private Meta meta_;
        private com.google.protobuf.SingleFieldBuilderV3<Meta, Meta.Builder, MetaOrBuilder> metaBuilder_;
        private com.google.protobuf.RepeatedFieldBuilderV3<Option, Option.Builder, OptionOrBuilder> optionsBuilder_;
        private List<Option> options_;
        /**
         * Null until a map is needed; internalGetMutableAttributes creates or copies it on demand.
         */
        private com.google.protobuf.MapField<String, String> attributes_;

        public com.google.protobuf.Descriptors.Descriptor getDescriptorForType()
        {
            return SettingsProto.settingsDescriptor;
        }

        private com.google.protobuf.MapField<String, String> internalGetAttributes() {
            if (attributes_ == null)
                return com.google.protobuf.MapField.emptyMapField(Defaults.defaultEntry);
            return attributes_;
        }

        /**
         * Calls onChanged, then creates the map, or copies it if buildPartial has already made it
         * immutable, so a built message's map is never changed afterwards.
         */
        private com.google.protobuf.MapField<String, String> internalGetMutableAttributes() {
            onChanged();
            if (attributes_ == null)
                attributes_ = com.google.protobuf.MapField.newMapField(Defaults.defaultEntry);
            if (!attributes_.isMutable())
                attributes_ = attributes_.copy();
            return attributes_;
        }

        protected com.google.protobuf.MapField internalGetMapField(int number) {
            switch (number) {
            case 14: // '\016'
                return internalGetAttributes();
            }
            throw new RuntimeException((new StringBuilder()).append("Invalid map field number: ").append(number).toString());
        }

        /**
         * Reflection-based writes to field 14 land in the mutable copy; any other number throws.
         */
        protected com.google.protobuf.MapField internalGetMutableMapField(int number) {
            switch (number) {
            case 14: // '\016'
                return internalGetMutableAttributes();
            }
            throw new RuntimeException((new StringBuilder()).append("Invalid map field number: ").append(number).toString());
        }

        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
        {
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = SettingsProto.settingsFieldAccessorTable;
            fieldAccessorTable.ensureFieldAccessorsInitialized(Settings.class, Builder.class);
            return fieldAccessorTable;
        }

        /**
         * Starts from the same defaults as the message; the shared empty lists are replaced only
         * when something is added.
         */
        private Builder()
        {
            name_ = "";
            items_ = Collections.emptyList();
            labels_ = Collections.emptyList();
            tags_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            options_ = Collections.emptyList();
            // When the global alwaysUseFieldBuilders flag is set, the three repeated fields switch
            // to their field builders at once.
            maybeForceBuilderInitialization();
        }

        private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent)
        {
            super(parent);
            name_ = "";
            items_ = Collections.emptyList();
            labels_ = Collections.emptyList();
            tags_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            options_ = Collections.emptyList();
            maybeForceBuilderInitialization();
        }

        /**
         * Only the items, labels and options lists are moved into field builders here.
         */
        private void maybeForceBuilderInitialization()
        {
            if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
                getItemsFieldBuilder();
                getLabelsFieldBuilder();
                getOptionsFieldBuilder();
            }
        }

        /**
         * Delegates to the superclass clone and narrows the return type to Builder.
         */
        public Builder clone()
        {
            return (Builder)super.clone();
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields)
        {
            return (Builder)super.mergeUnknownFields(unknownFields);
        }

        public final Builder setUnknownFields(UnknownFieldSet unknownFields)
        {
            super.setUnknownFields(unknownFields);
            return this;
        }

        public Builder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value)
        {
            super.addRepeatedField(field, value);
            return this;
        }

        public Builder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value)
        {
            super.setField(field, value);
            return this;
        }

        public Settings getDefaultInstanceForType()
        {
            return Settings.getDefaultInstance();
        }

        /**
         * The result of buildPartial starts with memoizedIsInitialized at -1, so isInitialized
         * computes it and reports true.
         */
        public Settings build()
        {
            Settings result = buildPartial();
            if (!result.isInitialized())
                throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
            else
                return result;
        }

        /**
         * Each field is taken from its field builder when one exists and from the plain field
         * otherwise.
         */
        public Settings buildPartial()
        {
            // The private constructor links the result to this builder's unknown fields through
            // the superclass.
            Settings result = new Settings(this);
            result.name_ = name_;
            if (timeoutBuilder_ == null)
                result.timeout_ = timeout_;
            else
                result.timeout_ = timeoutBuilder_.build();
            if (itemsBuilder_ == null) {
                // The list is wrapped once and bit 1 cleared, so the result and the builder share
                // the same unmodifiable list and the next change to items makes a fresh copy.
                if ((bitField0_ & 1) != 0) {
                    items_ = Collections.unmodifiableList(items_);
                    bitField0_ &= -2;
                }
                result.items_ = items_;
            } else {
                result.items_ = itemsBuilder_.build();
            }
            result.enabled_ = enabled_;
            if (labelsBuilder_ == null) {
                if ((bitField0_ & 2) != 0) {
                    labels_ = Collections.unmodifiableList(labels_);
                    bitField0_ &= -3;
                }
                result.labels_ = labels_;
            } else {
                result.labels_ = labelsBuilder_.build();
            }
            if (extraBuilder_ == null)
                result.extra_ = extra_;
            else
                result.extra_ = extraBuilder_.build();
            // Same hand-off for tags: after this, the builder's tags_ is an unmodifiable view
            // shared with the result until ensureTagsIsMutable copies it.
            if ((bitField0_ & 4) != 0) {
                tags_ = tags_.getUnmodifiableView();
                bitField0_ &= -5;
            }
            result.tags_ = tags_;
            if (metaBuilder_ == null)
                result.meta_ = meta_;
            else
                result.meta_ = (Meta)metaBuilder_.build();
            if (optionsBuilder_ == null) {
                if ((bitField0_ & 8) != 0) {
                    options_ = Collections.unmodifiableList(options_);
                    bitField0_ &= -9;
                }
                result.options_ = options_;
            } else {
                result.options_ = optionsBuilder_.build();
            }
            // When attributes_ is null, the result gets the shared empty map field.
            result.attributes_ = internalGetAttributes();
            // After this the map belongs to the built message; a later change through the builder
            // goes through internalGetMutableAttributes, which copies it first.
            result.attributes_.makeImmutable();
            // onBuilt lets the superclass record that the builder's state has been built.
            onBuilt();
            return result;
        }

        /**
         * Scalars are copied only when other's value is not the default, message fields are merged
         * recursively, lists are appended and map entries from other overwrite equal keys.
         */
        public Settings.Builder mergeFrom(Settings other)
        {
            // Merging the default instance changes nothing and skips every per-field check.
            if (other == Settings.getDefaultInstance())
                return this;
            // Copies the raw name_ form, String or ByteString, without converting it.
            if (!other.getName().isEmpty()) {
                name_ = other.name_;
                onChanged();
            }
            // Merges into any existing timeout value instead of replacing it.
            if (other.hasTimeout())
                mergeTimeout(other.getTimeout());
            if (itemsBuilder_ == null) {
                if (!other.items_.isEmpty()) {
                    // An empty list adopts other's unmodifiable list directly, and bit 1 is
                    // cleared so a later add copies it first.
                    if (items_.isEmpty()) {
                        items_ = other.items_;
                        bitField0_ &= -2;
                    } else {
                        // Example: with items [A] here and [B, C] in other, the list is copied and
                        // the result is [A, B, C].
                        ensureItemsIsMutable();
                        items_.addAll(other.items_);
                    }
                    onChanged();
                }
            } else
            if (!other.items_.isEmpty()) {
                // An empty field builder is disposed so the cheaper list-sharing path can be used;
                // it is recreated only if the global flag demands field builders.
                if (itemsBuilder_.isEmpty()) {
                    itemsBuilder_.dispose();
                    itemsBuilder_ = null;
                    items_ = other.items_;
                    bitField0_ &= -2;
                    itemsBuilder_ = com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ? getItemsFieldBuilder() : null;
                } else {
                    itemsBuilder_.addAllMessages(other.items_);
                }
            }
            // Only true is copied, because false is the default and would not count as a set
            // value.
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
                    onChanged();
                }
            } else
            if (!other.labels_.isEmpty()) {
                if (labelsBuilder_.isEmpty()) {
                    labelsBuilder_.dispose();
                    labelsBuilder_ = null;
                    labels_ = other.labels_;
                    bitField0_ &= -3;
                    labelsBuilder_ = com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ? getLabelsFieldBuilder() : null;
                } else {
                    labelsBuilder_.addAllMessages(other.labels_);
                }
            }
            if (other.hasExtra())
                mergeExtra(other.getExtra());
            // Tags have no field builder, so the share-or-copy rule applies directly to the
            // LazyStringList.
            if (!other.tags_.isEmpty()) {
                if (tags_.isEmpty()) {
                    tags_ = other.tags_;
                    bitField0_ &= -5;
                } else {
                    ensureTagsIsMutable();
                    tags_.addAll(other.tags_);
                }
                onChanged();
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
                    onChanged();
                }
            } else
            if (!other.options_.isEmpty()) {
                if (optionsBuilder_.isEmpty()) {
                    optionsBuilder_.dispose();
                    optionsBuilder_ = null;
                    options_ = other.options_;
                    bitField0_ &= -9;
                    optionsBuilder_ = com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ? getOptionsFieldBuilder() : null;
                } else {
                    optionsBuilder_.addAllMessages(other.options_);
                }
            }
            // Always calls onChanged and makes a mutable map, even when other has no entries.
            internalGetMutableAttributes().mergeFrom(other.internalGetAttributes());
            // Unknown fields from other are combined with this builder's own.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * Delegates to the generic mergeFrom(Message) and returns this builder.
         */
        public Builder a(com.google.protobuf.Message other)
        {
            mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(com.google.protobuf.Message other)
        {
            // A Settings argument takes the typed merge above; any other message goes through
            // descriptor-based merging in the superclass.
            if (other instanceof Settings)
                return mergeFrom((Settings)other);
            super.mergeFrom(other);
            return this;
        }

        /**
         * Delegates to mergeFrom for a stream and returns this builder.
         */
        public Builder a(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException
        {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        /**
         * Parses a complete message and merges it in; if parsing fails, whatever was read before
         * the failure is still merged before the exception propagates.
         */
        public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException
        {
            Settings parsedMessage = null;
            try
            {
                parsedMessage = (Settings)Settings.PARSER.parsePartialFrom(input, extensionRegistry);
            }
            catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // getUnfinishedMessage returns the partial message the stream constructor
                // attached; the exception is then rethrown, unwrapped to an IOException when it
                // wraps one.
                parsedMessage = (Settings)e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
            finally {
                // Runs on success and failure alike; parsedMessage stays null only when no partial
                // message was available.
                if (parsedMessage != null)
                    mergeFrom(parsedMessage);
            }
            return this;
        }

        /**
         * Copy-on-write step: the list is copied only when bit 1 shows it might be shared, and the
         * bit then marks the copy as owned here.
         */
        private void ensureItemsIsMutable() {
            if ((bitField0_ & 1) == 0) {
                items_ = new ArrayList<>(items_);
                bitField0_ |= 1;
            }
        }

        /**
         * Hands the current list to a new field builder, telling it through the bit whether that
         * list is already a private copy; items_ is nulled so the list is not used from two
         * places.
         */
        private com.google.protobuf.RepeatedFieldBuilderV3<Entry, Entry.Builder, EntryOrBuilder> getItemsFieldBuilder() {
            if (itemsBuilder_ == null) {
                itemsBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<>(items_, (bitField0_ & 1) != 0, getParentForChildren(), isClean());
                items_ = null;
            }
            return itemsBuilder_;
        }

        private com.google.protobuf.RepeatedFieldBuilderV3<Label, Label.Builder, LabelOrBuilder> getLabelsFieldBuilder() {
            if (labelsBuilder_ == null) {
                labelsBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<>(labels_, (bitField0_ & 2) != 0, getParentForChildren(), isClean());
                labels_ = null;
            }
            return labelsBuilder_;
        }

        private com.google.protobuf.RepeatedFieldBuilderV3<Option, Option.Builder, OptionOrBuilder> getOptionsFieldBuilder() {
            if (optionsBuilder_ == null) {
                optionsBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<>(options_, (bitField0_ & 8) != 0, getParentForChildren(), isClean());
                options_ = null;
            }
            return optionsBuilder_;
        }

        /**
         * With an existing value, the fields of value are merged over it through a LatLng builder;
         * with none, value is adopted as is.
         */
        public Builder mergeTimeout(com.google.type.LatLng value)
        {
            if (timeoutBuilder_ == null) {
                if (timeout_ != null) {
                    com.google.type.LatLng.Builder merged = com.google.type.LatLng.newBuilder(timeout_);
                    merged.mergeFrom(value);
                    timeout_ = merged.buildPartial();
                } else {
                    timeout_ = value;
                }
                onChanged();
            } else {
                timeoutBuilder_.mergeFrom(value);
            }
            return this;
        }

        /**
         * Setting false still counts as a change and calls onChanged, although writeTo later
         * leaves false out of the output.
         */
        public Builder setEnabled(boolean value)
        {
            enabled_ = value;
            onChanged();
            return this;
        }

        /**
         * Same merge rule as mergeTimeout, applied to the Struct.
         */
        public Builder mergeExtra(com.google.protobuf.Struct value)
        {
            if (extraBuilder_ == null) {
                if (extra_ != null) {
                    com.google.protobuf.Struct.Builder merged = com.google.protobuf.Struct.newBuilder(extra_);
                    merged.mergeFrom(value);
                    extra_ = merged.buildPartial();
                } else {
                    extra_ = value;
                }
                onChanged();
            } else {
                extraBuilder_.mergeFrom(value);
            }
            return this;
        }

        /**
         * Same merge rule again; with an existing Meta, set fields of value override it and the
         * rest is kept.
         */
        public Builder mergeMeta(Meta value)
        {
            if (metaBuilder_ == null) {
                if (meta_ != null) {
                    Meta.Builder merged = Meta.newBuilder(meta_);
                    merged.mergeFrom(value);
                    meta_ = merged.buildPartial();
                } else {
                    meta_ = value;
                }
                onChanged();
            } else {
                metaBuilder_.mergeFrom(value);
            }
            return this;
        }

        /**
         * LazyStringArrayList's copy constructor keeps each element in its stored String or
         * ByteString form.
         */
        private void ensureTagsIsMutable() {
            if ((bitField0_ & 4) == 0) {
                tags_ = new com.google.protobuf.LazyStringArrayList(tags_);
                bitField0_ |= 4;
            }
        }

        /**
         * Same copy-on-write rule as ensureItemsIsMutable, for labels under bit 2.
         */
        private void ensureLabelsIsMutable() {
            if ((bitField0_ & 2) == 0) {
                labels_ = new ArrayList<>(labels_);
                bitField0_ |= 2;
            }
        }

        /**
         * Same copy-on-write rule for options under bit 8.
         */
        private void ensureOptionsIsMutable() {
            if ((bitField0_ & 8) == 0) {
                options_ = new ArrayList<>(options_);
                bitField0_ |= 8;
            }
        }
    }


}
