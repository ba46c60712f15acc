/*
 * Models one page of a subject's products: ProductBean wraps a DataBean, which holds the list of
 * ProductListBean items. Each item is a flat record of ids, status codes, prices, time strings and
 * media URLs. Its getters and setters read and write the fields with no checks or conversion.
 * Prices use BigDecimal, times stay raw strings, and every int or long field reads 0 when not
 * filled.
 */
package com.pelnofen.topidol.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * One page of a subject's products.
 */
public class ProductBean extends BaseBean {
    /**
     * Null until filled, so getData().getProductList() needs a null check on its first step.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The element type resolves to the nested DataBean.ProductListBean, not to the top-level
         * class of the same name in this package, because a member type shadows it.
         */
        private List<ProductListBean> productList;

        public List<ProductListBean> getProductList() {
            return productList;
        }

        /**
         * Stores the given list reference itself, so later changes to that list show through
         * getProductList.
         */
        public void setProductList(List<ProductListBean> productList) {
            this.productList = productList;
        }

        /**
         * One product on sale. total is the stock left; salePrice is what a buyer pays and ext
         * carries the settings of a 3-D or H5 preview.
         */
        public static class ProductListBean implements Serializable {
            /**
             * A long, so asset ids beyond the int range fit; it is 0 when not filled.
             */
            private long assetId;
            private int assetStatus;
            private String audioUrl;
            private int brandId;
            private String brandName;
            private int count;
            /**
             * endTime, publishTime and startTime stay raw strings; nothing here parses them or
             * checks their format.
             */
            private String endTime;
            /**
             * This is the only field in the class with a getter but no setter, so it can't be
             * changed through this class's methods once filled.
             */
            private String ext;
            private String iconUrl;
            /**
             * Every field is a primitive, a String or a BigDecimal, and all of these are
             * serializable, so the item serializes whole as long as new fields keep to such types.
             */
            private int id;
            private int mediaType;
            private String modelUrl;
            private String picUrl;
            /**
             * Kept apart from salePrice, so changing one never changes the other; both are null
             * when not filled.
             */
            private BigDecimal price;
            private String publishTime;
            private BigDecimal salePrice;
            /**
             * An id kept as a string, unlike the numeric ids around it.
             */
            private String shardId;
            private String slogan;
            private String sloganImg;
            /**
             * The sort key is stored as given; this class doesn't order any list by it.
             */
            private int sort;
            private String startTime;
            private int status;
            private String subTitle;
            private int subjectId;
            private String subjectName;
            private String title;
            /**
             * A plain int with no bound check, so a setter call can store any value, including a
             * negative one.
             */
            private int total;
            private String videoUrl;

            public long getAssetId() {
                return assetId;
            }

            /**
             * The setter assigns the value as given with no validation, and the same holds for
             * every setter in the class.
             */
            public void setAssetId(long assetId) {
                this.assetId = assetId;
            }

            public int getAssetStatus() {
                return assetStatus;
            }

            public void setAssetStatus(int assetStatus) {
                this.assetStatus = assetStatus;
            }

            public String getAudioUrl() {
                return audioUrl;
            }

            public void setAudioUrl(String audioUrl) {
                this.audioUrl = audioUrl;
            }

            public int getBrandId() {
                return brandId;
            }

            public void setBrandId(int brandId) {
                this.brandId = brandId;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            /**
             * Returns the raw string; any parsing of the preview settings happens outside this
             * class.
             */
            public String getExt() {
                return ext;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getMediaType() {
                return mediaType;
            }

            public void setMediaType(int mediaType) {
                this.mediaType = mediaType;
            }

            public String getModelUrl() {
                return modelUrl;
            }

            public void setModelUrl(String modelUrl) {
                this.modelUrl = modelUrl;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public BigDecimal getPrice() {
                return price;
            }

            public void setPrice(BigDecimal price) {
                this.price = price;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public void setPublishTime(String publishTime) {
                this.publishTime = publishTime;
            }

            public BigDecimal getSalePrice() {
                return salePrice;
            }

            /**
             * Stores the given reference; BigDecimal is immutable, so sharing it can't change this
             * item's price later.
             */
            public void setSalePrice(BigDecimal salePrice) {
                this.salePrice = salePrice;
            }

            public String getShardId() {
                return shardId;
            }

            public void setShardId(String shardId) {
                this.shardId = shardId;
            }

            public String getSlogan() {
                return slogan;
            }

            public void setSlogan(String slogan) {
                this.slogan = slogan;
            }

            public String getSloganImg() {
                return sloganImg;
            }

            public void setSloganImg(String sloganImg) {
                this.sloganImg = sloganImg;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public int getSubjectId() {
                return subjectId;
            }

            public void setSubjectId(int subjectId) {
                this.subjectId = subjectId;
            }

            public String getSubjectName() {
                return subjectName;
            }

            public void setSubjectName(String subjectName) {
                this.subjectName = subjectName;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getTotal() {
                return total;
            }

            /**
             * Overwrites the stock count directly; nothing here decrements it or checks it against
             * count.
             */
            public void setTotal(int total) {
                this.total = total;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }
        }
    }
}
