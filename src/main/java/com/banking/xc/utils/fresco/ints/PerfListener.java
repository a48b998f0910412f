package com.banking.xc.utils.fresco.ints;

/**
 * A listener for performance measurement of image requests.
 */
@Deprecated
public class PerfListener {

  /**
   * Latency units are the caller's; the average uses the same units. The counters are plain fields
   * with no synchronization.
   */
  private long mSumOfWaitTime = 0L;
  private long mStartedRequests = 0L;
  private long mSuccessfulRequests = 0L;
  private long mCancelledRequests = 0L;
  private long mFailedRequests = 0L;

  /**
   * Adds the latency to the cumulative wait time and increases the number of successful responses.
   */
  public void reportSuccess(long latency) {
    mSumOfWaitTime += latency;
    mSuccessfulRequests++;
  }

  /**
   * Adds the latency to the cumulative wait time and increases the number of error responses.
   */
  public void reportFailure(long latency) {
    mSumOfWaitTime += latency;
    mFailedRequests++;
  }

  /**
   * Adds the latency to the cumulative wait time and increases the number of cancelled requests.
   */
  public void reportCancellation(long latency) {
    mSumOfWaitTime += latency;
    mCancelledRequests++;
  }

  /**
   * Increments the started request counter, so the outstanding requests can be calculated.
   */
  public void reportStart() {
    mStartedRequests++;
  }

  /**
   * Returns the average wait time of the completed requests, calculated as
   * total latency/number_of_completed_requests, or 0 if none completed.
   */
  public long getAverageWaitTime() {
    final long total = getCompletedRequests();
    // Integer division truncates, e.g. 250 total over 3 completed gives 83, and no completed
    // requests gives 0 instead of dividing by zero.
    return total > 0L ? (mSumOfWaitTime / total) : 0L;
  }

  /**
   * Returns the number of outstanding requests. This is calculated by subtracting
   * number of completed requests from started requests.
   */
  public long getOutstandingRequests() {
    // Goes negative if completions are reported without matching reportStart calls.
    return mStartedRequests - getCompletedRequests();
  }

  /**
   * Returns the number of cancelled requests.
   */
  public long getCancelledRequests() {
    return mCancelledRequests;
  }

  /**
   * Returns the number of completed (successful, cancelled or failed) requests.
   */
  public long getCompletedRequests() {
    // Cancelled and failed requests count as completed alongside successful ones.
    return mSuccessfulRequests + mCancelledRequests + mFailedRequests;
  }
}
