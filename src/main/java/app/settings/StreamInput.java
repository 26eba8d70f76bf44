/*
 * Holds a message that carries at most one of three inputs, an AudioConfig, a Text or an Event,
 * marked by an integer case (1, 2, 3, or 0 for none) next to a single shared object slot. Bytes
 * come in through PARSER, which runs the stream constructor, or through StreamInputBuilder, whose
 * merge and set calls fill the same case-and-slot pair and whose buildPartial copies that pair
 * into a new message. Reading, serialization, equality and hashing all branch on the case, so the
 * slot is only cast to the type the case names. Unrecognized fields are kept and written back out.
 */
package app.settings;

import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class StreamInput extends com.google.protobuf.GeneratedMessageV3 implements StreamInputOrBuilder {
  /**
   * Shared empty message with inputCase 0. toBuilder and mergeInput recognise it by identity, so
   * it must stay the one instance that getDefaultInstance returns.
   */
  private static final StreamInput defaultInstance = new StreamInput();
  /**
   * Each parse call runs the private stream constructor, so a failed parse still hands back a
   * partly filled message through the exception.
   */
  private static final com.google.protobuf.Parser<StreamInput> PARSER = new com.google.protobuf.AbstractParser<StreamInput>() {
    @Override
    public StreamInput parsePartialFrom(com.google.protobuf.CodedInputStream codedInput, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return new StreamInput(codedInput, extensionRegistry);
    }
  };
  private StreamInput() {}

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  /**
   * Used by buildPartial, which then copies the case and the slot into the new message itself.
   */
  private StreamInput(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private StreamInput(com.google.protobuf.CodedInputStream codedInput, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Runs the field initializers, so parsing starts from inputCase 0 with no input chosen.
    this();
    // A null registry is rejected before any bytes are read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of input, and case 0 ends the loop.
        int tag = codedInput.readTag();
        // Tags 10, 18 and 26 are the length-delimited fields 1, 2 and 3.
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            // If the same field already appeared earlier in the stream, the new copy is merged
            // into it instead of replacing it. For example, two AudioConfig entries in one payload
            // combine field by field. An earlier different choice is dropped when input is
            // overwritten.
            AudioConfig.Builder subBuilder = null;
            if (inputCase == 1) {
              subBuilder = ((AudioConfig) input).toBuilder();
            }
            input = codedInput.readMessage(AudioConfig.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeAudioConfig((AudioConfig) input);
              input = subBuilder.buildPartial();
            }
            // The case is set only after readMessage succeeds, so a failed read leaves the old
            // case still matching the unchanged slot.
            inputCase = 1;
            break;
          }
          case 18: {
            Text.Builder subBuilder = null;
            if (inputCase == 2) {
              subBuilder = ((Text) input).toBuilder();
            }
            input = codedInput.readMessage(Text.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeText((Text) input);
              input = subBuilder.buildPartial();
            }
            inputCase = 2;
            break;
          }
          case 26: {
            Event.Builder subBuilder = null;
            if (inputCase == 3) {
              subBuilder = ((Event) input).toBuilder();
            }
            input = codedInput.readMessage(Event.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeEvent((Event) input);
              input = subBuilder.buildPartial();
            }
            inputCase = 3;
            break;
          }
          default: {
            // Any other tag is kept in unknownFields. A false return, as for an end-group tag,
            // stops parsing at that point.
            if (!parseUnknownField(codedInput, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // The partly parsed message travels with the exception, so callers such as the builder's
      // mergeFrom can still use what was read.
      e.setUnfinishedMessage(this);
      throw e;
    } catch (IOException e) {
      // Plain I/O failures are wrapped so that callers see one exception type, which also carries
      // the partial message.
      com.google.protobuf.InvalidProtocolBufferException wrapped = new com.google.protobuf.InvalidProtocolBufferException(e);
      wrapped.setUnfinishedMessage(this);
      throw wrapped;
    } finally {
      // Runs on both success and failure, so the partial message attached above also has its
      // unknown fields set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  /**
   * Mutable counterpart with its own case-and-slot pair. buildPartial copies that pair into a
   * fresh StreamInput, so later reassignments in the builder do not reach messages already built.
   */
  public static final class StreamInputBuilder extends
      com.google.protobuf.GeneratedMessageV3.Builder<StreamInputBuilder> implements
      StreamInputOrBuilder {
    /**
     * Uses the same numbering as InputCase: 0 none, 1 audio config, 2 text, 3 event.
     */
    private int inputCase = 0;
    // AudioConfig, Text or Event, as selected by inputCase
    private Object input;
    /**
     * When one of these is non-null, it supplies the value for its case in buildPartial instead of
     * input.
     */
    private com.google.protobuf.SingleFieldBuilderV3<AudioConfig, AudioConfig.Builder, AudioConfigOrBuilder> audioConfigBuilder;
    private com.google.protobuf.SingleFieldBuilderV3<Text, Text.Builder, TextOrBuilder> textBuilder;
    private com.google.protobuf.SingleFieldBuilderV3<Event, Event.Builder, EventOrBuilder> eventBuilder;

    @Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // The shared table is filled lazily, so it must be initialized for this class pair before
      // any reflective field access.
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = Descriptors.fieldAccessorTable;
      table.ensureFieldAccessorsInitialized(StreamInput.class, StreamInputBuilder.class);
      return table;
    }

    // Construct using StreamInput.newBuilder()
    private StreamInputBuilder() {
      maybeForceBuilderInitialization();
    }

    private StreamInputBuilder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
      }
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
      return Descriptors.streamInputDescriptor;
    }

    @Override
    public StreamInput getDefaultInstanceForType() {
      return StreamInput.getDefaultInstance();
    }

    @Override
    public StreamInput build() {
      StreamInput result = buildPartial();
      // Unlike buildPartial, this fails with an uninitialized-message exception when isInitialized
      // is false.
      if (!result.isInitialized()) {
        throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public StreamInput buildPartial() {
      StreamInput result = new StreamInput(this);
      // Only the branch that matches inputCase copies a value, so a builder with case 0 yields a
      // message with no input and a null slot.
      if (inputCase == 1) {
        if (audioConfigBuilder == null) {
          result.input = input;
        } else {
          result.input = audioConfigBuilder.build();
        }
      }
      if (inputCase == 2) {
        if (textBuilder == null) {
          result.input = input;
        } else {
          result.input = textBuilder.build();
        }
      }
      if (inputCase == 3) {
        if (eventBuilder == null) {
          result.input = input;
        } else {
          result.input = eventBuilder.build();
        }
      }
      result.inputCase = inputCase;
      onBuilt();
      return result;
    }

    @Override
    public StreamInputBuilder clone() {
      return (StreamInputBuilder) super.clone();
    }

    @Override
    public StreamInputBuilder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
      return (StreamInputBuilder) super.addRepeatedField(field, value);
    }
    @Override
    public StreamInputBuilder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
      return (StreamInputBuilder) super.setField(field, value);
    }
    @Override
    public StreamInputBuilder mergeFrom(com.google.protobuf.Message other) {
      // Other message types fall back to the base class's descriptor-driven merge.
      if (other instanceof StreamInput) {
        return mergeInput((StreamInput)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public StreamInputBuilder mergeInput(StreamInput other) {
      // Merging the empty default would change nothing, so it returns at once without marking the
      // builder as changed.
      if (other == StreamInput.getDefaultInstance()) return this;
      // Only the other message's chosen field is merged. For INPUT_NOT_SET the builder keeps
      // whatever it already holds.
      switch (other.getInputCase()) {
        case AUDIO_CONFIG: {
          mergeAudioConfig(other.getAudioConfig());
          break;
        }
        case TEXT: {
          mergeText(other.getText());
          break;
        }
        case EVENT: {
          mergeEvent(other.getEvent());
          break;
        }
        case INPUT_NOT_SET: {
          break;
        }
      }
      // Unknown fields from other are added to the builder's own, not swapped in.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public StreamInputBuilder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      StreamInput parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // On a bad payload, the partly parsed message is still merged in the finally block before
        // the underlying IOException is rethrown.
        parsedMessage = (StreamInput) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeInput(parsedMessage);
        }
      }
      return this;
    }

    public StreamInputBuilder mergeAudioConfig(AudioConfig value) {
      if (audioConfigBuilder == null) {
        // Merges field by field only when an AudioConfig is already chosen and is not the empty
        // default. Otherwise value replaces the slot and drops any Text or Event held before.
        // Example: with case 2 and some Text, calling mergeAudioConfig(a) leaves case 1 and slot
        // a.
        if (inputCase == 1 &&
            input != AudioConfig.getDefaultInstance()) {
          input = AudioConfig.newBuilder(
              (AudioConfig) input)
              .mergeAudioConfig(value)
              .buildPartial();
        } else {
          input = value;
        }
        onChanged();
      } else {
        if (inputCase == 1) {
          audioConfigBuilder.mergeFrom(value);
        }
        audioConfigBuilder.setMessage(value);
      }
      // The case is set last, so the previous case decides above whether to merge or replace.
      inputCase = 1;
      return this;
    }

    public StreamInputBuilder setText(
        Text.Builder build) {
      // The passed builder is built at call time, so later changes to it are not seen here. Any
      // earlier AudioConfig or Event choice is replaced.
      if (textBuilder == null) {
        input = build.build();
        onChanged();
      } else {
        textBuilder.setMessage(build.build());
      }
      inputCase = 2;
      return this;
    }

    public StreamInputBuilder mergeText(Text value) {
      if (textBuilder == null) {
        // Follows the same merge-or-replace rule as mergeAudioConfig, applied to case 2.
        if (inputCase == 2 &&
            input != Text.getDefaultInstance()) {
          input = Text.newBuilder(
              (Text) input)
              .mergeText(value)
              .buildPartial();
        } else {
          input = value;
        }
        onChanged();
      } else {
        if (inputCase == 2) {
          textBuilder.mergeFrom(value);
        }
        textBuilder.setMessage(value);
      }
      inputCase = 2;
      return this;
    }

    public StreamInputBuilder mergeEvent(Event value) {
      if (eventBuilder == null) {
        // Follows the same merge-or-replace rule as mergeAudioConfig, applied to case 3.
        if (inputCase == 3 &&
            input != Event.getDefaultInstance()) {
          input = Event.newBuilder(
              (Event) input)
              .mergeEvent(value)
              .buildPartial();
        } else {
          input = value;
        }
        onChanged();
      } else {
        if (inputCase == 3) {
          eventBuilder.mergeFrom(value);
        }
        eventBuilder.setMessage(value);
      }
      inputCase = 3;
      return this;
    }

    @Override
    public final StreamInputBuilder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return (StreamInputBuilder) super.setUnknownFields(unknownFields);
    }

    @Override
    public final StreamInputBuilder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return (StreamInputBuilder) super.mergeUnknownFields(unknownFields);
    }
  }
  public static StreamInputBuilder newBuilder() {
    return defaultInstance.toBuilder();
  }

  @Override
  public StreamInputBuilder toBuilder() {
    // The default instance gets a fresh empty builder directly. Any other message is copied in
    // through mergeInput.
    if (this == defaultInstance) {
      return new StreamInputBuilder();
    }
    return new StreamInputBuilder().mergeInput(this);
  }

  @Override
  public StreamInputBuilder newBuilderForType() {
    return newBuilder();
  }

  public static StreamInputBuilder newBuilder(StreamInput prototype) {
    // Starts from an empty builder, then merges in the prototype's chosen field and its unknown
    // fields.
    return defaultInstance.toBuilder().mergeInput(prototype);
  }

  @Override
  protected StreamInputBuilder newBuilderForType(
      com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    return new StreamInputBuilder(parent);
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return Descriptors.streamInputDescriptor;
  }

  public static StreamInput getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public StreamInput getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = Descriptors.fieldAccessorTable;
    table.ensureFieldAccessorsInitialized(StreamInput.class, StreamInputBuilder.class);
    return table;
  }

  public static com.google.protobuf.Parser<StreamInput> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<StreamInput> getParserForType() {
    return PARSER;
  }

  /**
   * 0 means no input is chosen. Within this class, only the stream constructor and buildPartial
   * assign this field.
   */
  private int inputCase = 0;
  // AudioConfig, Text or Event, as selected by inputCase
  private Object input;


  /**
   * Public view of inputCase. Each constant's number equals the field number used on the wire.
   */
  public enum InputCase
      implements com.google.protobuf.Internal.EnumLite, com.google.protobuf.AbstractMessageLite.InternalOneOfEnum {
    AUDIO_CONFIG(1),
    TEXT(2),
    EVENT(3),
    INPUT_NOT_SET(0);
    private final int value;
    private InputCase(int value) {
      this.value = value;
    }

    public static InputCase forNumber(int value) {
      switch (value) {
        case 1: return AUDIO_CONFIG;
        case 2: return TEXT;
        case 3: return EVENT;
        case 0: return INPUT_NOT_SET;
        // Numbers outside 0 to 3 give null, not an exception.
        default: return null;
      }
    }

    public int getNumber() {
      return this.value;
    }

  }

  public InputCase
      getInputCase() {
    // inputCase only holds 0 to 3 in this class, so this does not return null here.
    return InputCase.forNumber(
        inputCase);
  }

  public AudioConfig getAudioConfig() {
    // With another input chosen, or none, this returns the empty AudioConfig rather than null.
    // Callers should use getInputCase to tell an unset field from an empty one.
    if (inputCase == 1) {
      return (AudioConfig) input;
    }
    return AudioConfig.getDefaultInstance();
  }

  public Text getText() {
    if (inputCase == 2) {
      return (Text) input;
    }
    return Text.getDefaultInstance();
  }

  public Event getEvent() {
    if (inputCase == 3) {
      return (Event) input;
    }
    return Event.getDefaultInstance();
  }

  /**
   * -1 means not yet checked. Only 1 is ever stored here.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // Nothing is checked, so the first call stores 1 and every call returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Only the chosen field is written, under its field number. With case 0, only the unknown
    // fields are written.
    if (inputCase == 1) {
      output.writeMessage(1, (AudioConfig) input);
    }
    if (inputCase == 2) {
      output.writeMessage(2, (Text) input);
    }
    if (inputCase == 3) {
      output.writeMessage(3, (Event) input);
    }
    // Unknown fields go last, so fields kept during parsing are written back out.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // Cached in memoizedSize, where -1 means not yet computed. This is valid because the message is
    // immutable after construction.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (inputCase == 1) {
      // computeMessageSize counts the tag, the length prefix and the nested bytes, which matches
      // what writeTo emits.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, (AudioConfig) input);
    }
    if (inputCase == 2) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, (Text) input);
    }
    if (inputCase == 3) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, (Event) input);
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
    if (!(obj instanceof StreamInput)) {
      // Objects that are not StreamInput are handed to the base class's comparison.
      return super.equals(obj);
    }
    StreamInput other = (StreamInput) obj;

    boolean result = true;
    // Messages that chose different fields are unequal, even when both values are empty defaults.
    result = result && getInputCase().equals(
        other.getInputCase());
    if (!result) return false;
    switch (inputCase) {
      case 1:
        result = result && getAudioConfig()
            .equals(other.getAudioConfig());
        break;
      case 2:
        result = result && getText()
            .equals(other.getText());
        break;
      case 3:
        result = result && getEvent()
            .equals(other.getEvent());
        break;
      case 0:
      default:
    }
    // Unknown fields count too, so two messages with the same input but different kept unknown
    // fields are not equal.
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  @Override
  public int hashCode() {
    // 0 marks the hash as not yet computed. The message is immutable, so the cached value stays
    // valid.
    if (memoizedHashCode != 0) return memoizedHashCode;
    int hash = 41;
    // With descriptor hash d and a Text input with hash t, the hash is h1 = 779 + d, then h2 =
    // 37*h1 + 2, then 53*h2 + t. The field number keeps an AudioConfig and a Text with equal
    // hashes apart.
    hash = (19 * hash) + getDescriptor().hashCode();
    switch (inputCase) {
      case 1:
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getAudioConfig().hashCode();
        break;
      case 2:
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getText().hashCode();
        break;
      case 3:
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getEvent().hashCode();
        break;
    }
    // Unknown fields are folded in last, which matches equals.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }
}
