/*
 * Supplies shared behaviour for log items that wrap an AdRequest2. The message joins the request's
 * unit id, ad URL and listener id. The report content gets a fixed category, the item's title
 * resource and an optional tag. Subclasses choose the title and override values or descriptors,
 * which default to null here.
 */
package items;

import android.content.Context;

import androidx.annotation.StringRes;

import com.belvedex.max.R;

import collections.CollectionUtils;

import app.ads.AdRequest2;

import logging.ItemType;

import report.ContentBuilder;

import strings.StringDecoder;

import java.util.Arrays;
import java.util.List;

/**
 * Base class for log items built from a request.
 */
public class BaseItem implements ItemType.Item {

  public final AdRequest2 config;
  @StringRes public final int titleRes;

  public BaseItem(AdRequest2 context, int titleRes) {
    this.config = context;
    this.titleRes = titleRes;
  }

  @Override
  public String getMessage() {
    // The three values are joined with a decoded delimiter and an empty prefix. config.listener
    // must be non-null or this throws NullPointerException.
    return joinValues(Arrays.asList(config.unitId,
        config.adUrl,
        String.valueOf(config.listener.id)), StringDecoder.decode("hA=="), "");
  }

  /**
   * Lets subclasses join their message parts the same way. It forwards the delimiter and prefix to
   * CollectionUtils.joinToString, followed by fixed arguments: an empty string, -1, a decoded
   * string and null.
   */
  public <T> String joinValues(Iterable<T> iterable, CharSequence delimiter, String prefix) {
    return CollectionUtils.joinToString(iterable, delimiter, prefix, "", -1,
        StringDecoder.decode("hZOP"), null);
  }

  @Override
  public void populate(Context context, ContentBuilder builder) {
    builder.setCategory(context.getString(R.string.ax));
    builder.setTitle(context.getString(titleRes));
    // The tag is set only when present; otherwise the builder's tag is left untouched.
    if (config.tag != null) {
      builder.setTag(config.tag);
    }
  }

  @Override
  public List getValues() {
    // Null means no values; subclasses that have values override this.
    return null;
  }

  @Override
  public ItemType.Descriptor createDescriptor() {
    return null;
  }
}
