/*
 * A plain holder of three strings filled through setters. The getters use other names:
 * getImageUrl, getPrimaryName and getSecondaryName return imgUrl, country and enCountry, and each
 * returns null until its setter has run.
 */
package com.seltarel.android.widget.circlecountry;

/**
 * One country on the circle: its image, its name (shown in Chinese) and its English name (shown
 * otherwise).
 */
public class CountryItem {
    private String imgUrl;
    private String country;
    private String enCountry;

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setEnCountry(String enCountry) {
        this.enCountry = enCountry;
    }

    public String getImageUrl() {
        return imgUrl;
    }

    public String getPrimaryName() {
        return country;
    }

    public String getSecondaryName() {
        return enCountry;
    }
}
