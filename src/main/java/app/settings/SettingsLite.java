package app.settings;

/**
 * Marker interface with no members of its own; everything comes from com.google.protobuf.MessageOrBuilder.
 */
public interface SettingsLite extends
        com.google.protobuf.MessageOrBuilder {

}
