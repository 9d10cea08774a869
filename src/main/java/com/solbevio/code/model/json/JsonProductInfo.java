package com.solbevio.code.model.json;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.solbevio.code.model.ProductInfo;
import com.solbevio.code.model.ServiceWeightUnit;

/**
 * A scale product as the product service describes it: maker, logo and advert images, the
 * description in Chinese (zh) and English (en), and the weight units the scale allows.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class JsonProductInfo {

    private String company_id;
    private String logo_path;
    private String advert_logo;
    private ProductInfo zh;
    private ProductInfo en;
    private ServiceWeightUnit units;

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getLogo_path() {
        return logo_path;
    }

    public void setLogo_path(String logo_path) {
        this.logo_path = logo_path;
    }

    public String getAdvert_logo() {
        return advert_logo;
    }

    public void setAdvert_logo(String advert_logo) {
        this.advert_logo = advert_logo;
    }

    public ProductInfo getZh() {
        return zh;
    }

    public void setZh(ProductInfo zh) {
        this.zh = zh;
    }

    public ProductInfo getEn() {
        return en;
    }

    public void setEn(ProductInfo en) {
        this.en = en;
    }

    public ServiceWeightUnit getUnits() {
        return units;
    }

    public void setUnits(ServiceWeightUnit units) {
        this.units = units;
    }

}
