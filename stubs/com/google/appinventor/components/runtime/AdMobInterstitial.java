// A plain stand-in for the AdMob ad service: an ad loads at once, and a shown ad is logged and closed at once.
package com.google.appinventor.components.runtime;

import android.util.Log;

public class AdMobInterstitial implements Component
{
  private final Form form;
  private String adUnitID;

  public AdMobInterstitial(Form container)
  {
    form = container;
  }

  public void AdUnitID(String id)
  {
    adUnitID = id;
  }

  public void LoadAd()
  {
    form.fire(this, "AdLoaded");
  }

  public void ShowInterstitialAd()
  {
    Log.i("AdMobInterstitial", "shown: ad of unit " + adUnitID);
    form.fire(this, "AdClosed");
  }
}
