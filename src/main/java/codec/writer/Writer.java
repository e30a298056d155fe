/*
 * Declares the single encode call that turns contents into a BitMatrix of the requested format and
 * size, with optional hints.
 */
package codec.writer;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

public interface Writer {

  /**
   * Hints are keyed by the imported com.google.zxing EncodeHintType. The thrown WriterException is
   * the imported ZXing type, since single-type imports shadow same-named types in this package.
   */
  BitMatrix encode(String contents,
                   BarcodeFormat format,
                   int width, int height,
                   Map<EncodeHintType,?> hints) throws WriterException;

}
