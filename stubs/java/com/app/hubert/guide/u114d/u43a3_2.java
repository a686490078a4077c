// Stand-in for the guide library's page-layout listener (names as written).
package com.app.hubert.guide.u114d;

import android.view.View;

public interface u43a3_2 {
    void 㮔(View view, com.app.hubert.guide.u3b94.u114d_2 controller);
}
