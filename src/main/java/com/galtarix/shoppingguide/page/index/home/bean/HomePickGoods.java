/*
 * Pairs a list of NormGoodsBean goods with a long saving value; the list stays null until setList
 * is called, and saving starts at 0.
 */
package com.galtarix.shoppingguide.page.index.home.bean;

import com.galtarix.shoppingguide.model.NormGoodsBean;

import java.util.List;

public class HomePickGoods {

    private List<NormGoodsBean> list;
    private long saving;

    public List<NormGoodsBean> getList() {
        return list;
    }

    public long getSaving() {
        return saving;
    }

    public void setList(List<NormGoodsBean> list) {
        this.list = list;
    }

    public void setSaving(long saving) {
        this.saving = saving;
    }
}
