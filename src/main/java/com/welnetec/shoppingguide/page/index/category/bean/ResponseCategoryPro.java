/*
 * Reply of the getCategoryPro request, parsed by Gson without the ApiResponse wrapper. It holds a
 * status and a list of top-level categories, each with a banner, a jump target and its
 * sub-categories.
 */
package com.welnetec.shoppingguide.page.index.category.bean;

import java.util.List;

/**
 * 超级分类接口返回
 */
public class ResponseCategoryPro {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Top-level category; ApiService also reuses it as the element type for rank categories.
     */
    public static class DataBean {
        /**
         * cid stays a string, unlike the int cid in NormGoodsBean.
         */
        private String cid;
        private String name;
        private String banner;
        /**
         * This class only carries jump_type and jump_value; it does not interpret them.
         */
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
         * Sub-category with an icon and its own jump_type and jump_value pair; it has no cid.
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
