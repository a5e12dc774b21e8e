// Stand-in for the banner library's OnBannerListener (com.youth.banner.listener): told which page of
// a Banner was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
