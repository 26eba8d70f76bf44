/*
 * Holds an immutable protobuf message with two string fields, plus the builder that makes it. An
 * instance comes from one of two paths. PARSER runs the parsing constructor, which reads tags
 * until the input ends. Builder setters followed by buildPartial copy the builder's strings into a
 * new instance. writeTo and getSerializedSize both skip empty strings, so a field left at "" costs
 * no bytes and reads back as "". The size and hash are cached in inherited fields on first use,
 * which relies on the fields not changing after construction or buildPartial.
 */
package app.settings;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * The text input of a StreamInput (its text case, field 2): the typed query (field 1) and its
 * language code (field 2), e.g. "en-US".
 */
public final class Text extends GeneratedMessageV3 implements TextOrBuilder {
  /**
   * Every field is empty here; newBuilder starts from this instance, and mergeText returns early
   * when handed it.
   */
  private static final Text DEFAULT_INSTANCE = new Text();

  /**
   * Delegates to the parsing constructor; on failure the thrown exception carries whatever was
   * read so far.
   */
  private static final com.google.protobuf.Parser<Text> PARSER = new com.google.protobuf.AbstractParser<Text>() {
    @Override
    public Text parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new Text(input, extensionRegistry);
    }
  };

  /**
   * Holds "" rather than null until a value is parsed or built, so the isEmpty checks below never
   * see null.
   */
  private volatile String text_ = "";
  private volatile String languageCode_ = "";
  /**
   * -1 means not yet checked; isInitialized stores 1 because the message has no required fields.
   */
  private byte memoizedIsInitialized = -1;

  private Text(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private Text() {
  }

  private Text(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left by three, or-ed with the wire type: 10 is field 1
        // as length-delimited (1<<3|2), 18 is field 2 (2<<3|2), and 0 means the input has ended.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10:
            // Throws InvalidProtocolBufferException if the bytes are not valid UTF-8.
            text_ = input.readStringRequireUtf8();
            break;
          case 18:
            languageCode_ = input.readStringRequireUtf8();
            break;
          default:
            // Unrecognized fields are kept in unknownFields so writeTo emits them again; a false
            // result (an end-group tag) stops reading.
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so callers can inspect what was parsed before the
      // error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on failure too, so a partial message still has its unknown fields set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static Descriptors.Descriptor getDescriptor() {
    return SettingsProto.textDescriptor;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return SettingsProto.textFieldAccessorTable.ensureFieldAccessorsInitialized(Text.class, Builder.class);
  }

  /** <code>string text = 1;</code> */
  @Override
  public String getText() {
    return text_;
  }

  /** <code>string language_code = 2;</code> */
  @Override
  public String getLanguageCode() {
    return languageCode_;
  }

  @Override
  public final boolean isInitialized() {
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Empty strings are the default value and are left out of the output.
    if (!text_.isEmpty()) {
      output.writeString(1, text_);
    }
    if (!languageCode_.isEmpty()) {
      output.writeString(2, languageCode_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed. For example, text "hi" adds computeStringSize(1, "hi") = 1 tag
    // byte + 1 length byte + 2 = 4.
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (!text_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(1, text_);
    }
    if (!languageCode_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(2, languageCode_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof Text)) {
      // Non-Text objects fall back to the superclass comparison.
      return super.equals(obj);
    }
    Text other = (Text) obj;
    return text_.equals(other.text_) && languageCode_.equals(other.languageCode_)
        && unknownFields.equals(other.unknownFields);
  }

  @Override
  public int hashCode() {
    // 0 stands for "not computed", so a hash that truly comes out as 0 is recomputed on every
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes the descriptor, each field number and each value, so equal messages hash equally, as
    // equals requires.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + 1;
    hash = (53 * hash) + text_.hashCode();
    hash = (37 * hash) + 2;
    hash = (53 * hash) + languageCode_.hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static com.google.protobuf.Parser<Text> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<Text> getParserForType() {
    return PARSER;
  }

  public static Text getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Text getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(Text prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeText(prototype);
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  @Override
  public Builder toBuilder() {
    // The default instance yields an empty builder; any other instance has its non-empty fields
    // merged into a fresh one.
    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeText(this);
  }

  @Override
  protected Builder newBuilderForType(BuilderParent parent) {
    return new Builder(parent);
  }

  public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements TextOrBuilder {
    private String text_ = "";
    private String languageCode_ = "";

    private Builder() {
    }

    private Builder(BuilderParent parent) {
      super(parent);
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return SettingsProto.textFieldAccessorTable.ensureFieldAccessorsInitialized(Text.class, Builder.class);
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return SettingsProto.textDescriptor;
    }

    @Override
    public Text getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public String getText() {
      return text_;
    }

    @Override
    public String getLanguageCode() {
      return languageCode_;
    }

    public Builder setText(String value) {
      // Null is rejected; pass "" to clear a field.
      if (value == null) {
        throw new NullPointerException();
      }
      text_ = value;
      // Notifies a parent builder, if any, that this one changed.
      onChanged();
      return this;
    }

    public Builder setLanguageCode(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      languageCode_ = value;
      onChanged();
      return this;
    }

    @Override
    public Text build() {
      Text result = buildPartial();
      // isInitialized always returns true here, so this exception is not reached.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public Text buildPartial() {
      // The superclass constructor takes the builder's unknown fields; the two strings are copied
      // right after.
      Text result = new Text(this);
      result.text_ = text_;
      result.languageCode_ = languageCode_;
      onBuilt();
      return result;
    }

    public Builder mergeText(Text other) {
      if (other == DEFAULT_INSTANCE) return this;
      // Empty strings never overwrite: with builder text "a", merging text "" keeps "a", while
      // merging "b" replaces it.
      if (!other.getText().isEmpty()) {
        text_ = other.text_;
      }
      if (!other.getLanguageCode().isEmpty()) {
        languageCode_ = other.languageCode_;
      }
      mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }
  }
}
