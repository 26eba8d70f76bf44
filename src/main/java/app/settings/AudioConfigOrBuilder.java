package app.settings;

/** Read view shared by AudioConfig and its builder; it adds no accessors. */
public interface AudioConfigOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
