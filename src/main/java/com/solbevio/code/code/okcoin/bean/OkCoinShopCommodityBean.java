package com.solbevio.code.code.okcoin.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * An item of the OK-coin shop: name, picture and link, kind (1 VIP, 3 goods ...), its price in
 * coins plus cash and its shop price (yuan), the stock and how many were sold (shown sales add
 * displaySales), and whether each user may exchange it only once.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OkCoinShopCommodityBean {

    private long id;
    private String itemName;
    private String imageUrl;
    private String itemLinkUrl;
    private int itemType;
    private int okCoinRequired;
    private float cashRequired;
    private float price;
    private int inventory;
    private int actualSales;
    private int displaySales;
    private int limitExchange;

    public long getId() {
        return id;
    }

    public String getItemName() {
        return itemName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getItemLinkUrl() {
        return itemLinkUrl;
    }

    public int getItemType() {
        return itemType;
    }

    public int getOkCoinRequired() {
        return okCoinRequired;
    }

    public float getCashRequired() {
        return cashRequired;
    }

    public float getPrice() {
        return price;
    }

    public int getInventory() {
        return inventory;
    }

    public int getActualSales() {
        return actualSales;
    }

    public int getDisplaySales() {
        return displaySales;
    }

    public int getLimitExchange() {
        return limitExchange;
    }
}
