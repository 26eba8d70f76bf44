package app.settings;

import f.d.i.w1;

import java.io.IOException;

/**
 * Message holding a repeated string {@code hints} field (1) and a float
 * {@code boost} field (2).
 */
public final class SpeechModelSettings extends
    f.d.i.g0 implements
    SpeechModelSettingsOrBuilder {
  // Use SpeechModelSettings.newBuilder() to construct.
  private SpeechModelSettings(f.d.i.g0.b_2<?> builder) {
    super(builder);
  }
  private SpeechModelSettings() {
    hints_ = f.d.i.m0.f_4;
  }

  @Override
  public final w1
  c() {
    return this.e_3;
  }
  private SpeechModelSettings(
      f.d.i.k input,
      f.d.i.y_2 extensionRegistry)
      throws f.d.i.j0 {
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 1 records that this parse has given hints_ its own growable list, so the shared empty
    // default is never written to.
    int mutable_bitField0_ = 0;
    w1.b_2 unknownFields =
        w1.k();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.r();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            String s = input.q();
            // The first hints entry swaps the shared empty default for a fresh list; later entries
            // append to that same list.
            if ((mutable_bitField0_ & 0x00000001) == 0) {
              hints_ = new f.d.i.m0();
              mutable_bitField0_ |= 0x00000001;
            }
            hints_.add(s);
            break;
          }
          // Tag 21 is field 2 with wire type 5, a fixed 32-bit float.
          case 21: {

            boost_ = input.h();
            break;
          }
          // Unrecognized tags are kept in unknownFields; parsing stops early only when the helper
          // returns false.
          default: {
            if (!a(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (f.d.i.j0 e) {
      // A partial message is attached to the exception so callers can recover what was read before
      // the failure.
      e.a(this);
      throw e;
    } catch (IOException e) {
      f.d.i.j0 wrapped = new f.d.i.j0(
          e);
      wrapped.a(this);
      throw wrapped;
    } finally {
      // This runs even on failure, so a partially parsed message still ends up with its list and
      // unknown fields frozen.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        hints_ = hints_.h();
      }
      this.e_3 = unknownFields.B();
      n();
    }
  }
  public static final f.d.i.o.b_2
      getDescriptor() {
    return app.settings.SettingsProto.speechModelSettingsDescriptor;
  }

  @SuppressWarnings({"rawtypes"})
  @Override
  protected f.d.i.g0.g
      m() {
    f.d.i.g0.g table = app.settings.SettingsProto.speechModelSettingsFieldAccessorTable;
    table.a(
        app.settings.SpeechModelSettings.class, app.settings.SpeechModelSettings.Builder.class);
    return table;
  }

  public static final int HINTS_FIELD_NUMBER = 1;
  private f.d.i.n0 hints_;
  /**
   * <code>repeated string hints = 1;</code>
   * @return A list containing the hints.
   */
  public f.d.i.i1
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
    // Hints are written in list order, one field-1 record per entry, and duplicates are kept.
    for (int i = 0; i < hints_.size(); i++) {
      f.d.i.g0.a(output, 1, hints_.h(i));
    }
    // A zero boost is omitted from output, so 0 and absent read back the same.
    if (boost_ != 0) {
      output.a(2, boost_);
    }
    e_3.a(output);
  }

  @Override
  public int g() {
    // The size is computed once and cached; -1 means not yet computed.
    int size = d_4;
    if (size != -1) return size;

    size = 0;
    {
      int dataSize = 0;
      for (int i = 0; i < hints_.size(); i++) {
        dataSize += f.d.i.g0.a(hints_.h(i));
      }
      size += dataSize;
      // Each hint adds a one-byte tag for field 1, so three hints add 3 bytes on top of their
      // encoded strings.
      size += 1 * getHintsList().size();
    }
    if (boost_ != 0) {
      size += f.d.i.l
        .b(2, boost_);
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
    if (!(obj instanceof app.settings.SpeechModelSettings)) {
      return super.equals(obj);
    }
    app.settings.SpeechModelSettings other = (app.settings.SpeechModelSettings) obj;

    if (!getHintsList()
        .equals(other.getHintsList())) return false;
    // Comparing bit patterns makes NaN equal to NaN and keeps 0.0 and -0.0 distinct.
    if (java.lang.Float.floatToIntBits(getBoost()) !=
        java.lang.Float.floatToIntBits(
            other.getBoost())) return false;
    if (!e_3.equals(other.e_3)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero means not yet cached; a hash that happens to come out as 0 is recomputed on every call.
    if (c_4 != 0) {
      return c_4;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // Hints count toward the hash only when present, but boost always does, even when it is zero.
    if (getHintsCount() > 0) {
      hash = (37 * hash) + HINTS_FIELD_NUMBER;
      hash = (53 * hash) + getHintsList().hashCode();
    }
    hash = (37 * hash) + BOOST_FIELD_NUMBER;
    hash = (53 * hash) + java.lang.Float.floatToIntBits(
        getBoost());
    hash = (29 * hash) + e_3.hashCode();
    c_4 = hash;
    return hash;
  }

  @Override
  public Builder f() { return newBuilder(); }
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.e();
  }
  @Override
  public Builder e() {
    // The default instance has nothing to copy, so its builder starts empty.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder a(
      f.d.i.g0.c_2 parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Builder for {@link SpeechModelSettings}.
   */
  public static final class Builder extends
      f.d.i.g0.b_2<Builder> implements
      app.settings.SpeechModelSettingsOrBuilder {
    @SuppressWarnings({"rawtypes"})
    @Override
    protected f.d.i.g0.g
        h() {
      f.d.i.g0.g table = app.settings.SettingsProto.speechModelSettingsFieldAccessorTable;
      table.a(
          app.settings.SpeechModelSettings.class, app.settings.SpeechModelSettings.Builder.class);
      return table;
    }

    // Construct using app.settings.SpeechModelSettings.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        f.d.i.g0.c_2 parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (f.d.i.g0
              .f_4) {
      }
    }

    @Override
    public f.d.i.o.b_2
        s() {
      return app.settings.SettingsProto.speechModelSettingsDescriptor;
    }

    @Override
    public app.settings.SpeechModelSettings b() {
      return app.settings.SpeechModelSettings.getDefaultInstance();
    }

    @Override
    public app.settings.SpeechModelSettings B() {
      app.settings.SpeechModelSettings result = D();
      if (!result.a()) {
        throw f.d.i.a.a_2.b(result);
      }
      return result;
    }

    @Override
    public app.settings.SpeechModelSettings D() {
      app.settings.SpeechModelSettings result = new app.settings.SpeechModelSettings(this);
      // The builder's list is frozen and handed to the result without copying; clearing the bit
      // makes a later edit copy it first.
      if (((bitField0_ & 0x00000001) != 0)) {
        hints_ = hints_.h();
        bitField0_ = (bitField0_ & ~0x00000001);
      }
      result.hints_ = hints_;
      result.boost_ = boost_;
      j();
      return result;
    }

    @Override
    public Builder clone() {
      return (Builder) super.clone();
    }
    @Override
    public Builder b(
        f.d.i.o.g field,
        Object value) {
      super.b(field, value);
      return this;
    }
    @Override
    public Builder a(
        f.d.i.o.g field,
        Object value) {
      super.a(field, value);
      return this;
    }
    @Override
    public Builder a(f.d.i.w0 other) {
      if (other instanceof app.settings.SpeechModelSettings) {
        return mergeFrom((app.settings.SpeechModelSettings)other);
      } else {
        super.a(other);
        return this;
      }
    }

    public Builder mergeFrom(app.settings.SpeechModelSettings other) {
      // Merging the default instance would change nothing, so it returns early.
      if (other == app.settings.SpeechModelSettings.getDefaultInstance()) return this;
      if (!other.hints_.isEmpty()) {
        // When this builder has no hints yet it shares other's frozen list; the cleared bit forces
        // a copy before any later append.
        if (hints_.isEmpty()) {
          hints_ = other.hints_;
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          ensureHintsIsMutable();
          hints_.addAll(other.hints_);
        }
        k();
      }
      // Only a nonzero boost overwrites this builder's value, so a zero from other never clears
      // it.
      if (other.getBoost() != 0) {
        setBoost(other.getBoost());
      }
      this.b(other.e_3);
      k();
      return this;
    }

    @Override
    public Builder a(
        f.d.i.k input,
        f.d.i.y_2 extensionRegistry)
        throws IOException {
      app.settings.SpeechModelSettings parsedMessage = null;
      try {
        parsedMessage = PARSER.b(input, extensionRegistry);
      } catch (f.d.i.j0 e) {
        // Whatever was parsed before the error is still merged by the finally block, and then the
        // underlying exception is rethrown.
        parsedMessage = (app.settings.SpeechModelSettings) e.a();
        throw e.b();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;

    private f.d.i.n0 hints_ = f.d.i.m0.f_4;
    private void ensureHintsIsMutable() {
      // The list is copied at most once per ownership cycle and only when it might be shared or
      // frozen.
      if (!((bitField0_ & 0x00000001) != 0)) {
        hints_ = new f.d.i.m0(hints_);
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
      
      boost_ = value;
      k();
      return this;
    }
    @Override
    public final Builder b(
        final w1 unknownFields) {
      return super.b(unknownFields);
    }

    @Override
    public final Builder a(
        final w1 unknownFields) {
      super.a(unknownFields);
      return this;
    }

  }

  /**
   * This is the empty message shared by getDefaultInstance and the builders.
   */
  private static final app.settings.SpeechModelSettings DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new app.settings.SpeechModelSettings();
  }

  public static app.settings.SpeechModelSettings getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final f.d.i.f1<SpeechModelSettings>
      PARSER = new f.d.i.c_2<SpeechModelSettings>
      () {
    @Override
    public SpeechModelSettings b(
        f.d.i.k input,
        f.d.i.y_2 extensionRegistry)
        throws f.d.i.j0 {
      return new SpeechModelSettings(input, extensionRegistry);
    }
  };

  public static f.d.i.f1<SpeechModelSettings> parser() {
    return PARSER;
  }

  @Override
  public f.d.i.f1<SpeechModelSettings>
      j() {
    return PARSER;
  }

  @Override
  public app.settings.SpeechModelSettings b() {
    return DEFAULT_INSTANCE;
  }

}
