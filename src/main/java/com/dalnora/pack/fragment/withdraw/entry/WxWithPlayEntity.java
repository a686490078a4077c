/*
 * Serializable response model whose data holds a condition with a text and an int limit, an
 * untyped status object, an amount kept as a string and a nested oil fund value.
 */
package com.dalnora.pack.fragment.withdraw.entry;

import java.io.Serializable;

public class WxWithPlayEntity implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private ConditionBean condition;
        /**
         * Declared as Object, so its runtime type depends on whatever filled it, and callers must
         * check that type before casting.
         */
        private Object fund_extract_status_data;
        /**
         * A String, unlike the doubles in the other models, so any numeric use needs parsing
         * first.
         */
        private String can_amount;
        private OilingInfoBean oiling_info;

        public ConditionBean getCondition() {
            return condition;
        }

        public Object getFund_extract_status_data() {
            return fund_extract_status_data;
        }

        public String getCan_amount() {
            return can_amount;
        }

        public OilingInfoBean getOiling_info() {
            return oiling_info;
        }

        public static class ConditionBean implements Serializable {

            private String play_extract_dec;
            private int limit;

            public String getPlay_extract_dec() {
                return play_extract_dec;
            }

            public int getLimit() {
                return limit;
            }
        }

        public static class OilingInfoBean implements Serializable {

            private double oil_fund;

            public double getOil_fund() {
                return oil_fund;
            }
        }
    }
}
