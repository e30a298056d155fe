package app.di;

import java.io.IOException;

/**
 * Reads, merges and freezes the messages of one class.
 */
public interface MessageSchema {
    void mergeFrom(Object message, Object other);

    void mergeFromBytes(Object message, byte[] data, int position, int limit, DecodeRegisters registers) throws IOException;

    void makeImmutable(Object message);
}
