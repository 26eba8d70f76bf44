/*
 * Names the speech model variants and maps them to and from their wire numbers 0 to 3.
 * UNRECOGNIZED stands for any number with no named constant and has no wire number or descriptor
 * of its own. forNumber turns numbers into constants, and getValueDescriptor looks up a descriptor
 * by declaration position.
 */
package app.settings;

/**
 * Speech model variant to use during transcription.
 */
public enum SpeechModelVariant
    implements com.google.protobuf.ProtocolMessageEnum {
  SPEECH_MODEL_VARIANT_UNSPECIFIED(0),
  USE_BEST_AVAILABLE(1),
  USE_STANDARD(2),
  USE_ENHANCED(3),
  UNRECOGNIZED(-1),
  ;

  public static final int SPEECH_MODEL_VARIANT_UNSPECIFIED_VALUE = 0;
  public static final int USE_BEST_AVAILABLE_VALUE = 1;
  public static final int USE_STANDARD_VALUE = 2;
  public static final int USE_ENHANCED_VALUE = 3;


  @Override
  public final int getNumber() {
    // -1 is never a valid wire number, so asking UNRECOGNIZED for its number throws.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  private static final com.google.protobuf.Internal.EnumLiteMap<
      SpeechModelVariant> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<SpeechModelVariant>() {
          public SpeechModelVariant findValueByNumber(int number) {
            return SpeechModelVariant.forNumber(number);
          }
        };

  /** The constant of a wire number, or null for a number with no named constant. */
  public static SpeechModelVariant forNumber(int value) {
    switch (value) {
      case 0: return SPEECH_MODEL_VARIANT_UNSPECIFIED;
      case 1: return USE_BEST_AVAILABLE;
      case 2: return USE_STANDARD;
      case 3: return USE_ENHANCED;
      // A number with no constant, such as 7, returns null rather than UNRECOGNIZED.
      default: return null;
    }
  }

  @Override
  public final com.google.protobuf.Descriptors.EnumValueDescriptor getValueDescriptor() {
    if (this == UNRECOGNIZED) {
      throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
    }
    // Finds the descriptor by declaration position, so the order of the constants must match the
    // descriptor's value order. UNRECOGNIZED is declared last and has no entry.
    return getDescriptor().getValues().get(ordinal());
  }

  @Override
  public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() {
    return getDescriptor();
  }

  public static com.google.protobuf.Descriptors.EnumDescriptor getDescriptor() {
    // This enum is the first enum type declared in the settings file descriptor.
    return SettingsProto.getDescriptor().getEnumTypes().get(0);
  }

  private static final SpeechModelVariant[] VALUES = values();

  private final int value;

  private SpeechModelVariant(int value) {
    this.value = value;
  }

}
