package app.di;

/**
 * A lite protocol message. dynamicMethod(4, …) makes a new mutable instance and
 * dynamicMethod(5, …) a new builder.
 */
public interface LiteMessage<MessageType extends LiteMessage<MessageType, BuilderType>, BuilderType extends MessageBuilder<MessageType, BuilderType>> extends ProtoMessage {
    Object dynamicMethod(int method, Object arg0, Object arg1);

    boolean isInitialized();
}
