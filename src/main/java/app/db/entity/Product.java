/*
 * Room entity for the "product" table that holds one product list item field for field.
 * fromListBean fills this instance from a ProductBean list item and returns it, so a new Product
 * can be filled and saved in one expression. toListBean goes the other way and builds a fresh list
 * item from the Product passed to it, not from this instance. Prices are BigDecimal in the bean
 * and double here, and are rounded to two decimal places on the way back. Room reads and writes
 * the public fields; the getters and setters only mirror them for callers.
 */
package app.db.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.pelnofen.topidol.bean.ProductBean;

import java.math.BigDecimal;

@Entity(tableName = "product")
public class Product {
    @NonNull
    @ColumnInfo(name = "id")
    @PrimaryKey
    public int id;

    @ColumnInfo(name = "subject_id")
    public int subjectId;

    @ColumnInfo(name = "subject_name")
    public String subjectName;

    @ColumnInfo(name = "brand_id")
    public int brandId;

    @ColumnInfo(name = "brand_name")
    public String brandName;

    @ColumnInfo(name = "media_type")
    public int mediaType;

    @ColumnInfo(name = "title")
    public String title;

    @ColumnInfo(name = "sub_title")
    public String subTitle;

    @ColumnInfo(name = "icon_url")
    public String iconUrl;

    @ColumnInfo(name = "video_url")
    public String videoUrl;

    @ColumnInfo(name = "pic_url")
    public String picUrl;

    @ColumnInfo(name = "mode_url")
    public String modelUrl;

    @ColumnInfo(name = "audio_url")
    public String audioUrl;

    @ColumnInfo(name = "asset_status")
    public int assetStatus;


    @ColumnInfo(name = "total")
    public int total;

    @ColumnInfo(name = "count")
    public int count;

    @ColumnInfo(name = "asset_id")
    public long assetId;

    /**
     * Held as text. fromListBean fills it by calling toString on whatever object the bean holds.
     */
    @ColumnInfo(name = "shard_id")
    public String shardId;

    /**
     * Stored as a double although the bean carries a BigDecimal, so the exact decimal is not kept
     * here. toListBean rounds it back to two places.
     */
    @ColumnInfo(name = "price")
    public double price;

    @ColumnInfo(name = "sale_price")
    public double salePrice;

    @ColumnInfo(name = "sort")
    public int sort;

    @ColumnInfo(name = "status")
    public int status;

    /**
     * The three time fields are copied as strings in both directions and are never parsed in this
     * class.
     */
    @ColumnInfo(name = "publish_time")
    public String publishTime;

    @ColumnInfo(name = "start_time")
    public String startTime;

    @ColumnInfo(name = "end_time")
    public String endTime;

    @ColumnInfo(name = "slogan")
    public String slogan;

    @ColumnInfo(name = "slogan_img")
    public String sloganImg;


    public String getVideoUrl() {
        return videoUrl;
    }

    public void setAssetId(long assetId) {
        this.assetId = assetId;
    }

    public void setAssetStatus(int assetStatus) {
        this.assetStatus = assetStatus;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(int id) {
        this.id = id;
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

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public void setShardId(String shardId) {
        this.shardId = shardId;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public void setSloganImg(String sloganImg) {
        this.sloganImg = sloganImg;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getAssetId() {
        return assetId;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getAssetStatus() {
        return assetStatus;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    /**
     * Copies every column from the list item into this instance and returns this. price,
     * salePrice, shardId and sloganImg each call a method on the bean's value, so a null there
     * throws inside its own try. The trace is printed and that field keeps its previous value,
     * which is 0 or null on a new instance, while the remaining copies still run. The other lines
     * are unguarded, so a null listBean throws out of the method at getAssetId.
     */
    public Product fromListBean(ProductBean.DataBean.ProductListBean listBean) {
        this.assetId = listBean.getAssetId();
        this.id = listBean.getId();
        this.brandName = listBean.getBrandName();
        this.endTime = listBean.getEndTime();
        this.mediaType = listBean.getMediaType();
        this.assetStatus = listBean.getAssetStatus();
        this.audioUrl = listBean.getAudioUrl();
        this.brandId = listBean.getBrandId();
        this.count = listBean.getCount();
        this.iconUrl = listBean.getIconUrl();
        this.modelUrl = listBean.getModelUrl();
        this.picUrl = listBean.getPicUrl();
        this.publishTime = listBean.getPublishTime();
        try {
            // Example: a bean price of 19.90 becomes the double 19.9. A null price throws here and
            // leaves price unchanged.
            this.price = listBean.getPrice().doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.salePrice = listBean.getSalePrice().doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // toString gives the text form of the bean's value, and that text is what gets stored
            // in the shard_id column.
            this.shardId = listBean.getShardId().toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.sloganImg = listBean.getSloganImg().toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.slogan = listBean.getSlogan();
        this.sort = listBean.getSort();
        this.startTime = listBean.getStartTime();
        this.status = listBean.getStatus();
        this.subjectId = listBean.getSubjectId();
        this.subjectName = listBean.getSubjectName();
        this.subTitle = listBean.getSubTitle();
        this.title = listBean.getTitle();
        this.total = listBean.getTotal();
        this.videoUrl = listBean.getVideoUrl();
        return this;
    }

    public int getBrandId() {
        return brandId;
    }

    /**
     * Builds a new list item from the product argument; this instance is not read, so any Product
     * can be passed. All 27 columns are copied back. shardId and sloganImg go out as the strings
     * stored here.
     */
    public ProductBean.DataBean.ProductListBean toListBean(Product product) {
        ProductBean.DataBean.ProductListBean productListBean = new ProductBean.DataBean.ProductListBean();
        productListBean.setAssetId(product.getAssetId());
        productListBean.setAssetStatus(product.getAssetStatus());
        productListBean.setAudioUrl(product.getAudioUrl());
        productListBean.setBrandId(product.getBrandId());
        productListBean.setCount(product.getCount());
        productListBean.setBrandName(product.getBrandName());
        productListBean.setEndTime(product.getEndTime());
        productListBean.setIconUrl(product.getIconUrl());
        productListBean.setId(product.getId());
        productListBean.setMediaType(product.getMediaType());
        productListBean.setModelUrl(product.getModelUrl());
        productListBean.setPicUrl(product.getPicUrl());
        // new BigDecimal(double) keeps the exact binary value of the double, and setScale rounds
        // it to two places with HALF_DOWN, where an exact tie rounds toward zero. Trace: 0.125 is
        // exact in binary and becomes 0.12. 19.9 is stored as a value just under 19.9, so it is
        // not a tie and becomes 19.90.
        productListBean.setPrice(new BigDecimal(product.getPrice()).setScale(2, BigDecimal.ROUND_HALF_DOWN));
        productListBean.setPublishTime(product.getPublishTime());
        // The sale price takes the same path, so a stored 0.125 also comes back as 0.12.
        productListBean.setSalePrice(new BigDecimal(product.getSalePrice()).setScale(2, BigDecimal.ROUND_HALF_DOWN));
        productListBean.setShardId(product.getShardId());
        productListBean.setSlogan(product.getSlogan());
        productListBean.setSloganImg(product.getSloganImg());
        productListBean.setSort(product.getSort());
        productListBean.setStartTime(product.getStartTime());
        productListBean.setStatus(product.getStatus());
        productListBean.setSubjectId(product.getSubjectId());
        productListBean.setSubjectName(product.getSubjectName());
        productListBean.setSubTitle(product.getSubTitle());
        productListBean.setTitle(product.getTitle());
        productListBean.setTotal(product.getTotal());
        productListBean.setVideoUrl(product.getVideoUrl());
        return productListBean;
    }

    public String getBrandName() {
        return brandName;
    }

    public int getCount() {
        return count;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getId() {
        return id;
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

    public double getPrice() {
        return price;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public String getShardId() {
        return shardId;
    }

    public String getSlogan() {
        return slogan;
    }

    public String getSloganImg() {
        return sloganImg;
    }

    public int getSort() {
        return sort;
    }

    public String getStartTime() {
        return startTime;
    }

    @Override
    public String toString() {
        // Lists every column in declaration order and quotes the string fields. A null subjectName
        // therefore prints as subjectName='null'.
        final StringBuilder sb = new StringBuilder("Product{");
        sb.append("id=").append(id);
        sb.append(", subjectId=").append(subjectId);
        sb.append(", subjectName='").append(subjectName).append('\'');
        sb.append(", brandId=").append(brandId);
        sb.append(", brandName='").append(brandName).append('\'');
        sb.append(", mediaType=").append(mediaType);
        sb.append(", title='").append(title).append('\'');
        sb.append(", subTitle='").append(subTitle).append('\'');
        sb.append(", iconUrl='").append(iconUrl).append('\'');
        sb.append(", videoUrl='").append(videoUrl).append('\'');
        sb.append(", picUrl='").append(picUrl).append('\'');
        sb.append(", modelUrl='").append(modelUrl).append('\'');
        sb.append(", audioUrl='").append(audioUrl).append('\'');
        sb.append(", assetStatus=").append(assetStatus);
        sb.append(", total=").append(total);
        sb.append(", count=").append(count);
        sb.append(", assetId=").append(assetId);
        sb.append(", shardId='").append(shardId).append('\'');
        sb.append(", price=").append(price);
        sb.append(", salePrice=").append(salePrice);
        sb.append(", sort=").append(sort);
        sb.append(", status=").append(status);
        sb.append(", publishTime='").append(publishTime).append('\'');
        sb.append(", startTime='").append(startTime).append('\'');
        sb.append(", endTime='").append(endTime).append('\'');
        sb.append(", slogan='").append(slogan).append('\'');
        sb.append(", sloganImg='").append(sloganImg).append('\'');
        sb.append('}');
        return sb.toString();
    }

    public int getStatus() {
        return status;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal() {
        return total;
    }
}
