package UIQU;

import com.google.protobuf.ByteString;

/**
 * An immutable byte string field value.
 */
public final class NMDwio_2 {

  public final ByteString bytes;

  public NMDwio_2(ByteString bytes) {
    this.bytes = bytes;
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof NMDwio_2 && bytes.equals(((NMDwio_2) obj).bytes);
  }

  @Override
  public int hashCode() {
    return bytes.hashCode();
  }
}
