/*
 * Models the detail response of one subject: BaseBean's common part plus a DataBean with the same
 * fields as the home list's subject record. Here alreadyTake and subjectStatus are plain int, so a
 * missing value reads 0 instead of null and unboxing can't fail. The getters and setters assign
 * and return values as given, with no checks.
 */
package com.pelnofen.topidol.bean;

public class SubjectinfoBean extends BaseBean {
    /**
     * Null until filled, so getData() must be checked before its fields are read.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Detail of one subject. sellState is 1 before the sale, 2 during it and 3 after it.
     */
    public static class DataBean {
        /**
         * A plain int that reads 0 when not filled, so a missing count can't be told from a real
         * 0, unlike the Integer field of the list record.
         */
        private int alreadyTake;
        private String brandLogo;
        private String brandName;
        private int buyType;
        /**
         * endTime and startTime stay raw strings; nothing here parses them or derives sellState
         * from them.
         */
        private String endTime;
        private String humanId;
        private int id;
        private String logo;
        private String name;
        /**
         * A single string; this class doesn't split or check it.
         */
        private String pictures;
        private int productCount;
        private int publisher;
        private String publisherLogo;
        private String publisherName;
        /**
         * Only 1, 2 and 3 are expected, but the field takes any int and reads 0 when not filled,
         * which matches none of the three.
         */
        private int sellState;
        private int sort;
        private String startTime;
        /**
         * A plain int, like alreadyTake, so it reads 0 when not filled.
         */
        private int subjectStatus;
        private String title;
        private String videoUrl;

        public int getAlreadyTake() {
            return alreadyTake;
        }

        /**
         * Assigns without a range check, so negative values are kept as given.
         */
        public void setAlreadyTake(int alreadyTake) {
            this.alreadyTake = alreadyTake;
        }

        public String getBrandLogo() {
            return brandLogo;
        }

        public void setBrandLogo(String brandLogo) {
            this.brandLogo = brandLogo;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public int getBuyType() {
            return buyType;
        }

        public void setBuyType(int buyType) {
            this.buyType = buyType;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getHumanId() {
            return humanId;
        }

        public void setHumanId(String humanId) {
            this.humanId = humanId;
        }

        /**
         * The numeric id; humanId above is a separate string field.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPictures() {
            return pictures;
        }

        public void setPictures(String pictures) {
            this.pictures = pictures;
        }

        public int getProductCount() {
            return productCount;
        }

        public void setProductCount(int productCount) {
            this.productCount = productCount;
        }

        public int getPublisher() {
            return publisher;
        }

        public void setPublisher(int publisher) {
            this.publisher = publisher;
        }

        public String getPublisherLogo() {
            return publisherLogo;
        }

        public void setPublisherLogo(String publisherLogo) {
            this.publisherLogo = publisherLogo;
        }

        public String getPublisherName() {
            return publisherName;
        }

        public void setPublisherName(String publisherName) {
            this.publisherName = publisherName;
        }

        public int getSellState() {
            return sellState;
        }

        /**
         * Stores the value without checking it against the 1 to 3 range.
         */
        public void setSellState(int sellState) {
            this.sellState = sellState;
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

        public int getSubjectStatus() {
            return subjectStatus;
        }

        /**
         * Takes any int; this field has no null form to mark it as missing.
         */
        public void setSubjectStatus(int subjectStatus) {
            this.subjectStatus = subjectStatus;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
