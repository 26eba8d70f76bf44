package app.settings;

import f.d.i.w1;

import java.io.IOException;

/**
 * Message holding a oneof of three fields (AudioConfig = 1, Text = 2, Event = 3); inputCase
 * selects which one input holds, with 0 meaning none is set.
 */
public final class StreamInput extends f.d.i.g0 implements StreamInputOrBuilder {
  private static final StreamInput defaultInstance = new StreamInput();
  private static final f.d.i.f1<StreamInput> PARSER = new f.d.i.c_2<StreamInput>() {
    @Override
    public StreamInput b(f.d.i.k codedInput, f.d.i.y_2 extensionRegistry)
        throws f.d.i.j0 {
      return new StreamInput(codedInput, extensionRegistry);
    }
  };
  private StreamInput() {}

  @Override
  public final w1 c() {
    return e_3;
  }

  private StreamInput(f.d.i.g0.b_2<?> builder) {
    super(builder);
  }

  /**
   * Parsing constructor: reads tags until tag 0 or until a group-end tag stops the default branch,
   * keeping fields it does not recognise.
   */
  private StreamInput(f.d.i.k codedInput, f.d.i.y_2 extensionRegistry)
      throws f.d.i.j0 {
    this();
    // The registry is dereferenced by nested parsing, so null is rejected before any bytes are
    // read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    w1.b_2 unknownFields = w1.k();
    try {
      boolean done = false;
      while (!done) {
        int tag = codedInput.r();
        // Tags 10, 18 and 26 are the length-delimited fields 1, 2 and 3.
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            AudioConfig.Builder subBuilder = null;
            // A repeated occurrence of the same oneof field merges into the value already parsed
            // rather than replacing it, so fields set only in the earlier copy survive.
            if (inputCase == 1) {
              subBuilder = ((AudioConfig) input).e();
            }
            input = codedInput.a(AudioConfig.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeAudioConfig((AudioConfig) input);
              input = subBuilder.D();
            }
            // The case is set after the value so a failed sub-parse leaves the previous case and
            // value untouched.
            inputCase = 1;
            break;
          }
          case 18: {
            Text.Builder subBuilder = null;
            // A different earlier case is discarded: when inputCase is not 2, the Text is assigned
            // without merging.
            if (inputCase == 2) {
              subBuilder = ((Text) input).e();
            }
            input = codedInput.a(Text.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeText((Text) input);
              input = subBuilder.D();
            }
            inputCase = 2;
            break;
          }
          case 26: {
            Event.Builder subBuilder = null;
            if (inputCase == 3) {
              subBuilder = ((Event) input).e();
            }
            input = codedInput.a(Event.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeEvent((Event) input);
              input = subBuilder.D();
            }
            inputCase = 3;
            break;
          }
          default: {
            // Unknown tags are kept in unknownFields; a false return ends the loop, as for an
            // end-group tag.
            if (!a(codedInput, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (f.d.i.j0 e) {
      // Attaches this partly built message so callers can recover whatever was read before the
      // failure.
      e.a(this);
      throw e;
    } catch (IOException e) {
      f.d.i.j0 wrapped = new f.d.i.j0(e);
      wrapped.a(this);
      throw wrapped;
    } finally {
      e_3 = unknownFields.B();
      n();
    }
  }

  public static final class StreamInputBuilder extends
      f.d.i.g0.b_2<StreamInputBuilder> implements
      StreamInputOrBuilder {
    private int inputCase = 0;
    // AudioConfig, Text or Event, as selected by inputCase
    private Object input;
    private f.d.i.k1<AudioConfig, AudioConfig.Builder, AudioConfigOrBuilder> audioConfigBuilder;
    private f.d.i.k1<Text, Text.Builder, TextOrBuilder> textBuilder;
    private f.d.i.k1<Event, Event.Builder, EventOrBuilder> eventBuilder;

    @Override
    protected f.d.i.g0.g h() {
      f.d.i.g0.g table = Descriptors.fieldAccessorTable;
      table.a(StreamInput.class, StreamInputBuilder.class);
      return table;
    }

    // Construct using StreamInput.newBuilder()
    private StreamInputBuilder() {
      maybeForceBuilderInitialization();
    }

    private StreamInputBuilder(f.d.i.g0.c_2 parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
      if (f.d.i.g0.f_4) {
      }
    }

    @Override
    public f.d.i.o.b_2 s() {
      return Descriptors.streamInputDescriptor;
    }

    @Override
    public StreamInput b() {
      return StreamInput.getDefaultInstance();
    }

    @Override
    public StreamInput B() {
      // Builds first and then checks initialization; this message has no required fields, so the
      // check always passes.
      StreamInput result = D();
      if (!result.a()) {
        throw f.d.i.a.a_2.b(result);
      }
      return result;
    }

    @Override
    public StreamInput D() {
      StreamInput result = new StreamInput(this);
      // While a field builder exists, it holds the live value and input may be out of date, so the
      // value is taken from the builder.
      if (inputCase == 1) {
        if (audioConfigBuilder == null) {
          result.input = input;
        } else {
          result.input = audioConfigBuilder.b();
        }
      }
      if (inputCase == 2) {
        if (textBuilder == null) {
          result.input = input;
        } else {
          result.input = textBuilder.b();
        }
      }
      if (inputCase == 3) {
        if (eventBuilder == null) {
          result.input = input;
        } else {
          result.input = eventBuilder.b();
        }
      }
      // Copied even when 0, so a builder with nothing set yields a message with no case.
      result.inputCase = inputCase;
      j();
      return result;
    }

    @Override
    public StreamInputBuilder clone() {
      return (StreamInputBuilder) super.clone();
    }

    @Override
    public StreamInputBuilder a(f.d.i.o.g field, Object value) {
      return (StreamInputBuilder) super.a(field, value);
    }
    @Override
    public StreamInputBuilder b(f.d.i.o.g field, Object value) {
      return (StreamInputBuilder) super.b(field, value);
    }
    @Override
    public StreamInputBuilder a(f.d.i.w0 other) {
      if (other instanceof StreamInput) {
        return mergeInput((StreamInput)other);
      } else {
        super.a(other);
        return this;
      }
    }

    public StreamInputBuilder mergeInput(StreamInput other) {
      // Merging the shared default instance changes nothing, so it returns at once.
      if (other == StreamInput.getDefaultInstance()) return this;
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
      // Unknown fields are merged after the oneof so that both sets carry across.
      this.b(other.e_3);
      k();
      return this;
    }

    @Override
    public StreamInputBuilder a(
        f.d.i.k input,
        f.d.i.y_2 extensionRegistry)
        throws IOException {
      StreamInput parsedMessage = null;
      try {
        parsedMessage = PARSER.b(input, extensionRegistry);
      } catch (f.d.i.j0 e) {
        // On a parse error whatever was read is still merged in the finally block before the error
        // is rethrown.
        parsedMessage = (StreamInput) e.a();
        throw e.b();
      } finally {
        if (parsedMessage != null) {
          mergeInput(parsedMessage);
        }
      }
      return this;
    }

    public StreamInputBuilder mergeAudioConfig(AudioConfig value) {
      if (audioConfigBuilder == null) {
        if (inputCase == 1 &&
            input != AudioConfig.getDefaultInstance()) {
          input = AudioConfig.newBuilder(
              (AudioConfig) input)
              .mergeAudioConfig(value)
              .D();
        } else {
          input = value;
        }
        k();
      } else {
        if (inputCase == 1) {
          audioConfigBuilder.a(value);
        }
        audioConfigBuilder.b(value);
      }
      inputCase = 1;
      return this;
    }

    public StreamInputBuilder setText(
        Text.Builder build) {
      if (textBuilder == null) {
        // B() throws if the Text is not initialized, so an incomplete Text cannot be stored.
        input = build.B();
        k();
      } else {
        textBuilder.b(build.B());
      }
      inputCase = 2;
      return this;
    }

    public StreamInputBuilder mergeText(Text value) {
      if (textBuilder == null) {
        if (inputCase == 2 &&
            input != Text.getDefaultInstance()) {
          input = Text.newBuilder(
              (Text) input)
              .mergeText(value)
              .D();
        } else {
          input = value;
        }
        k();
      } else {
        if (inputCase == 2) {
          textBuilder.a(value);
        }
        textBuilder.b(value);
      }
      inputCase = 2;
      return this;
    }

    public StreamInputBuilder mergeEvent(Event value) {
      if (eventBuilder == null) {
        if (inputCase == 3 &&
            input != Event.getDefaultInstance()) {
          input = Event.newBuilder(
              (Event) input)
              .mergeEvent(value)
              .D();
        } else {
          input = value;
        }
        k();
      } else {
        if (inputCase == 3) {
          eventBuilder.a(value);
        }
        eventBuilder.b(value);
      }
      inputCase = 3;
      return this;
    }

    @Override
    public final StreamInputBuilder a(
        final w1 unknownFields) {
      return (StreamInputBuilder) super.a(unknownFields);
    }

    @Override
    public final StreamInputBuilder b(
        final w1 unknownFields) {
      return (StreamInputBuilder) super.b(unknownFields);
    }
  }
  public static StreamInputBuilder newBuilder() {
    // The default instance returns an empty builder, so this never copies any state.
    return defaultInstance.e();
  }

  @Override
  public StreamInputBuilder e() {
    if (this == defaultInstance) {
      return new StreamInputBuilder();
    }
    // Non-default messages seed the builder with their own content through a merge.
    return new StreamInputBuilder().mergeInput(this);
  }

  @Override
  public StreamInputBuilder f() {
    return newBuilder();
  }

  public static StreamInputBuilder newBuilder(StreamInput prototype) {
    return defaultInstance.e().mergeInput(prototype);
  }

  @Override
  protected StreamInputBuilder a(
      f.d.i.g0.c_2 parent) {
    return new StreamInputBuilder(parent);
  }
  public static final f.d.i.o.b_2
      getDescriptor() {
    return Descriptors.streamInputDescriptor;
  }

  public static StreamInput getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public StreamInput b() {
    return defaultInstance;
  }

  @Override
  protected f.d.i.g0.g m() {
    f.d.i.g0.g table = Descriptors.fieldAccessorTable;
    table.a(StreamInput.class, StreamInputBuilder.class);
    return table;
  }

  public static f.d.i.f1<StreamInput> parser() {
    return PARSER;
  }

  @Override
  public f.d.i.f1<StreamInput> j() {
    return PARSER;
  }

  private int inputCase = 0;
  // AudioConfig, Text or Event, as selected by inputCase
  private Object input;


  public enum InputCase
      implements f.d.i.i0.a, f.d.i.b_2.b_3 {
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
        // Unknown numbers give null, so callers must check for it.
        default: return null;
      }
    }

    public int getNumber() {
      return this.value;
    }

  }

  public InputCase
      getInputCase() {
    // Returns null if inputCase is outside 0 to 3; the code shown only ever assigns those values.
    return InputCase.forNumber(
        inputCase);
  }

  public AudioConfig getAudioConfig() {
    if (inputCase == 1) {
      return (AudioConfig) input;
    }
    // When another case is set, the getters return the default instance, never null.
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

  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean a() {
    byte isInitialized = memoizedIsInitialized;
    // Memoized as 1 for true, 0 for false, -1 for not yet computed; this message has nothing to
    // check, so it settles on 1.
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void a(f.d.i.l output)
                      throws IOException {
    // Only the field selected by inputCase is written, so at most one of fields 1 to 3 appears in
    // the output.
    if (inputCase == 1) {
      output.b(1, (AudioConfig) input);
    }
    if (inputCase == 2) {
      output.b(2, (Text) input);
    }
    if (inputCase == 3) {
      output.b(3, (Event) input);
    }
    e_3.a(output);
  }

  @Override
  public int g() {
    // Cached in d_4, where -1 means not yet computed. This is valid because the message is
    // immutable after construction.
    int size = d_4;
    if (size != -1) return size;

    size = 0;
    if (inputCase == 1) {
      size += f.d.i.l
        .f(1, (AudioConfig) input);
    }
    if (inputCase == 2) {
      size += f.d.i.l
        .f(2, (Text) input);
    }
    if (inputCase == 3) {
      size += f.d.i.l
        .f(3, (Event) input);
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
    if (!(obj instanceof StreamInput)) {
      // Comparing with a non-StreamInput is left to the superclass rule.
      return super.equals(obj);
    }
    StreamInput other = (StreamInput) obj;

    boolean result = true;
    // Checked first because getters of an unset case return defaults, which could otherwise
    // compare equal.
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
    result = result && e_3.equals(other.e_3);
    return result;
  }

  @Override
  public int hashCode() {
    // 0 means not cached; a hash that really comes out as 0 is recomputed each call, with the same
    // result.
    if (c_4 != 0) return c_4;
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    switch (inputCase) {
      case 1:
        // Folding in the field number keeps messages that hold equal values in different cases
        // from hashing alike.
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
    hash = (29 * hash) + e_3.hashCode();
    c_4 = hash;
    return hash;
  }
}
