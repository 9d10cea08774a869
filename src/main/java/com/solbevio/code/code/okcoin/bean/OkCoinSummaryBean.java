/*
 * Carries one coin account summary: balance, coins earned and used, the check-in streak, the last
 * check-in and task dates, coins about to expire, and record timestamps. Jackson fills each
 * annotated field from the JSON key of the same name. The last three fields have no annotation, so
 * Jackson binds them by the property names taken from their getters and setters, which match the
 * field names. The class only stores values and does no checks or conversions.
 */
package com.solbevio.code.code.okcoin.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

public class OkCoinSummaryBean {

    /**
     * The coin counts are int while both identifiers below are long, so large ids fit but coin
     * totals must stay within int range.
     */
    @JsonProperty("balance")
    private int balance;
    /**
     * Dates and times stay raw strings here; nothing in this class parses them or checks their
     * format, so any caller that compares or shows them must parse them itself.
     */
    @JsonProperty("createTime")
    private String createTime;
    @JsonProperty("accountId")
    private long accountId;
    @JsonProperty("coinsUsed")
    private int coinsUsed;
    @JsonProperty("id")
    private long id;
    @JsonProperty("lastCheckinDate")
    private String lastCheckinDate;
    @JsonProperty("lastTaskDate")
    private String lastTaskDate;
    @JsonProperty("totalConsecutiveDays")
    private int totalConsecutiveDays;
    @JsonProperty("totalCoinsEarned")
    private int totalCoinsEarned;
    @JsonProperty("updateTime")
    private String updateTime;
    private int membershipRedeemed;
    //你有多少个欧可币即将到期
    private int expireCoins;
    //到期日期
    private String expireCoinsDate;

    public int getMembershipRedeemed() {
        return membershipRedeemed;
    }

    public void setMembershipRedeemed(int membershipRedeemed) {
        this.membershipRedeemed = membershipRedeemed;
    }

    public int getExpireCoins() {
        return expireCoins;
    }

    public void setExpireCoins(int expireCoins) {
        this.expireCoins = expireCoins;
    }

    public String getExpireCoinsDate() {
        return expireCoinsDate;
    }

    public void setExpireCoinsDate(String expireCoinsDate) {
        this.expireCoinsDate = expireCoinsDate;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public int getTotalConsecutiveDays() {
        return totalConsecutiveDays;
    }

    public void setTotalConsecutiveDays(int totalConsecutiveDays) {
        this.totalConsecutiveDays = totalConsecutiveDays;
    }

    public int getTotalCoinsEarned() {
        return totalCoinsEarned;
    }

    public void setTotalCoinsEarned(int totalCoinsEarned) {
        this.totalCoinsEarned = totalCoinsEarned;
    }

    public int getCoinsUsed() {
        return coinsUsed;
    }

    public void setCoinsUsed(int coinsUsed) {
        this.coinsUsed = coinsUsed;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public String getLastCheckinDate() {
        return lastCheckinDate;
    }

    public void setLastCheckinDate(String lastCheckinDate) {
        this.lastCheckinDate = lastCheckinDate;
    }

    public String getLastTaskDate() {
        return lastTaskDate;
    }

    public void setLastTaskDate(String lastTaskDate) {
        this.lastTaskDate = lastTaskDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
