package UIQU;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/**
 * Field writer over a coded output stream; nl writes the wire format.
 */
public final class Mjq2m_2 implements pT_2 {

  public final Output nl;

  public Mjq2m_2(CodedOutputStream output) {
    this.nl = new Output(output);
  }

  public static final class Output {
    public final CodedOutputStream output;

    public Output(CodedOutputStream output) {
      this.output = output;
    }

    public void U1a9mr(int fieldNumber, long value) throws IOException {
      output.writeUInt64(fieldNumber, value);
    }

    public void mwq(int fieldNumber, long value) throws IOException {
      output.writeFixed64(fieldNumber, value);
    }

    public void lg3O(int fieldNumber, ByteString value) throws IOException {
      output.writeBytes(fieldNumber, value);
    }

    public void SPC(int fieldNumber, int wireType) throws IOException {
      output.writeTag(fieldNumber, wireType);
    }

    public void ukLFv(int fieldNumber, int value) throws IOException {
      output.writeFixed32(fieldNumber, value);
    }
  }
}
