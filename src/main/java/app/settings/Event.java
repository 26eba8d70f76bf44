/*
 * Passes Event messages through unread: every field the stream constructor sees is stored as an
 * unknown field and written back as it came. The static getDefaultInstance and
 * newBuilder(prototype) sit beside the instance factories. Every builder path ends in mergeEvent,
 * which copies unknown fields, and in buildPartial, which moves them into a new message. The
 * descriptor and accessor table are those that SettingsProto builds.
 */
package app.settings;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * The event input of a StreamInput (its event case, field 3). A message of the settings file (SettingsProto) with no fields of its own here: what it
 * reads it keeps as unknown fields and writes back.
 */
public final class Event extends GeneratedMessageV3 implements EventOrBuilder {
  private static final Event DEFAULT_INSTANCE = new Event();

  /**
   * Stateless parser shared by all callers; parsePartialFrom just runs the stream constructor.
   */
  private static final com.google.protobuf.Parser<Event> PARSER = new com.google.protobuf.AbstractParser<Event>() {
    @Override
    public Event parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new Event(input, extensionRegistry);
    }
  };

  private Event(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private Event() {
  }

  private Event(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // The loop stops on tag 0 (end of input) or on a false result from parseUnknownField, as
        // for an end-group tag; every other tag and its value land in the set under that field
        // number.
        int tag = input.readTag();
        if (tag == 0 || !parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          done = true;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partial message is attached here; the finally block fills its unknown fields before
      // the exception reaches the caller.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static Descriptors.Descriptor getDescriptor() {
    return SettingsProto.eventDescriptor;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return SettingsProto.eventFieldAccessorTable.ensureFieldAccessorsInitialized(Event.class, Builder.class);
  }

  public static com.google.protobuf.Parser<Event> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<Event> getParserForType() {
    return PARSER;
  }

  @Override
  public Event getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  public static Event getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder(Event prototype) {
    // Copies a prototype by merging it into a fresh builder from the shared default.
    return DEFAULT_INSTANCE.toBuilder().mergeEvent(prototype);
  }

  @Override
  public Builder newBuilderForType() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  @Override
  public Builder toBuilder() {
    // Only a non-default instance needs mergeEvent to copy its fields into the new builder.
    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeEvent(this);
  }

  @Override
  protected Builder newBuilderForType(BuilderParent parent) {
    return new Builder(parent);
  }

  public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements EventOrBuilder {
    private Builder() {
    }

    private Builder(BuilderParent parent) {
      super(parent);
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return SettingsProto.eventFieldAccessorTable.ensureFieldAccessorsInitialized(Event.class, Builder.class);
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return SettingsProto.eventDescriptor;
    }

    @Override
    public Event getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Event build() {
      Event result = buildPartial();
      // isInitialized looks at fields in the descriptor, not at the unknown fields this message
      // carries.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public Event buildPartial() {
      Event result = new Event(this);
      onBuilt();
      return result;
    }

    public Builder mergeEvent(Event other) {
      // The identity check against the shared default skips an empty merge and its onChanged call,
      // which would notify a parent builder.
      if (other != DEFAULT_INSTANCE) {
        mergeUnknownFields(other.unknownFields);
        onChanged();
      }
      return this;
    }
  }
}
