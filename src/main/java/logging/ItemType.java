package logging;

import android.content.Context;

import java.util.List;

import report.ContentBuilder;

/**
 * Roles of a debug-log entry: the item itself and the detail written as JSON with it.
 */
public interface ItemType {

  interface Item {
    String getMessage();

    void populate(Context context, ContentBuilder builder);

    List getValues();

    Descriptor createDescriptor();
  }

  interface Descriptor {
    int getCode();
  }
}
