package com.google.appinventor.components.runtime;

/**
 * Stands in for App Inventor's RewardedVideo, an ad like AdMobInterstitial that also rewards the
 * user: ShowAd first fires Rewarded with the ad unit's reward, one coin.
 */
public class RewardedVideo extends AdMobInterstitial
{
  public RewardedVideo (Form form) { super(form); }

  @Override
  public void ShowAd ()
  {
    EventDispatcher.dispatchEvent(this, "Rewarded", "coins", 1);
    super.ShowAd();
  }
}
