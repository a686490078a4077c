/*
 * Serializable response model with a data object that holds text fields, a balance, an id string
 * and a list of extract options. Each option has an id, rate, amount, mark, status and text. The
 * model has only getters, so its values come from whatever fills the private fields.
 */
package com.dalnora.pack.fragment.withdraw.entry;

import java.io.Serializable;
import java.util.List;

public class RedPageEntity implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String notice;
        private String dec;
        /**
         * Primitive fields read 0 when never set, while object fields such as extract_list read
         * null, so callers should check before iterating.
         */
        private double cash_balance;
        private String max_extract_id;
        private List<ExtractListBean> extract_list;

        public String getNotice() {
            return notice;
        }

        public String getDec() {
            return dec;
        }

        public double getCash_balance() {
            return cash_balance;
        }

        public String getMax_extract_id() {
            return max_extract_id;
        }

        public List<ExtractListBean> getExtract_list() {
            return extract_list;
        }

        /**
         * One entry in extract_list; mark and status are plain ints whose codes are not defined in
         * this class.
         */
        public static class ExtractListBean implements Serializable {

            private String id;
            private double extract_rate;
            private double can_extract_amount;
            private int mark;
            private int status;
            private String dec;

            public String getId() {
                return id;
            }

            public double getExtract_rate() {
                return extract_rate;
            }

            public double getCan_extract_amount() {
                return can_extract_amount;
            }

            public int getMark() {
                return mark;
            }

            public int getStatus() {
                return status;
            }

            public String getDec() {
                return dec;
            }
        }
    }
}
