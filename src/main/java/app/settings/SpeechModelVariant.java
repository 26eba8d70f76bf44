package app.settings;

/**
 * Speech model variant to use during transcription.
 */
public enum SpeechModelVariant
    implements f.d.i.h1 {
  SPEECH_MODEL_VARIANT_UNSPECIFIED(0),
  USE_BEST_AVAILABLE(1),
  USE_STANDARD(2),
  USE_ENHANCED(3),
  /**
   * UNRECOGNIZED stands for wire numbers with no named constant; it has no number of its own.
   */
  UNRECOGNIZED(-1),
  ;

  public static final int SPEECH_MODEL_VARIANT_UNSPECIFIED_VALUE = 0;
  public static final int USE_BEST_AVAILABLE_VALUE = 1;
  public static final int USE_STANDARD_VALUE = 2;
  public static final int USE_ENHANCED_VALUE = 3;


  @Override
  public final int getNumber() {
    // Asking UNRECOGNIZED for its number throws instead of returning -1.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  private static final f.d.i.i0.b_2<
      SpeechModelVariant> internalValueMap =
        new f.d.i.i0.b_2<SpeechModelVariant>() {
        };

  /**
   * values() is cached once because each call to it returns a new array.
   */
  private static final SpeechModelVariant[] VALUES = values();

  private final int value;

  private SpeechModelVariant(int value) {
    this.value = value;
  }

}
