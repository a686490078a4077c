/*
 * Serializable model whose data holds bg_list, the entries PeopleInfoAdapter renders. Each entry
 * carries text and media strings, an integer status and two flags. status and can_sexy_video are
 * the only mutable fields, so callers can update an entry in place and rebind it.
 */
package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;
import java.util.List;

public class PeopleInfoEntity implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<BgListBean> bg_list;

        public List<BgListBean> getBg_list() {
            return bg_list;
        }

        public static class BgListBean implements Serializable {

            private String bg_id;
            private String name;
            private String head;
            private String description;
            private String cover;
            private String mp4;
            /**
             * PeopleInfoAdapter shows the toast when this is 0, the selected icon when it is 2,
             * and the plain select icon otherwise.
             */
            private int status;
            /**
             * The adapter renders this through Html.fromHtml, so it may contain markup.
             */
            private String toast;
            private boolean can_ad_unlock;
            private boolean can_sexy_video;

            public String getBg_id() {
                return bg_id;
            }

            public String getName() {
                return name;
            }

            public String getHead() {
                return head;
            }

            public String getDescription() {
                return description;
            }

            public String getCover() {
                return cover;
            }

            public String getMp4() {
                return mp4;
            }

            public int getStatus() {
                return status;
            }

            /**
             * Changing status does not redraw a row by itself; the adapter must be notified.
             */
            public void setStatus(int status) {
                this.status = status;
            }

            public String getToast() {
                return toast;
            }

            public boolean getCan_ad_unlock() {
                return can_ad_unlock;
            }

            public boolean isCan_sexy_video() {
                return can_sexy_video;
            }

            public void setCan_sexy_video(boolean can_sexy_video) {
                this.can_sexy_video = can_sexy_video;
            }
        }
    }
}
