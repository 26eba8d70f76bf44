package app.settings;

/** Read view shared by Option and its builder; it adds no accessors. */
public interface OptionOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
