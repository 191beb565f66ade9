package com.google.appinventor.components.runtime;

import android.util.Log;

/**
 * Stands in for App Inventor's AdMobInterstitial. It shows no ad and calls no network: LoadAd
 * fires AdLoaded, and ShowAd only logs the ad unit's id before it fires AdClosed.
 */
public class AdMobInterstitial implements Component
{
  private String adUnitID;

  public AdMobInterstitial (Form form) { }

  public void AdUnitID (String id) { adUnitID = id; }

  public void TestMode (boolean enabled) { }

  public void LoadAd () { EventDispatcher.dispatchEvent(this, "AdLoaded"); }

  public void ShowAd ()
  {
    Log.i(getClass().getSimpleName(), "ShowAd " + adUnitID);
    EventDispatcher.dispatchEvent(this, "AdClosed");
  }
}
