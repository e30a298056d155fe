package UIQU;

import com.google.protobuf.InvalidProtocolBufferException;

public final class ProtocolErrors {

  /** The failure for a field whose wire type is not one of the known ones. */
  public static InvalidProtocolBufferException invalidWireType() {
    return new InvalidProtocolBufferException("Protocol message tag had invalid wire type.");
  }
}
