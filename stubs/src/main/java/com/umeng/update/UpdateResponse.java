// Stand-in for Umeng's app-update service (a remote service): the answer of an update check.
package com.umeng.update;

public class UpdateResponse {
}
