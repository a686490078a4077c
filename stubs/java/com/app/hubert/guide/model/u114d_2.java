// Stand-in for the guide library's highlight options and builder (names as written): the highlight's click.
package com.app.hubert.guide.model;

import android.view.View;

public class u114d_2 {
    public View.OnClickListener click;

    public static class u3b94_2 {
        private final u114d_2 options = new u114d_2();

        public u3b94_2 㮔(View.OnClickListener listener) {
            options.click = listener;
            return this;
        }

        public u114d_2 㮔() {
            return options;
        }
    }
}
