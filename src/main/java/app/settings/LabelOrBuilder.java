package app.settings;

/** Read view shared by Label and its builder; it adds no accessors. */
public interface LabelOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
