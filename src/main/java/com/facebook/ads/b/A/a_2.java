/*
 * Contract for content hosted in AudienceNetworkActivity: it is set up from the Intent and saved
 * Bundle, saves into a Bundle, and takes two boolean signals and onDestroy. It reports views and
 * named events through the nested listener a_3.
 */
package com.facebook.ads.b.A;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.b.q.d_2;

public interface a_2 {
  void a(
      Intent intent,
      Bundle savedInstanceState,
      AudienceNetworkActivity activity);

  void a(Bundle bundle);

  void b(boolean state);

  void c(boolean state);

  void onDestroy();

  void setListener(a_3 listener);

  interface a_3 {
    void a(View view);

    void a(View view, int index);

    void a(String event);

    void a(String event, d_2 data);

    void a(String type, boolean fromUser, a$d listener);
  }
}
