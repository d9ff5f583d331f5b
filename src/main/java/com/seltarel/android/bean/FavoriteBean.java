/*
 * Wraps a page of favorites in a single data list whose rows are read-only. Nothing here assigns a
 * field, so missing values come back as null or 0.
 */
package com.seltarel.android.bean;

import java.util.List;

/**
 * GET v2/chatInfo/getFavorite: one page of collected chat rows.
 */
public class FavoriteBean {

    /**
     * Null, not empty, when the response lacks it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private int type;
        private String content;
        private String avatar;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
