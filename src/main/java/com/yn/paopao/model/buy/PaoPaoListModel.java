/*
 * Holds a goods list and a PpcoinBean, and filters the goods by type each time they are read.
 */
package com.yn.paopao.model.buy;

import java.util.ArrayList;
import java.util.List;

public class PaoPaoListModel {
    private List<PaoPaoModel> goods;
    private PpcoinBean ppcoin;

    /**
     * Only goods of type 1.
     */
    public List<PaoPaoModel> getGoods() {
        // Builds a fresh list on every call, so callers may change it without touching the stored
        // goods; goods must be set first because the loop reads it directly.
        List<PaoPaoModel> models = new ArrayList<>();

        for(PaoPaoModel model:goods) {
            if(model.getType() == 1)
                models.add(model);
        }

        return models;
    }

    public void setGoods(List<PaoPaoModel> mGoods) {
        this.goods = mGoods;
    }

    public PpcoinBean getPpcoin() {
        return ppcoin;
    }

    public void setPpcoin(PpcoinBean ppcoin) {
        this.ppcoin = ppcoin;
    }
}
