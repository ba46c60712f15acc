/*
 * Response envelope whose payload is a list of banners, each with a logo and a url.
 */
package com.pelnofen.topidol.bean;

import java.util.List;

public class BannerList extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String logo;
        private String url;

        public String getLogo() {
            return logo;
        }

        public String getUrl() {
            return url;
        }
    }
}
