package codec.writer;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;

import org.junit.Test;

public class WriterFactoryTest {

  @Test
  public void encodesTextAsAQrCode() throws Exception {
    BitMatrix matrix = new WriterFactory().encode("weather", BarcodeFormat.QR_CODE, 60, 60, null);
    assertTrue(matrix.getWidth() >= 60 && matrix.getHeight() >= 60);
    assertTrue(matrix.get(matrix.getWidth() / 2, matrix.getHeight() / 2)
        || matrix.getEnclosingRectangle() != null);
  }

  @Test
  public void rejectsAFormatWithoutWriter() throws Exception {
    try {
      new WriterFactory().encode("weather", BarcodeFormat.MAXICODE, 60, 60, null);
      fail();
    } catch (IllegalArgumentException expected) {
      assertTrue(expected.getMessage().contains("MAXICODE"));
    }
  }
}
