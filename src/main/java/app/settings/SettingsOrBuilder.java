package app.settings;

/** Read view of Settings and Settings2; it adds no accessors. */
public interface SettingsOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
