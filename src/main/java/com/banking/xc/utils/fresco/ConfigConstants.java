/*
 * Sets Fresco cache limits: a 40 MB disk cache and a memory cache of a quarter of the maximum
 * heap, for example 64 MB of 256 MB.
 */
package com.banking.xc.utils.fresco;

import com.facebook.common.util.ByteConstants;

/**
 * Constants used to configure Fresco
 */
public class ConfigConstants {

  public static final int MAX_DISK_CACHE_SIZE = 40 * ByteConstants.MB;

  private static final int MAX_HEAP_SIZE = (int) Runtime.getRuntime().maxMemory();
  public static final int MAX_MEMORY_CACHE_SIZE = MAX_HEAP_SIZE / 4;
}
