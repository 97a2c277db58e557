/*
 * Groups a home-page module's name and type strings with its settings (a HomePageModulesInfoBean)
 * and its list of data entries. Unlike in the settings bean, nothing here has a default, so all
 * four fields read back as null until they are set.
 */
package com.welnetec.shoppingguide.page.index.home.bean;

import java.util.List;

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
     * Only the list reference is stored, so later changes made through the caller's list also show
     * up here.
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
