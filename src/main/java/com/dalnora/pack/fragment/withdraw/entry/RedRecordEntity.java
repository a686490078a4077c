/*
 * Serializable response model that wraps a data object whose records list holds an amount, a
 * creation time string and a status text per entry; RedRecordAdapter shows one row per record.
 */
package com.dalnora.pack.fragment.withdraw.entry;

import java.io.Serializable;
import java.util.List;

public class RedRecordEntity implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean implements Serializable {

            private double amount;
            /**
             * Time and status are kept as ready-made strings and are displayed without parsing.
             */
            private String create_time;
            private String status_dec;

            public double getAmount() {
                return amount;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getStatus_dec() {
                return status_dec;
            }
        }
    }
}
