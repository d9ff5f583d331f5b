/*
 * Holds four text values for one country entry, including an id kept as a String and an image
 * reference; each accessor is a plain read or write, so all four stay null until set.
 */
package com.seltarel.android.bean;

public class CountryBean {

    private String country;
    private String en_country;
    private String country_img;
    /**
     * This id is text, unlike the int row ids in other beans, so compare it with equals rather
     * than ==.
     */
    private String id;

    public String getCountry() {
        return country;
    }

    public String getCountry_img() {
        return country_img;
    }

    public String getEn_country() {
        return en_country;
    }

    public String getId() {
        return id;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountry_img(String country_img) {
        this.country_img = country_img;
    }

    public void setEn_country(String en_country) {
        this.en_country = en_country;
    }

    public void setId(String id) {
        this.id = id;
    }
}
