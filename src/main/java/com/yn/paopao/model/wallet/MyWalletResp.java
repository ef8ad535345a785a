/*
 * Plain data holder for a wallet response. It holds a list of WithdrawCashItem entries, two single
 * items (cash and ppcoin), an exchange rate and two flags. It has no logic: each getter returns
 * the field exactly as last set, so the list and items stay null until set. Field and accessor
 * names keep snake_case, which gives getters like isIs_convert.
 */
package com.yn.paopao.model.wallet;

import java.util.List;

public class MyWalletResp {
    private List<WithdrawCashItem> cash_types;
    private WithdrawCashItem cash;
    private WithdrawCashItem ppcoin;
    /**
     * Kept as a String; nothing here parses it, so callers must convert it to a number themselves.
     */
    private String ex_rate;
    private boolean is_convert;
    private boolean is_show;

    public List<WithdrawCashItem> getCash_types() {
        return cash_types;
    }

    public void setCash_types(List<WithdrawCashItem> cash_types) {
        this.cash_types = cash_types;
    }

    public WithdrawCashItem getCash() {
        return cash;
    }

    public void setCash(WithdrawCashItem cash) {
        this.cash = cash;
    }

    public WithdrawCashItem getPpcoin() {
        return ppcoin;
    }

    public void setPpcoin(WithdrawCashItem ppcoin) {
        this.ppcoin = ppcoin;
    }

    public String getEx_rate() {
        return ex_rate;
    }

    public void setEx_rate(String ex_rate) {
        this.ex_rate = ex_rate;
    }

    public boolean isIs_convert() {
        return is_convert;
    }

    public void setIs_convert(boolean is_convert) {
        this.is_convert = is_convert;
    }

    public boolean isIs_show() {
        return is_show;
    }

    public void setIs_show(boolean is_show) {
        this.is_show = is_show;
    }
}
