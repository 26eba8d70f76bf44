package app.settings;

/** Read view shared by Config2 and its builder; it adds no accessors. */
public interface ConfigOrBuilder2 extends com.google.protobuf.MessageOrBuilder {
}
