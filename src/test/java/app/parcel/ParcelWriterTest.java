package app.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ParcelWriterTest {
  @Test
  public void readerReadsWhatTheWriterWrote() {
    Parcel parcel = Parcel.obtain();
    int object = ParcelWriter.beginObjectHeader(parcel, 20293);
    ParcelWriter.writeString(parcel, 1, "name", false);
    ParcelWriter.writeStringList(parcel, 2, Arrays.asList("a", "b"), false);
    ParcelWriter.writeFloatObject(parcel, 3, 1.5f, false);
    Bundle bundle = new Bundle();
    bundle.putInt("k", 7);
    ParcelWriter.writeBundle(parcel, 4, bundle, false);
    ParcelWriter.writeByteArray(parcel, 5, new byte[] {1, 2, 3}, false);
    ParcelWriter.writeString(parcel, 6, null, true);
    ParcelWriter.finishObjectHeader(parcel, object);
    parcel.setDataPosition(0);

    int end = SafeParcelReader.validateObjectHeader(parcel);
    int header = SafeParcelReader.readHeader(parcel);
    assertEquals(1, SafeParcelReader.getFieldId(header));
    assertEquals("name", SafeParcelReader.createString(parcel, header));
    header = SafeParcelReader.readHeader(parcel);
    assertEquals(Arrays.asList("a", "b"), SafeParcelReader.createStringList(parcel, header));
    header = SafeParcelReader.readHeader(parcel);
    assertEquals(1.5f, SafeParcelReader.readFloatObject(parcel, header), 0f);
    header = SafeParcelReader.readHeader(parcel);
    assertEquals(7, SafeParcelReader.createBundle(parcel, header).getInt("k"));
    header = SafeParcelReader.readHeader(parcel);
    assertArrayEquals(new byte[] {1, 2, 3}, SafeParcelReader.createByteArray(parcel, header));
    header = SafeParcelReader.readHeader(parcel);
    assertEquals(6, SafeParcelReader.getFieldId(header));
    assertNull(SafeParcelReader.createString(parcel, header));
    assertEquals(end, parcel.dataPosition());
    parcel.recycle();
  }
}
