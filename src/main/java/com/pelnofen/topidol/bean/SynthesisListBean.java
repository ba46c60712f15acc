/*
 * Holds a parsed list of synthesis summaries, each with the picture, publisher logo and name, id
 * and title needed to show one entry. SynthesisListBean wraps a DataBean that wraps the list, and
 * the getters return exactly what the setters stored.
 */
package com.pelnofen.topidol.bean;

import java.io.Serializable;
import java.util.List;

public class SynthesisListBean extends BaseBean {
    /**
     * Unlike the detail bean, data has no default, so getData() returns null until setData runs;
     * the same holds for synthesisList inside it.
     */
    private DataBean data;

    public static class DataBean {
        private List<Synthesis> synthesisList;

        public List<Synthesis> getSynthesisList() {
            return synthesisList;
        }

        public void setSynthesisList(List<Synthesis> synthesisList) {
            this.synthesisList = synthesisList;
        }

        /**
         * A separate type from SynthesisInfoBean.DataBean.Synthesis despite the shared name; the
         * two have picUrl, publisherName, synthesisId and title in common, but neither converts to
         * the other.
         */
        public static class Synthesis implements Serializable {
            private String picUrl;
            private String publisherLogo;
            private String publisherName;
            private int synthesisId;
            private String title;

            public String getPicUrl() {
                return picUrl;
            }

            public String getPublisherLogo() {
                return publisherLogo;
            }

            public String getPublisherName() {
                return publisherName;
            }

            public int getSynthesisId() {
                return synthesisId;
            }

            public String getTitle() {
                return title;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public void setPublisherLogo(String publisherLogo) {
                this.publisherLogo = publisherLogo;
            }

            public void setPublisherName(String publisherName) {
                this.publisherName = publisherName;
            }

            public void setSynthesisId(int synthesisId) {
                this.synthesisId = synthesisId;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
