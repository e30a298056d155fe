/*
 * Accumulates changes on a working message and hands it out frozen, using SchemaRegistry schemas
 * to merge, parse and freeze. The built flag records whether buildPartial has frozen the working
 * message. Any merge after that first copies the message into a new instance through
 * ensureMutable, so later edits go to that instance rather than the one already returned.
 */
package app.di;

import java.io.IOException;

public class MessageBuilder<MessageType extends LiteMessage<MessageType, BuilderType>, BuilderType extends MessageBuilder<MessageType, BuilderType>> extends AbstractBuilder<MessageType, BuilderType> {
    public final LiteMessage defaultInstance;
    public LiteMessage message;
    public boolean built;

    public MessageBuilder(MessageType defaultInstance) {
        this.defaultInstance = defaultInstance;
        // The working message starts as the object that dynamicMethod(4, ...) returns, not as the
        // default instance itself; ensureMutable makes the same call on the current message.
        this.message = (LiteMessage) defaultInstance.dynamicMethod(4, null, null);
        this.built = false;
    }

    public static final void mergeInto(LiteMessage destination, LiteMessage source) {
        SchemaRegistry.INSTANCE.schemaFor(destination.getClass()).mergeFrom(destination, source);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Merging buildPartial's result freezes this builder's message, so the next merge on this
        // builder copies the message first.
        MessageBuilder builder = (MessageBuilder) this.defaultInstance.dynamicMethod(5, null, null);
        builder.mergeFrom(buildPartial());
        return builder;
    }

    public final MessageBuilder mergeFrom(LiteMessage other) {
        if (this.built) {
            ensureMutable();
            this.built = false;
        }
        mergeInto(this.message, other);
        return this;
    }

    public final MessageBuilder mergeFromBytes(byte[] input, int offset, int length, ExtensionLookup extensionRegistry) throws InvalidMessageException {
        if (this.built) {
            ensureMutable();
            this.built = false;
        }
        try {
            // Parsing starts at offset and stops at offset + length.
            SchemaRegistry.INSTANCE.schemaFor(this.message.getClass())
                    .mergeFromBytes(this.message, input, offset, offset + length, new DecodeRegisters(extensionRegistry));
            return this;
        } catch (InvalidMessageException e) {
            throw e;
        } catch (IndexOutOfBoundsException e2) {
            throw InvalidMessageException.truncated();
        } catch (IOException e3) {
            throw new RuntimeException("Reading from byte array should not throw IOException.", e3);
        }
    }

    @Override
    public final ProtoMessage getDefaultMessage() {
        return this.defaultInstance;
    }

    public void ensureMutable() {
        LiteMessage mt = (LiteMessage) this.message.dynamicMethod(4, null, null);
        LiteMessage messageType = this.message;
        SchemaRegistry.INSTANCE.schemaFor(mt.getClass()).mergeFrom(mt, messageType);
        this.message = mt;
    }

    public MessageType buildPartial() {
        // Repeated calls return the same frozen object without freezing it again.
        if (this.built) {
            return (MessageType) this.message;
        }
        LiteMessage messageType = this.message;
        SchemaRegistry.INSTANCE.schemaFor(messageType.getClass()).makeImmutable(messageType);
        this.built = true;
        return (MessageType) this.message;
    }

    public final MessageType build() {
        MessageType mt = buildPartial();
        boolean isInitialized = mt.isInitialized();
        // buildPartial has already frozen the message and set built, so a failed check still
        // leaves the builder in the built state.
        if (!isInitialized) {
            throw new UninitializedException();
        }
        return mt;
    }
}
