package app.settings;

/** Read view shared by Event and its builder; it adds no accessors. */
public interface EventOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
