package com.galtarix.shoppingguide.page.index.home.bean;

/**
 * 模块数据bean
 */
public class HomePageModulesDataBean {
}
