/*
 * Adds a maximum count and a current count to the shop item. Nothing here checks that current
 * stays at or below maximum.
 */
package com.solbevio.code.code.okcoin;

public class OkCoinLimitedCommodityEntity extends OkCoinCommodityEntity {

    private int maxAccount;
    private int currentAccount;

    /**
     * Both counts are left at 0 here and must be set through their setters.
     */
    public OkCoinLimitedCommodityEntity(String imgUrl, String name, int okCoinAmount, float price, float orgPrice) {
        super(imgUrl, name, okCoinAmount, price, orgPrice);
    }

    public int getMaxAccount() {
        return maxAccount;
    }

    public void setMaxAccount(int maxAccount) {
        this.maxAccount = maxAccount;
    }

    public int getCurrentAccount() {
        return currentAccount;
    }

    public void setCurrentAccount(int currentAccount) {
        this.currentAccount = currentAccount;
    }
}
