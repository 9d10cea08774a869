/*
 * Carries one goods item's identifiers, title, links, price and cost, stock and sales counts,
 * commission settings and a distribution flag, and moves it between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel must read and write the eighteen fields in
 * the same order and with the same types, so a new field has to be added at the same position in
 * both. getEarnMoney is the only derived value: it applies the percentage found after "~" in
 * irateRange to price.
 */
package com.solbevio.code.model.retail;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.solbevio.code.code.util.DecimalFormatUtils;

public class GoodsEntity implements Parcelable {

    private long id;
    private long itemId;
    private long kdtId;
    private String title;
    private String itemAlias;
    private String thumbUrl;
    private String itemUrl;
    private float price;//价格
    private float costPrice;//成本价
    private long quantityNum;
    private long soldNum;
    private int commissionDimension;
    private int profitDimension;
    /**
     * Stored and parcelled as free text; nothing in this class parses it, unlike irateRange.
     */
    private String iiRateRange;
    private float fxItemProfit;//利润
    /**
     * Kept as a raw JSON string; it is passed through the parcel and toString without being parsed
     * here.
     */
    private String levelRatesJson;
    /**
     * Parcelled as one byte, 1 for true and 0 for false, because the code uses writeByte rather
     * than a boolean write.
     */
    private boolean fenxiao;
    private String irateRange;//分佣范围，形如 "x%~y%"

    /**
     * Rebuilds an item from a Parcel written by writeToParcel; each read consumes the next value,
     * so this sequence must match the write sequence exactly or every later field is read from the
     * wrong bytes.
     */
    protected GoodsEntity(Parcel in) {
        id = in.readLong();
        itemId = in.readLong();
        kdtId = in.readLong();
        title = in.readString();
        itemAlias = in.readString();
        thumbUrl = in.readString();
        itemUrl = in.readString();
        price = in.readFloat();
        costPrice = in.readFloat();
        quantityNum = in.readLong();
        soldNum = in.readLong();
        commissionDimension = in.readInt();
        profitDimension = in.readInt();
        iiRateRange = in.readString();
        fxItemProfit = in.readFloat();
        levelRatesJson = in.readString();
        // Any non-zero byte counts as true, matching the 1 or 0 written for fenxiao.
        fenxiao = in.readByte() != 0;
        irateRange = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild items and arrays of items when a Parcel is unpacked;
     * newArray only allocates slots, all of them null.
     */
    public static final Creator<GoodsEntity> CREATOR = new Creator<GoodsEntity>() {
        @Override
        public GoodsEntity createFromParcel(Parcel in) {
            return new GoodsEntity(in);
        }

        @Override
        public GoodsEntity[] newArray(int size) {
            return new GoodsEntity[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public long getKdtId() {
        return kdtId;
    }

    public void setKdtId(long kdtId) {
        this.kdtId = kdtId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getItemAlias() {
        return itemAlias;
    }

    public void setItemAlias(String itemAlias) {
        this.itemAlias = itemAlias;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    public void setItemUrl(String itemUrl) {
        this.itemUrl = itemUrl;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(float costPrice) {
        this.costPrice = costPrice;
    }

    public long getQuantityNum() {
        return quantityNum;
    }

    public void setQuantityNum(long quantityNum) {
        this.quantityNum = quantityNum;
    }

    public long getSoldNum() {
        return soldNum;
    }

    public void setSoldNum(long soldNum) {
        this.soldNum = soldNum;
    }

    public int getCommissionDimension() {
        return commissionDimension;
    }

    public void setCommissionDimension(int commissionDimension) {
        this.commissionDimension = commissionDimension;
    }

    public int getProfitDimension() {
        return profitDimension;
    }

    public void setProfitDimension(int profitDimension) {
        this.profitDimension = profitDimension;
    }

    public String getIiRateRange() {
        return iiRateRange;
    }

    public void setIiRateRange(String iiRateRange) {
        this.iiRateRange = iiRateRange;
    }

    public float getFxItemProfit() {
        return fxItemProfit;
    }

    public void setFxItemProfit(float fxItemProfit) {
        this.fxItemProfit = fxItemProfit;
    }

    public String getLevelRatesJson() {
        return levelRatesJson;
    }

    public void setLevelRatesJson(String levelRatesJson) {
        this.levelRatesJson = levelRatesJson;
    }

    public boolean isFenxiao() {
        return fenxiao;
    }

    public void setFenxiao(boolean fenxiao) {
        this.fenxiao = fenxiao;
    }

    public String getIrateRange() {
        return irateRange;
    }

    public void setIrateRange(String irateRange) {
        this.irateRange = irateRange;
    }

    /**
     * Commission earned on one sale. The rate is the text after the first "~" of irateRange and
     * before the first "%" that follows it, taken as a percentage of price. Example: irateRange
     * "5%~10%" with price 99
     * gives 99 × 10 × 0.01 = 9.9. If either mark is missing, or the text between them cannot be
     * cut out or parsed as a number, the result is 0.
     */
    public float getEarnMoney() {
        float earning = 0;
        // A null or empty range skips parsing and falls through to the final return of 0.
        if (irateRange != null && !TextUtils.isEmpty(irateRange)) {
            // The percent sign is searched from the tilde onward, so in "5%~10%" left is 2 and
            // right is 5 rather than the first "%" at 1; with no tilde, left is -1 and the check
            // below rejects the text.
            int left = irateRange.indexOf("~"), right = irateRange.indexOf("%", left);
            if (left > -1 && right > -1) {
                // Because right is found at or after left and the tilde itself is not a percent
                // sign, right is always past left and this cut cannot throw; "~%" yields an empty
                // string, which parseFloat rejects.
                String rearning = irateRange.substring(left + 1, right);
                try {
                    // Float.parseFloat accepts surrounding spaces and decimals, so "0%~ 7.5%" cuts
                    // out " 7.5" and with price 40 gives 40 × 7.5 × 0.01 = 3.0 before formatting.
                    earning = price * Float.parseFloat(rearning) * (float) 0.01;
                    // The product is handed to DecimalFormatUtils.getTwoFloat before returning, so
                    // the caller receives that helper's value rather than the raw float.
                    return DecimalFormatUtils.getTwoFloat(earning);
                } catch (Exception e) {
                }
            }
        }
        // Reached for a null or empty range, a missing "~" or "%", or a number that fails to
        // parse.
        return 0;
    }

    /**
     * Sets every field directly, in field declaration order; no value is checked, so null strings
     * and negative amounts are stored as given.
     */
    public GoodsEntity(long id, long itemId, long kdtId, String title, String itemAlias, String thumbUrl, String itemUrl, float price, float costPrice, long quantityNum, long soldNum, int commissionDimension, int profitDimension, String iiRateRange, float fxItemProfit, String levelRatesJson, boolean fenxiao, String irateRange) {
        this.id = id;
        this.itemId = itemId;
        this.kdtId = kdtId;
        this.title = title;
        this.itemAlias = itemAlias;
        this.thumbUrl = thumbUrl;
        this.itemUrl = itemUrl;
        this.price = price;
        this.costPrice = costPrice;
        this.quantityNum = quantityNum;
        this.soldNum = soldNum;
        this.commissionDimension = commissionDimension;
        this.profitDimension = profitDimension;
        this.iiRateRange = iiRateRange;
        this.fxItemProfit = fxItemProfit;
        this.levelRatesJson = levelRatesJson;
        this.fenxiao = fenxiao;
        this.irateRange = irateRange;
    }

    /**
     * Leaves numbers at 0, strings null and fenxiao false; getEarnMoney then returns 0 until
     * irateRange and price are set.
     */
    public GoodsEntity() {
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must mirror the Parcel constructor: three longs, four strings, two floats,
        // two longs, two ints, then string, float, string, byte and string.
        dest.writeLong(id);
        dest.writeLong(itemId);
        dest.writeLong(kdtId);
        dest.writeString(title);
        dest.writeString(itemAlias);
        dest.writeString(thumbUrl);
        dest.writeString(itemUrl);
        dest.writeFloat(price);
        dest.writeFloat(costPrice);
        dest.writeLong(quantityNum);
        dest.writeLong(soldNum);
        dest.writeInt(commissionDimension);
        dest.writeInt(profitDimension);
        dest.writeString(iiRateRange);
        dest.writeFloat(fxItemProfit);
        dest.writeString(levelRatesJson);
        dest.writeByte((byte) (fenxiao ? 1 : 0));
        dest.writeString(irateRange);
    }

    @Override
    public String toString() {
        // Lists every field for logs; null strings appear as the text null.
        return "GoodsEntity{" +
                "id=" + id +
                ", itemId=" + itemId +
                ", kdtId=" + kdtId +
                ", title='" + title + '\'' +
                ", itemAlias='" + itemAlias + '\'' +
                ", thumbUrl='" + thumbUrl + '\'' +
                ", itemUrl='" + itemUrl + '\'' +
                ", price=" + price +
                ", costPrice=" + costPrice +
                ", quantityNum=" + quantityNum +
                ", soldNum=" + soldNum +
                ", commissionDimension=" + commissionDimension +
                ", profitDimension=" + profitDimension +
                ", iiRateRange=" + iiRateRange +
                ", fxItemProfit=" + fxItemProfit +
                ", levelRatesJson='" + levelRatesJson + '\'' +
                ", fenxiao=" + fenxiao +
                ", irateRange='" + irateRange + '\'' +
                '}';
    }
}
