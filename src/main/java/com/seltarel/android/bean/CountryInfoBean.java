/*
 * Mirrors CountryBean but names the image field img_url and adds an int num; the two share no
 * common type, so values must be copied field by field between them.
 */
package com.seltarel.android.bean;

public class CountryInfoBean {

    private String country;
    private String en_country;
    private String img_url;
    private String id;

    /**
     * Starts at 0 and changes only through setNum.
     */
    private int num;

    /**
     * The only constructor takes the country text, so en_country, img_url and id start null until
     * their setters are called.
     */
    public CountryInfoBean(String country) {
        this.country = country;
    }

    public String getCountry() {
        return country;
    }

    public String getEn_country() {
        return en_country;
    }

    public String getId() {
        return id;
    }

    public String getImg_url() {
        return img_url;
    }

    public int getNum() {
        return num;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setEn_country(String en_country) {
        this.en_country = en_country;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
