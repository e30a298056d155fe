/*
 * Keeps protobuf fields that a parser did not recognize as parallel arrays of wire tags and
 * values, in the order they were stored, and writes them back out through a
 * CodedOutputStreamWriter. storeField appends while the set is mutable, writeTo replays each entry
 * through writeField, and getSerializedSize computes the byte count and caches it. Group entries
 * hold a nested UnknownFieldSet, and both writing and sizing recurse into it. storeField does not
 * reset the cached size, so the cache covers only the fields stored before the first size call.
 */
package UIQU;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.Arrays;
import java.util.Objects;

public final class UnknownFieldSet {
    /**
     * Shared empty set with zero-length arrays; because mutable is false, storeField on it throws
     * UnsupportedOperationException.
     */
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);
    /**
     * Number of used slots; array positions at or past count are spare capacity that equals,
     * hashCode and writing ignore.
     */
    public int count;
    /**
     * -1 means the size has not been computed yet.
     */
    public int memoizedSize = -1;
    public boolean mutable;
    public int[] tags;
    public Object[] objects;
    /**
     * Uses the given arrays as they are, so count must not exceed their length, and tags[i] pairs
     * with objects[i].
     */
    public UnknownFieldSet(int count, int[] tags, Object[] objects, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.mutable = mutable;
    }
    /**
     * Starts a writable set with room for eight entries before it first grows.
     */
    public UnknownFieldSet() {
        this(0, new int[8], new Object[8], true);
    }
    /**
     * The value's runtime class must match the wire type: Long for varint and fixed64, ByteString
     * for length-delimited, Integer for fixed32 and UnknownFieldSet for a group. Otherwise the
     * cast throws, as it does when the writer is not a CodedOutputStreamWriter. Example: tag 42
     * gives field 42>>>3 = 5 and wire type 42&7 = 2, so the value is written as bytes.
     */
    public static void writeField(int tag, Object object, Writer writer) throws IOException {
        // a tag holds the field number above its three wire type bits
        int fieldNumber = tag >>> 3;
        switch (tag & 7) {
            case WireFormat.WIRETYPE_VARINT:
                ((CodedOutputStreamWriter) writer).output.writeUInt64(fieldNumber, (Long) object);
                break;
            case WireFormat.WIRETYPE_FIXED64:
                ((CodedOutputStreamWriter) writer).output.writeFixed64(fieldNumber, (Long) object);
                break;
            case WireFormat.WIRETYPE_LENGTH_DELIMITED:
                ((CodedOutputStreamWriter) writer).output.writeBytes(fieldNumber, (ByteString) object);
                break;
            case WireFormat.WIRETYPE_START_GROUP:
                CodedOutputStreamWriter groupWriter = (CodedOutputStreamWriter) writer;
                // The nested set is written between a start-group tag and an end-group tag that
                // carry the same field number.
                groupWriter.output.writeTag(fieldNumber, WireFormat.WIRETYPE_START_GROUP);
                ((UnknownFieldSet) object).writeTo(writer);
                groupWriter.output.writeTag(fieldNumber, WireFormat.WIRETYPE_END_GROUP);
                break;
            case WireFormat.WIRETYPE_FIXED32:
                ((CodedOutputStreamWriter) writer).output.writeFixed32(fieldNumber, ((Integer) object).intValue());
                break;
            // End-group tags (type 4) and the undefined types 6 and 7 are rejected.
            default:
                throw new RuntimeException(ProtocolErrors.invalidWireType());
        }
    }
    /**
     * An empty set writes nothing and never checks the writer for null.
     */
    public void writeTo(Writer writer) throws IOException {
        if (!(this.count == 0)) {
            Objects.requireNonNull(writer);
            int i = 0;
            while (i < this.count) {
                writeField(this.tags[i], this.objects[i], writer);
                i++;
            }
        }
    }
    public void storeField(int tag, Object value) {
        if (this.mutable) {
            // Grows only when every slot is used. At eight or more entries it adds half the count,
            // so a full set of 8 grows to 12, then 18, then 27. Below four entries it adds eight.
            if (this.count == this.tags.length) {
                int capacity;
                if (this.count < 4) {
                    capacity = 8;
                } else {
                    capacity = this.count >> 1;
                }
                int newCapacity = this.count + capacity;
                this.tags = Arrays.copyOf(this.tags, newCapacity);
                this.objects = Arrays.copyOf(this.objects, newCapacity);
            }
            int i = this.count;
            this.tags[i] = tag;
            this.objects[i] = value;
            this.count = i + 1;
        } else {
            throw new UnsupportedOperationException();
        }
    }
    /**
     * Only the first count slots take part, in order; the mutable flag, the cached size and spare
     * capacity do not matter. Values use their own equals, so nested groups compare recursively.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet other = (UnknownFieldSet) obj;
        if (this.count != other.count) {
            return false;
        }
        for (int i = 0; i < this.count; i++) {
            if (this.tags[i] != other.tags[i]) {
                return false;
            }
        }
        for (int i = 0; i < this.count; i++) {
            if (!this.objects[i].equals(other.objects[i])) {
                return false;
            }
        }
        return true;
    }
    @Override
    public int hashCode() {
        int result = 17;
        result = result * 31 + this.count;
        int tagsHash = 17;
        for (int i = 0; i < this.count; i++) {
            tagsHash = tagsHash * 31 + this.tags[i];
        }
        result = result * 31 + tagsHash;
        int objectsHash = 17;
        for (int i = 0; i < this.count; i++) {
            objectsHash = objectsHash * 31 + this.objects[i].hashCode();
        }
        result = result * 31 + objectsHash;
        return result;
    }
    public int getSerializedSize() {
        // After the first call the cached total is returned without looking at the entries again.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < this.count; i++) {
            int tag = this.tags[i];
            int fieldNumber = tag >>> 3;
            switch (tag & 7) {
                case WireFormat.WIRETYPE_VARINT:
                    size += CodedOutputStream.computeUInt64Size(fieldNumber, (Long) this.objects[i]);
                    break;
                case WireFormat.WIRETYPE_FIXED64:
                    size += CodedOutputStream.computeFixed64Size(fieldNumber, (Long) this.objects[i]);
                    break;
                case WireFormat.WIRETYPE_LENGTH_DELIMITED:
                    size += CodedOutputStream.computeBytesSize(fieldNumber, (ByteString) this.objects[i]);
                    break;
                case WireFormat.WIRETYPE_START_GROUP:
                    // a group is framed by a start tag and an end tag
                    size += ((UnknownFieldSet) this.objects[i]).getSerializedSize() + CodedOutputStream.computeTagSize(fieldNumber) * 2;
                    break;
                case WireFormat.WIRETYPE_FIXED32:
                    size += CodedOutputStream.computeFixed32Size(fieldNumber, (Integer) this.objects[i]);
                    break;
                default:
                    throw new IllegalStateException(ProtocolErrors.invalidWireType());
            }
        }
        this.memoizedSize = size;
        return size;
    }
}
