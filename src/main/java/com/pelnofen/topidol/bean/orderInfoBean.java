/*
 * Holds one order record as plain data: the outer class, which also inherits from BaseBean, wraps
 * a single DataBean. The DataBean carries the order's payment, transaction, user and status
 * fields, plus two nested objects, a ProductDetailBean and a SubjectDetailBean. Every method only
 * reads or writes its own field, so nothing here is validated, converted or computed. Code that
 * reads an order must handle unset values itself. The three nested classes are static and
 * implement Serializable, so a DataBean can be built and serialized together with its details
 * without an enclosing orderInfoBean.
 */
package com.pelnofen.topidol.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * All state beyond the single data field comes from BaseBean. A new instance has data null until
 * setData is called, so check getData() before reading any order field.
 */
public class orderInfoBean extends BaseBean{

    /**
     * The only order payload. It is stored and returned as the same reference, so changes made
     * through a DataBean taken from getData are seen by every holder of this bean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Accepts null, which clears the order. The argument is kept as is, not copied.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializing it succeeds only if the values held in its Object-typed fields are themselves
     * serializable; otherwise Java throws NotSerializableException when the object graph is
     * written.
     */
    public static class DataBean implements Serializable{

        /**
         * Typed as Object, so it holds whatever is stored into it: a number, a string or null.
         * assetIdStr beside it is a separate String, and nothing here keeps the two in step.
         */
        private Object assetId;
        private String assetIdStr;
        /**
         * Like every int field in these classes, this defaults to 0 when never set, so a stored 0
         * cannot be told apart from a missing value.
         */
        private int buyType;
        /**
         * Times are kept as raw strings with no parsing or format check. Ordering them by String
         * comparison is lexical, so "9" sorts after "10" unless the text is zero-padded.
         */
        private String expirationTime;
        private int flowType;
        private int lockStatus;
        private String orderRank;
        private String payMsg;
        /**
         * BigDecimal keeps the exact decimal amount. Compare amounts with compareTo, not equals,
         * because equals also checks scale: 1.0 and 1.00 are unequal under equals, but compareTo
         * returns 0.
         */
        private BigDecimal payPrice;
        private int payStatus;
        private String payTime;
        private int payType;
        /**
         * Nested product details. Null unless set, and shared by reference with whoever set it.
         */
        private ProductDetailBean productDetail;
        /**
         * Object-typed like assetId, with shardIdStr as an independent String. ProductDetailBean
         * has its own Object shardId that is not linked to this one.
         */
        private Object shardId;
        private String shardIdStr;
        /**
         * Distinct from payStatus, txStatus and lockStatus and from the status fields of both
         * nested beans. None of them is derived from another.
         */
        private int status;
        private SubjectDetailBean subjectDetail;
        /**
         * totalCount and totalPrice are stored, not computed. Nothing here multiplies a unit price
         * by the count, so totalPrice need not equal payPrice or a product price times totalCount.
         */
        private int totalCount;
        private BigDecimal totalPrice;
        private String txId;
        private int txStatus;
        /**
         * userId is a primitive int while userName is a String, so a missing id reads as 0 but a
         * missing name reads as null.
         */
        private int userId;
        private String userName;

        /**
         * Returns the raw Object, so callers must check its runtime type before casting.
         * Alternatively read getAssetIdStr, which is stored separately.
         */
        public Object getAssetId() {
            return assetId;
        }

        public void setAssetId(Object assetId) {
            this.assetId = assetId;
        }

        public String getAssetIdStr() {
            return assetIdStr;
        }

        public void setAssetIdStr(String assetIdStr) {
            this.assetIdStr = assetIdStr;
        }

        public int getBuyType() {
            return buyType;
        }

        public void setBuyType(int buyType) {
            this.buyType = buyType;
        }

        public String getExpirationTime() {
            return expirationTime;
        }

        public void setExpirationTime(String expirationTime) {
            this.expirationTime = expirationTime;
        }

        public int getFlowType() {
            return flowType;
        }

        public void setFlowType(int flowType) {
            this.flowType = flowType;
        }

        public int getLockStatus() {
            return lockStatus;
        }

        public void setLockStatus(int lockStatus) {
            this.lockStatus = lockStatus;
        }

        public String getOrderRank() {
            return orderRank;
        }

        public void setOrderRank(String orderRank) {
            this.orderRank = orderRank;
        }

        public String getPayMsg() {
            return payMsg;
        }

        public void setPayMsg(String payMsg) {
            this.payMsg = payMsg;
        }

        /**
         * Returns the stored reference, which may be null. BigDecimal is immutable, so a caller
         * cannot alter the stored amount through it.
         */
        public BigDecimal getPayPrice() {
            return payPrice;
        }

        /**
         * Accepts null. The amount is not rounded, and neither its sign nor its scale is checked.
         */
        public void setPayPrice(BigDecimal payPrice) {
            this.payPrice = payPrice;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public ProductDetailBean getProductDetail() {
            return productDetail;
        }

        public void setProductDetail(ProductDetailBean productDetail) {
            this.productDetail = productDetail;
        }

        public Object getShardId() {
            return shardId;
        }

        public void setShardId(Object shardId) {
            this.shardId = shardId;
        }

        public String getShardIdStr() {
            return shardIdStr;
        }

        public void setShardIdStr(String shardIdStr) {
            this.shardIdStr = shardIdStr;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public SubjectDetailBean getSubjectDetail() {
            return subjectDetail;
        }

        public void setSubjectDetail(SubjectDetailBean subjectDetail) {
            this.subjectDetail = subjectDetail;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public BigDecimal getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(BigDecimal totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getTxId() {
            return txId;
        }

        public void setTxId(String txId) {
            this.txId = txId;
        }

        public int getTxStatus() {
            return txStatus;
        }

        public void setTxStatus(int txStatus) {
            this.txStatus = txStatus;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Reached through DataBean.getProductDetail. Being Serializable, it is written along with
         * its DataBean.
         */
        public static class ProductDetailBean implements Serializable{

            /**
             * Unlike DataBean.assetId, which is an Object, this asset id is a primitive long: it
             * can never be null and reads 0 when unset. The two values are not synchronized.
             */
            private long assetId;
            private int assetStatus;
            private String audioUrl;
            private int brandId;
            private String brandName;
            /**
             * count and total are separate ints with no rule tying them. For example, count 3 and
             * total 10 are stored as given, with no check that count stays within total.
             */
            private int count;
            private String endTime;
            private String ext;
            /**
             * The URL fields are plain strings. Nothing checks that they are well-formed or
             * non-empty.
             */
            private String iconUrl;
            private int id;
            private int mediaType;
            private String modelUrl;
            private String picUrl;
            /**
             * price and salePrice are independent BigDecimals. Neither is derived from the other,
             * and either may be null.
             */
            private BigDecimal price;
            private String publishTime;
            private BigDecimal salePrice;
            /**
             * Object-typed, with no companion String field here, unlike DataBean's shardId and
             * shardIdStr pair.
             */
            private Object shardId;
            private String slogan;
            private String sloganImg;
            private int sort;
            private String startTime;
            private int status;
            private String subTitle;
            private int subjectId;
            private String subjectName;
            private String title;
            private int total;
            private String videoUrl;

            public long getAssetId() {
                return assetId;
            }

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

            public String getExt() {
                return ext;
            }

            public void setExt(String ext) {
                this.ext = ext;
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

            public void setSalePrice(BigDecimal salePrice) {
                this.salePrice = salePrice;
            }

            public Object getShardId() {
                return shardId;
            }

            public void setShardId(Object shardId) {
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

        /**
         * Reached through DataBean.getSubjectDetail. Being Serializable, it is written along with
         * its DataBean.
         */
        public static class SubjectDetailBean implements Serializable{

            /**
             * alreadyTake, brandLogo and brandName are Object-typed, so they hold any value type
             * or null, and their getters return it uncast. ProductDetailBean's brandName, by
             * contrast, is a String.
             */
            private Object alreadyTake;
            private Object brandLogo;
            private Object brandName;
            /**
             * Separate from DataBean.buyType. The two ints are not kept equal here.
             */
            private int buyType;
            private String endTime;
            private String humanId;
            private int id;
            private String logo;
            private String name;
            /**
             * A single String, not a collection.
             */
            private String pictures;
            /**
             * productCount and productTotal are stored independently. For example, 5 and 20 are
             * kept as given, with no check that the count stays within the total.
             */
            private int productCount;
            private int productTotal;
            /**
             * publisher is an int, while publisherName and publisherLogo are Strings stored
             * separately. Nothing resolves one from another.
             */
            private int publisher;
            private String publisherLogo;
            private String publisherName;
            private int sellState;
            private int sort;
            private String startTime;
            /**
             * subjectStatus and sellState are separate ints, each 0 when unset.
             */
            private int subjectStatus;
            private String title;
            private String videoUrl;

            public Object getAlreadyTake() {
                return alreadyTake;
            }

            public void setAlreadyTake(Object alreadyTake) {
                this.alreadyTake = alreadyTake;
            }

            public Object getBrandLogo() {
                return brandLogo;
            }

            public void setBrandLogo(Object brandLogo) {
                this.brandLogo = brandLogo;
            }

            public Object getBrandName() {
                return brandName;
            }

            public void setBrandName(Object brandName) {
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

            public int getProductTotal() {
                return productTotal;
            }

            public void setProductTotal(int productTotal) {
                this.productTotal = productTotal;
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
}
