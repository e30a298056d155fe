package UIQU;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

/**
 * Encoded sizes of single fields.
 */
public final class bKsmA_2 {

  public static int DtJC(int fieldNumber, long value) {
    return CodedOutputStream.computeUInt64Size(fieldNumber, value);
  }

  public static int ugoA7m(int fieldNumber, long value) {
    return CodedOutputStream.computeFixed64Size(fieldNumber, value);
  }

  public static int WF8(int fieldNumber, ByteString value) {
    return CodedOutputStream.computeBytesSize(fieldNumber, value);
  }

  public static int rJNr(int fieldNumber) {
    return CodedOutputStream.computeTagSize(fieldNumber);
  }

  public static int knR0(int fieldNumber, int value) {
    return CodedOutputStream.computeFixed32Size(fieldNumber, value);
  }
}
