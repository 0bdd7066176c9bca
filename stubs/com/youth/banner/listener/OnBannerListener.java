// Stand-in for Banner 1.4 (com.youth.banner.listener.OnBannerListener).
package com.youth.banner.listener;

/**
 * Called when a banner page is tapped; position is the index in the list given to setImages.
 */
public interface OnBannerListener {

    void OnBannerClick(int position);
}
