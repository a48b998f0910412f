package com.banking.xc.utils.fresco;

import android.content.Context;

import java.util.List;

/**
 *
 * Wrapper around a List-Data adapter to make it work as a RV adapter
 *
 *
 */
public class MyFrescoAdapter extends MyFrescoBaseAdapter {


  /**
   * Mode constants for the last constructor argument. The value passed is not stored.
   */
  private static final int DEFAULT_MODEL = 0;

  private static final int OK_HTTP_MODEL = 1;

  public MyFrescoAdapter(Context context, List<?> data, int resource, String[] from, int[] to, int model) {
    super(context, data, resource, from, to);

  }


  /**
   * Falls back to DEFAULT_MODEL.
   */
  public MyFrescoAdapter(Context context, List<?> data, int resource, String[] from, int[] to) {
    this(context, data, resource, from, to, DEFAULT_MODEL);
  }

}
