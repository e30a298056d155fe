package UIQU;

import com.google.protobuf.CodedOutputStream;

/**
 * Field writer over a coded output stream; output writes the wire format.
 */
public final class CodedOutputStreamWriter implements Writer {

  public final CodedOutputStream output;

  public CodedOutputStreamWriter(CodedOutputStream output) {
    this.output = output;
  }
}
