package app.di;

public abstract class AbstractBuilder<MessageType extends LiteMessage<MessageType, BuilderType>, BuilderType extends MessageBuilder<MessageType, BuilderType>> {
    public abstract ProtoMessage getDefaultMessage();
}
