/*
 * Empty read interface that extends the protobuf MessageOrBuilder contract and declares no
 * accessors of its own.
 */
package app.settings;

public interface OptionsOrBuilder extends
    com.google.protobuf.MessageOrBuilder {
}
