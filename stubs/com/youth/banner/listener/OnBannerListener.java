// Stand-in for youth banner 1.4.x (com.youth.banner.listener.OnBannerListener): a banner page was tapped; position is the
// index of its item in the list given to setImages.
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
