/*
 * Serializable model of a message list under data, where each entry is a head and message pair
 * that SliderAdapter binds to one ticker row.
 */
package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;
import java.util.List;

public class ScrollMsgEntity implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Has no initializer, so getMsg_list returns null unless the field was filled.
         */
        private List<MsgListBean> msg_list;

        public List<MsgListBean> getMsg_list() {
            return msg_list;
        }

        public static class MsgListBean implements Serializable {

            private String head;
            private String msg;

            public String getHead() {
                return head;
            }

            public String getMsg() {
                return msg;
            }
        }
    }
}
