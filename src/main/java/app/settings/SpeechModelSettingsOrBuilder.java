/*
 * Common read-side type of the message and its builder, adding no members.
 */
package app.settings;

public interface SpeechModelSettingsOrBuilder extends
    com.google.protobuf.MessageOrBuilder
{

}
