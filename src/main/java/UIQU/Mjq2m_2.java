package UIQU;

import com.google.protobuf.CodedOutputStream;

/**
 * Field writer over a coded output stream; output writes the wire format.
 */
public final class Mjq2m_2 implements pT_2 {

  public final CodedOutputStream output;

  public Mjq2m_2(CodedOutputStream output) {
    this.output = output;
  }
}
