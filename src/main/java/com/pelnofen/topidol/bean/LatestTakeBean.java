package com.pelnofen.topidol.bean;

import java.util.List;

/**
 * One page of the users who most recently bought from a subject or joined a synthesis.
 */
public class LatestTakeBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String userAvatar;
        private String userName;
        private String payTime;

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getUserName() {
            return userName;
        }

        public String getPayTime() {
            return payTime;
        }
    }
}
