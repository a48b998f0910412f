package com.banking.xc.utils.fresco.ints;

/**
 * Interface for objects that report performance data to a {@link PerfListener}
 * once initInstrumentation has been called with a name and the listener.
 */
@Deprecated
public interface Instrumented {

  /**
   * Both the name and the listener are supplied here, before any reporting.
   */
  void initInstrumentation(String callerContext, PerfListener perfListener);
}
