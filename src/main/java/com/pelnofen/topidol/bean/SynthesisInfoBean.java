/*
 * Holds the parsed detail of one synthesis entry: a Synthesis record with its title, publisher and
 * media links, plus the list of Material entries it needs. Each Material carries the counts held
 * and needed and the Have entries listed under it. Objects nest as SynthesisInfoBean, then
 * DataBean, then Synthesis and Material, then Have, and are reached only through getters and
 * setters with no logic between them. Every nested object and list starts non-null, so a freshly
 * built bean can be read straight down the chain; only a setter called with null breaks that.
 */
package com.pelnofen.topidol.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SynthesisInfoBean extends BaseBean {
    /**
     * Starts as an empty DataBean rather than null, so calling getData() and then getSynthesis()
     * or getSynthesisMaterialList() can't throw on a bean whose data was never set.
     */
    private DataBean data = new DataBean();

    /**
     * Groups the single Synthesis record with the materials list and adds no checks, so whatever
     * the setters receive, including null, is what the getters later return.
     */
    public static class DataBean {
        private Synthesis synthesis = new Synthesis();
        /**
         * Begins empty and mutable, and the getter hands back this same list, so callers that add
         * or remove entries change the bean's contents directly.
         */
        private List<Material> synthesisMaterialList = new ArrayList<>();

        public Synthesis getSynthesis() {
            return synthesis;
        }

        public List<Material> getSynthesisMaterialList() {
            return synthesisMaterialList;
        }

        public void setSynthesis(Synthesis synthesis) {
            this.synthesis = synthesis;
        }

        public void setSynthesisMaterialList(List<Material> synthesisMaterialList) {
            this.synthesisMaterialList = synthesisMaterialList;
        }

        /**
         * Flat record of one synthesis's display data; every field is stored exactly as set, with
         * no validation or conversion.
         */
        public static class Synthesis implements Serializable {
            private int alreadyTake;
            private String audioUrl;
            private String brandName;
            private String ext;
            /**
             * Kept as a raw int; nothing here maps its values to meanings, so any branching on it
             * lives with the caller.
             */
            private int mediaType;
            private String modelUrl;
            private String picUrl;
            /**
             * A single String, separate from picUrl; this class never splits or parses it.
             */
            private String pictures;
            private int publisher;
            private String publisherName;
            private int sellState;
            private int synthesisId;
            private String title;
            private String videoUrl;

            public int getAlreadyTake() {
                return alreadyTake;
            }

            public String getAudioUrl() {
                return audioUrl;
            }

            public String getBrandName() {
                return brandName;
            }

            public String getExt() {
                return ext;
            }

            public int getMediaType() {
                return mediaType;
            }

            public String getModelUrl() {
                return modelUrl;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public String getPictures() {
                return pictures;
            }

            public int getPublisher() {
                return publisher;
            }

            public String getPublisherName() {
                return publisherName;
            }

            public int getSellState() {
                return sellState;
            }

            public int getSynthesisId() {
                return synthesisId;
            }

            public String getTitle() {
                return title;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setAlreadyTake(int alreadyTake) {
                this.alreadyTake = alreadyTake;
            }

            public void setAudioUrl(String audioUrl) {
                this.audioUrl = audioUrl;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public void setExt(String ext) {
                this.ext = ext;
            }

            public void setMediaType(int mediaType) {
                this.mediaType = mediaType;
            }

            public void setModelUrl(String modelUrl) {
                this.modelUrl = modelUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public void setPictures(String pictures) {
                this.pictures = pictures;
            }

            public void setPublisher(int publisher) {
                this.publisher = publisher;
            }

            public void setPublisherName(String publisherName) {
                this.publisherName = publisherName;
            }

            public void setSellState(int sellState) {
                this.sellState = sellState;
            }

            public void setSynthesisId(int synthesisId) {
                this.synthesisId = synthesisId;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }
        }

        /**
         * One required material: the icon and name to show, two counts, and the Have entries
         * listed under it.
         */
        public static class Material implements Serializable {
            /**
             * Stored independently of haveList; nothing here keeps haveCount equal to
             * haveList.size(), so the two can disagree if only one is updated.
             */
            private int haveCount;
            private String iconUrl;
            private int needCount;
            private String productName;
            /**
             * Starts as an empty list and is returned by reference, so edits made through
             * getHaveList alter this Material.
             */
            private List<Have> haveList = new ArrayList<>();

            public int getHaveCount() {
                return haveCount;
            }

            public List<Have> getHaveList() {
                return haveList;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public int getNeedCount() {
                return needCount;
            }

            public String getProductName() {
                return productName;
            }

            public void setHaveCount(int haveCount) {
                this.haveCount = haveCount;
            }

            /**
             * Swaps the whole list reference; passing null makes later getHaveList calls return
             * null instead of an empty list.
             */
            public void setHaveList(List<Have> haveList) {
                this.haveList = haveList;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

            public void setNeedCount(int needCount) {
                this.needCount = needCount;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }


            /**
             * One held item under a material, identified by orderId with an orderRank label, plus
             * two selection flags.
             */
            public static class Have {
                private int orderId;
                private String orderRank;
                /**
                 * Both flags default to false and change only through their own setters; they are
                 * separate states, so setting one never touches the other.
                 */
                private boolean isSelected = false;
                private boolean comSelected = false;

                public int getOrderId() {
                    return orderId;
                }

                public String getOrderRank() {
                    return orderRank;
                }

                public boolean isComSelected() {
                    return comSelected;
                }

                public boolean isSelected() {
                    return isSelected;
                }

                public void setComSelected(boolean comSelected) {
                    this.comSelected = comSelected;
                }

                public void setOrderId(int orderId) {
                    this.orderId = orderId;
                }

                public void setOrderRank(String orderRank) {
                    this.orderRank = orderRank;
                }

                public void setSelected(boolean selected) {
                    isSelected = selected;
                }
            }
        }
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Accepts null without complaint, which undoes the non-null default set on the field above.
     */
    public void setData(DataBean data) {
        this.data = data;
    }
}
