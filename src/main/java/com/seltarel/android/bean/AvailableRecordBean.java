/*
 * Holds one page of a paged record listing, with page counters, page size, total and the rows in
 * record_lists. Each accessor only reads or writes its field with no checks, so until a setter
 * runs the int fields stay 0 and record_lists stays null. The nested row type has the same fields
 * as the one in BuyVipRecordBean but is a separate class, so lists of one cannot be assigned to
 * the other.
 */
package com.seltarel.android.bean;

import java.util.List;

public class AvailableRecordBean {

    private int current_page;
    private int last_page;
    private int limit;
    private int total;
    /**
     * Null until set; the getter returns this same list reference, so edits made through it change
     * this object.
     */
    private List<RecordListsBean> record_lists;

    public int getCurrent_page() {
        return current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getLimit() {
        return limit;
    }

    public List<RecordListsBean> getRecord_lists() {
        return record_lists;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setRecord_lists(List<RecordListsBean> record_lists) {
        this.record_lists = record_lists;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class RecordListsBean {

        /**
         * Amount and created_time are kept as text, so any numeric or date handling falls to the
         * caller.
         */
        private String amount;
        private String description;
        private String created_time;
        private int id;

        public String getAmount() {
            return amount;
        }

        public String getDescription() {
            return description;
        }

        public String getCreated_time() {
            return created_time;
        }

        public int getId() {
            return id;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setCreated_time(String created_time) {
            this.created_time = created_time;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
