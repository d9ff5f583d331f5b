/*
 * Mutable holder for an income total and its conversion ratio, kept as a string. Setters apply no
 * checks, and eqvRatio stays null until set.
 */
package model;

/**
 * The income sent (sticky) with event 1016: the running total and the ratio that converts it to
 * money (empty when unknown).
 */
public class RevenueInfo {

    private double income;
    private String eqvRatio;

    public double getIncome() {
        return income;
    }

    public void setIncome(double income) {
        this.income = income;
    }

    public String getEqvRatio() {
        return eqvRatio;
    }

    public void setEqvRatio(String eqvRatio) {
        this.eqvRatio = eqvRatio;
    }
}
