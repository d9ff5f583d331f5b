/*
 * Carries one bar's values: a float speed and an int type given to the constructor, with amount
 * and amount_desc text added later through setters.
 */
package com.seltarel.android.bean;

public class BarChartBean {

    private float speed;
    private int type;
    private String amount;
    private String amount_desc;

    /**
     * Declaring this constructor removes the implicit no-argument one, and the two text fields
     * start null until their setters run.
     */
    public BarChartBean(float speed, int type) {
        this.speed = speed;
        this.type = type;
    }

    public String getAmount() {
        return amount;
    }

    public String getAmount_desc() {
        return amount_desc;
    }

    public float getSpeed() {
        return speed;
    }

    public int getType() {
        return type;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmount_desc(String amount_desc) {
        this.amount_desc = amount_desc;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setType(int type) {
        this.type = type;
    }
}
