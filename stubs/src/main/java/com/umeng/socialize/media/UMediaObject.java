// Stand-in for Umeng social share (a remote share service): something that can be shared.
package com.umeng.socialize.media;

public interface UMediaObject {
}
