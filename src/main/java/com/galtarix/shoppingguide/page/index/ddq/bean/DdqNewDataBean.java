/*
 * Holds one round's data as returned to the page: a banner list of unknown element type, the
 * current round as text, an int is_started value and the list of DdqNewListBean items. Accessors
 * store and return references without checks.
 */
package com.galtarix.shoppingguide.page.index.ddq.bean;

import java.util.List;

public class DdqNewDataBean {

    /**
     * Element type is left open, so callers must cast each element. An unset list stays null, not
     * empty.
     */
    private List<?> banner;
    private String current_round;
    /**
     * Stays 0 until setIs_started is called, so an unset value and an explicit 0 look the same.
     */
    private int is_started;
    private List<DdqNewListBean> list;

    public List<?> getBanner() {
        return banner;
    }

    public String getCurrent_round() {
        return current_round;
    }

    public int getIs_started() {
        return is_started;
    }

    public List<DdqNewListBean> getList() {
        return list;
    }

    public void setBanner(List<?> banner) {
        this.banner = banner;
    }

    public void setCurrent_round(String current_round) {
        this.current_round = current_round;
    }

    public void setIs_started(int is_started) {
        this.is_started = is_started;
    }

    public void setList(List<DdqNewListBean> list) {
        this.list = list;
    }
}
