package app.settings;

/** Read view shared by Text and its builder. */
public interface TextOrBuilder extends com.google.protobuf.MessageOrBuilder {

  /** <code>string text = 1;</code> */
  String getText();

  /** <code>string language_code = 2;</code> */
  String getLanguageCode();
}
