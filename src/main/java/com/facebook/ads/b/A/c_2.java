package com.facebook.ads.b.A;

import com.facebook.ads.AudienceNetworkActivity;

/**
 * Back handling for web view host f_2: it goes back in the page history if it can, otherwise lets
 * the back press through.
 */
public class c_2 implements AudienceNetworkActivity.a_2 {

  public c_2(final f_2 host) {
    this.a = host;
  }

  @Override
  public boolean a() {
    if (f_2.a(a).canGoBack()) {
      f_2.a(a).goBack();
      return true;
    }
    return false;
  }

  public final f_2 a;
}
