// Stand-in for the guide library's highlight options and builder: the highlight's click.
package com.app.hubert.guide.model;

import android.view.View;

public class HighlightOptions {
    public View.OnClickListener click;

    public static class Builder {
        private final HighlightOptions options = new HighlightOptions();

        public Builder setOnClickListener(View.OnClickListener listener) {
            options.click = listener;
            return this;
        }

        public HighlightOptions build() {
            return options;
        }
    }
}
