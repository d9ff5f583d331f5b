/*
 * Holds a chat history as a list of messages, each with an id, content, type and avatar. Unlike
 * the other reply beans, a message can be built with a constructor and can have its id and content
 * changed afterwards.
 */
package com.seltarel.android.bean;

import java.util.List;

/**
 * GET v2/chatInfo: the whole chat history (type 1 = question, 2 = answer).
 */
public class ChatInfoBean {

    /**
     * Null until the parser sets it, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String content;
        /**
         * No value other than 1 or 2 is checked or handled in this class.
         */
        private int type;
        private String avatar;

        /**
         * The only constructor takes every field, so each message built in code has its type and
         * avatar fixed from the start.
         */
        public DataBean(int id, String content, int type, String avatar) {
            this.id = id;
            this.content = content;
            this.type = type;
            this.avatar = avatar;
        }

        public int getId() {
            return id;
        }

        /**
         * id and content are the only fields that can change after construction; type and avatar
         * stay as built.
         */
        public void setId(int id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getType() {
            return type;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
