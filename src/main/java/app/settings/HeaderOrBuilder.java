package app.settings;

/** Read view of the Settings header of a request; it adds no accessors. */
public interface HeaderOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
