package UIQU;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class UnknownFieldSetTest {

  @Test
  public void writesTheStoredFieldsInWireFormat() throws Exception {
    UnknownFieldSet fields = new UnknownFieldSet();
    fields.storeField(1 << 3, 300L);
    fields.storeField((2 << 3) | 2, ByteString.copyFromUtf8("rain"));
    fields.storeField((3 << 3) | 5, 7);

    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    fields.writeTo(new CodedOutputStreamWriter(out));
    out.flush();
    assertEquals(fields.getSerializedSize(), bytes.size());

    CodedInputStream in = CodedInputStream.newInstance(bytes.toByteArray());
    assertEquals(1 << 3, in.readTag());
    assertEquals(300L, in.readUInt64());
    assertEquals((2 << 3) | 2, in.readTag());
    assertEquals("rain", in.readBytes().toStringUtf8());
    assertEquals((3 << 3) | 5, in.readTag());
    assertEquals(7, in.readFixed32());
  }

  @Test(expected = UnsupportedOperationException.class)
  public void theSharedEmptySetTakesNoFields() {
    UnknownFieldSet.EMPTY.storeField(1 << 3, 1L);
  }
}
