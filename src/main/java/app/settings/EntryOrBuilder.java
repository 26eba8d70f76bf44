package app.settings;

/** Read view shared by Entry and its builder; it adds no accessors. */
public interface EntryOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
