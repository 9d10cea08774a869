package com.solbevio.code.model.jifen;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A coin-task report sent to the coin service: how many coins were earned.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CoralTask {

    private int coin_num;

    @Override
    public String toString() {
        return "CoralTask{coin_num=" + coin_num + "}";
    }

    public int getCoin_num() {
        return coin_num;
    }

    public void setCoin_num(int coin_num) {
        this.coin_num = coin_num;
    }

}
