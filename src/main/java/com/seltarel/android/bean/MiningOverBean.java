/*
 * Wraps a single double, total_income, with a getter and setter; it reads 0.0 until set.
 */
package com.seltarel.android.bean;

public class MiningOverBean {

    private double total_income;

    public double getTotal_income() {
        return total_income;
    }

    public void setTotal_income(double total_income) {
        this.total_income = total_income;
    }
}
