/*
 * Binds MainActivity's view fields from an inflated view tree and clears them again. The
 * constructor looks up each id in source, and a missing view fails the lookup with the quoted
 * field name as its description. The bottom_navigation id is looked up twice, so one view serves
 * both as bottomNavigationView and as part of contentViews. unbind may run only once, because it
 * drops the target reference before nulling the fields.
 */
package com.cyrolia.whatsapp.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.glowapps.memestickerswhatsapp.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigationView'", BottomNavigationView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.bannerAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'bannerAdView'", AdView.class);
    // The list keeps the order of the ids, so the animation view comes before its text.
    target.loadingViews = Utils.listFilteringNull(Utils.findRequiredView(source, R.id.animation_view, "field 'loadingViews'"), Utils.findRequiredView(source, R.id.animation_text, "field 'loadingViews'"));
    target.loadingViewsBottom = Utils.listFilteringNull(Utils.findRequiredView(source, R.id.bottom_progressbar, "field 'loadingViewsBottom'"));
    target.errorViews = Utils.listFilteringNull(Utils.findRequiredView(source, R.id.animation_error_view, "field 'errorViews'"));
    target.contentViews = Utils.listFilteringNull(Utils.findRequiredView(source, R.id.nav_host_fragment, "field 'contentViews'"), Utils.findRequiredView(source, R.id.bottom_navigation, "field 'contentViews'"));
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigationView = null;
    target.toolbar = null;
    target.bannerAdView = null;
    target.loadingViews = null;
    target.loadingViewsBottom = null;
    target.errorViews = null;
    target.contentViews = null;
  }
}
