/*
 * Read interface shared by StreamInput and its builder, adding nothing beyond MessageOrBuilder.
 */
package app.settings;

public interface StreamInputOrBuilder extends
    com.google.protobuf.MessageOrBuilder {
}
