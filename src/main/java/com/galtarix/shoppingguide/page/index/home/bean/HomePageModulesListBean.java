/*
 * Groups one home-page module: its list of data items, its display settings as a
 * HomePageModulesInfoBean, and its name and type strings. Unlike the info bean, no field here has
 * an initializer, so every getter returns null until its setter has run.
 */
package com.galtarix.shoppingguide.page.index.home.bean;

import java.util.List;

/**
 * 模块列表bean
 */
public class HomePageModulesListBean {

    private List<HomePageModulesDataBean> module_data;
    private HomePageModulesInfoBean module_info;
    private String module_name;
    private String module_type;

    public List<HomePageModulesDataBean> getModule_data() {
        return module_data;
    }

    public HomePageModulesInfoBean getModule_info() {
        return module_info;
    }

    public String getModule_name() {
        return module_name;
    }

    public String getModule_type() {
        return module_type;
    }

    /**
     * The list reference is stored as passed, not copied, so later changes to that list show
     * through here.
     */
    public void setModule_data(List<HomePageModulesDataBean> module_data) {
        this.module_data = module_data;
    }

    public void setModule_info(HomePageModulesInfoBean module_info) {
        this.module_info = module_info;
    }

    public void setModule_name(String module_name) {
        this.module_name = module_name;
    }

    public void setModule_type(String module_type) {
        this.module_type = module_type;
    }
}
