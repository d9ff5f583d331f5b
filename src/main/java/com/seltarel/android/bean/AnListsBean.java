/*
 * Holds one parsed page of notices: a list of items, each with an id, title, date, read flag and
 * an image holding a url. Fields are read through getters, and only is_read has a setter, so an
 * item's read state can be changed after parsing.
 */
package com.seltarel.android.bean;

import java.util.List;

/**
 * GET v2/anLists: one page of notices, is_read per user.
 */
public class AnListsBean {

    /**
     * Has no initializer, so it stays null until the parser sets it; check it before iterating.
     */
    private List<MsgListsBean> msg_lists;

    public List<MsgListsBean> getMsg_lists() {
        return msg_lists;
    }

    public static class MsgListsBean {

        private int id;
        private String title;
        private String date;
        /**
         * An int, not a boolean; this class neither checks nor interprets its values.
         */
        private int is_read;
        /**
         * Null until parsed, and then a url can only be read once it is set.
         */
        private ImageBean image;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDate() {
            return date;
        }

        public int getIs_read() {
            return is_read;
        }

        public void setIs_read(int is_read) {
            this.is_read = is_read;
        }

        public ImageBean getImage() {
            return image;
        }
    }

    public static class ImageBean {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
