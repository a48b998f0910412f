// Stand-in for Umeng social share (a remote share service): a share to Sina Weibo.
package com.umeng.socialize.media;

public class SinaShareContent extends BaseShareContent {
}
