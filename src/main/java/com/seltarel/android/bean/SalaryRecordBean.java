/*
 * Holds one record's details: ids, amount and fee, user name, description, creation time, status
 * text, avatar and an int source. All fields except source are Strings, so amounts and times
 * arrive as text and any arithmetic or date parsing falls to the caller.
 */
package com.seltarel.android.bean;

public class SalaryRecordBean {

    private String wisdom_id;
    /**
     * amount and fee are separate text values; nothing here derives one from the other or combines
     * them.
     */
    private String amount;
    private String fee;
    private String user_name;
    private String description;
    private String created_time;
    private String order_id;
    private String status_name;
    private String avatar;
    /**
     * The only numeric field; it reads 0 when never set, so an unset record and a source of 0 look
     * the same.
     */
    private int source;

    public String getAmount() {
        return amount;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCreated_time() {
        return created_time;
    }

    public String getDescription() {
        return description;
    }

    public String getFee() {
        return fee;
    }

    public String getOrder_id() {
        return order_id;
    }

    public int getSource() {
        return source;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getWisdom_id() {
        return wisdom_id;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setWisdom_id(String wisdom_id) {
        this.wisdom_id = wisdom_id;
    }
}
