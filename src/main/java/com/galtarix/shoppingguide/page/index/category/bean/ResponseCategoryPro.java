/*
 * Gson shape of the category response that ApiService.loadCategoryPro returns directly. It holds a
 * status and a list of top-level categories. Each category has a banner, a jump target and a list
 * of sub-categories with icons.
 */
package com.galtarix.shoppingguide.page.index.category.bean;

import java.util.List;

/**
 * 分类接口返回
 */
public class ResponseCategoryPro {
    /**
     * Sits beside data in this bean instead of inside the ResponseData wrapper that other calls
     * use.
     */
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Field names match the response keys, such as sub_class and jump_value, because Gson maps
     * fields by name.
     */
    public static class DataBean {
        private String cid;
        private String name;
        private String banner;
        private int jump_type;
        private String jump_value;
        private List<SubClassBean> sub_class;

        public String getCid() {
            return cid;
        }

        public String getName() {
            return name;
        }

        public String getBanner() {
            return banner;
        }

        public int getJump_type() {
            return jump_type;
        }

        public String getJump_value() {
            return jump_value;
        }

        public List<SubClassBean> getSub_class() {
            return sub_class;
        }

        /**
         * Sub-category with a name, an icon and its own jump target.
         */
        public static class SubClassBean {
            private String name;
            private String icon;
            private int jump_type;
            private String jump_value;

            public String getName() {
                return name;
            }

            public String getIcon() {
                return icon;
            }

            public int getJump_type() {
                return jump_type;
            }

            public String getJump_value() {
                return jump_value;
            }
        }
    }
}
