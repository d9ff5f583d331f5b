// Stand-in for Umeng share's web-page media (com.umeng.socialize.media.UMWeb): keeps nothing, since
// the stand-in share sends nothing.
package com.umeng.socialize.media;

public class UMWeb {

    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
