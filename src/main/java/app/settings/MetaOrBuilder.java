package app.settings;

/** Read view shared by Meta and its builder; it adds no accessors. */
public interface MetaOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
