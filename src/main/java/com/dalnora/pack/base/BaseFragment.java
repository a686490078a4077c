/*
 * Base for fragments that, on a resume while visible, set up the status bar and report a
 * page-enter event tagged with the subclass's page id.
 */
package com.dalnora.pack.base;

import android.app.Fragment;

import com.dalnora.pack.stats.EventTracker;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseFragment extends Fragment {
    /**
     * 首次进入页面之前为 true
     */
    protected boolean isFirstEnter = true;

    @Override
    public void onResume() {
        super.onResume();
        // A fragment whose user-visible hint is false neither tracks the event nor clears
        // isFirstEnter.
        if (getUserVisibleHint()) {
            initImmersionBar();
            Map<String, String> params = new HashMap<>();
            params.put("page_id", getPageId());
            EventTracker.track("u_page_enter", params);
            isFirstEnter = false;
        }
    }

    public abstract void initImmersionBar();

    protected abstract String getPageId();
}
