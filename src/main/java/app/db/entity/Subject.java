/*
 * Room entity for the "subject" table, filled from either of two network beans: the subject list
 * item or the subject info item. fromListBean and fromInfoBean overwrite this instance and return
 * it, and the bean constructor runs fromInfoBean straight away. toListBean and toInfoBean each
 * build a new bean from the Subject passed in. The converters move twenty of the twenty-one
 * columns; audioUrl goes through none of them and is changed only by setAudioUrl, so a subject
 * built from a bean keeps audioUrl null. Guarded reads print their exception and leave the field
 * as it was.
 */
package app.db.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.pelnofen.topidol.bean.SubjectListBean;
import com.pelnofen.topidol.bean.SubjectinfoBean;

@Entity(tableName = "subject")
public class Subject {
    @NonNull
    @ColumnInfo(name = "id")
    @PrimaryKey
    public int id;

    /**
     * The column is stored as homan_id while the field is humanId. Queries written against the
     * table have to use the column name.
     */
    @ColumnInfo(name = "homan_id")
    public String humanId;

    @ColumnInfo(name = "publisher")
    public int publisher;

    @ColumnInfo(name = "publisher_name")
    public String publisherName;

    @ColumnInfo(name = "publisher_logo")
    public String publisherLogo;

    @ColumnInfo(name = "brand_logo")
    public String brandLogo;

    @ColumnInfo(name = "brand_name")
    public String brandName;

    @ColumnInfo(name = "name")
    public String name;

    @ColumnInfo(name = "title")
    public String title;

    @ColumnInfo(name = "logo")
    public String logo;

    @ColumnInfo(name = "video_url")
    public String videoUrl;

    @ColumnInfo(name = "audio_url")
    public String audioUrl;

    @ColumnInfo(name = "buy_type")
    public int buyType;

    //藏品数量
    @ColumnInfo(name = "product_count")
    public int productCount;

    @ColumnInfo(name = "pictures")
    public String pictures;

    @ColumnInfo(name = "sort")
    public int sort;

    //出售状态
    @ColumnInfo(name = "sell_state")
    public int sellState;

    /**
     * Both from-methods fill this inside a try, so it stays 0 on a new subject when the read
     * fails.
     */
    @ColumnInfo(name = "already_take")
    public int alreadyTake;

    @ColumnInfo(name = "start_time")
    public String startTime;

    @ColumnInfo(name = "end_time")
    public String endTime;

    //专题状态
    @ColumnInfo(name = "subject_status")
    public int subjectStatus;

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setHumanId(String humanId) {
        this.humanId = humanId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public void setPublisher(int publisher) {
        this.publisher = publisher;
    }

    public void setPublisherLogo(String publisherLogo) {
        this.publisherLogo = publisherLogo;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public void setSellState(int sellState) {
        this.sellState = sellState;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setSubjectStatus(int subjectStatus) {
        this.subjectStatus = subjectStatus;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }


    /**
     * Overwrites this instance from a list bean and returns it. alreadyTake and subjectStatus are
     * unboxed from Integer, which throws when a value is null. The catch then leaves that field
     * at its previous value, which is 0 on a new instance, and the rest of the copy still runs.
     */
    public Subject fromListBean(SubjectListBean.DataBean dataBean) {
        try {
            // Unboxing a null Integer into int throws, and lands in the catch.
            this.alreadyTake = dataBean.getAlreadyTake();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.subjectStatus = dataBean.getSubjectStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.brandLogo = dataBean.getBrandLogo();
        this.buyType = dataBean.getBuyType();
        this.brandName = dataBean.getBrandName();
        this.endTime = dataBean.getEndTime();
        this.humanId = dataBean.getHumanId();
        this.id = dataBean.getId();
        this.logo = dataBean.getLogo();
        this.name = dataBean.getName();
        this.pictures = dataBean.getPictures();
        this.productCount = dataBean.getProductCount();
        this.publisher = dataBean.getPublisher();
        this.publisherLogo = dataBean.getPublisherLogo();
        this.publisherName = dataBean.getPublisherName();
        this.sellState = dataBean.getSellState();
        this.sort = dataBean.getSort();
        this.startTime = dataBean.getStartTime();
        this.title = dataBean.getTitle();
        this.videoUrl = dataBean.getVideoUrl();

        return this;
    }

    /**
     * Does the same copy as fromListBean but from the info bean, and guards more of it.
     * alreadyTake, subjectStatus, brandLogo and brandName each sit in their own try, so a failure
     * there prints a trace and keeps that field's prior value. brandLogo and brandName go through
     * toString, so a null from the bean throws and is caught instead of being stored. With a null
     * dataBean, the four guarded reads are caught and the call then throws at getBuyType.
     */
    public Subject fromInfoBean(SubjectinfoBean.DataBean dataBean) {
        try {
            this.alreadyTake = dataBean.getAlreadyTake();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            this.subjectStatus = dataBean.getSubjectStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.brandLogo = dataBean.getBrandLogo().toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // From here on nothing is guarded. An exception ends the copy with the fields above
        // already written and the ones below left as they were.
        this.buyType = dataBean.getBuyType();
        try {
            this.brandName = dataBean.getBrandName().toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.endTime = dataBean.getEndTime();
        this.humanId = dataBean.getHumanId();
        this.id = dataBean.getId();
        this.logo = dataBean.getLogo();
        this.name = dataBean.getName();
        this.pictures = dataBean.getPictures();
        this.productCount = dataBean.getProductCount();
        this.publisher = dataBean.getPublisher();
        this.publisherLogo = dataBean.getPublisherLogo();
        this.publisherName = dataBean.getPublisherName();
        this.sellState = dataBean.getSellState();
        this.sort = dataBean.getSort();
        this.startTime = dataBean.getStartTime();
        this.title = dataBean.getTitle();
        this.videoUrl = dataBean.getVideoUrl();

        return this;
    }

    /**
     * Builds a new list bean from the subject argument, not from this, and reads its fields
     * directly instead of through getters. audioUrl is not written to the bean.
     */
    public SubjectListBean.DataBean toListBean(Subject subject) {
        SubjectListBean.DataBean dataBean = new SubjectListBean.DataBean();
        // A field whose read failed in a from-method goes out as 0 here, so the bean cannot tell a
        // missing value from a real 0.
        dataBean.setAlreadyTake(subject.alreadyTake);
        dataBean.setSubjectStatus(subject.subjectStatus);
        dataBean.setBrandLogo(subject.brandLogo);
        dataBean.setBuyType(subject.buyType);
        dataBean.setBrandName(subject.brandName);
        dataBean.setEndTime(subject.endTime);
        dataBean.setHumanId(subject.humanId);
        dataBean.setId(subject.id);
        dataBean.setLogo(subject.logo);
        dataBean.setName(subject.name);
        dataBean.setPictures(subject.pictures);
        dataBean.setProductCount(subject.productCount);
        dataBean.setPublisher(subject.publisher);
        dataBean.setPublisherLogo(subject.publisherLogo);
        dataBean.setPublisherName(subject.publisherName);
        dataBean.setSellState(subject.sellState);
        dataBean.setSort(subject.sort);
        dataBean.setStartTime(subject.startTime);
        dataBean.setTitle(subject.title);
        dataBean.setVideoUrl(subject.videoUrl);
        return dataBean;
    }

    /**
     * Mirrors toListBean for the info bean, with the same twenty columns. brandLogo and brandName
     * go in as the plain strings stored here.
     */
    public SubjectinfoBean.DataBean toInfoBean(Subject subject) {
        SubjectinfoBean.DataBean dataBean = new SubjectinfoBean.DataBean();
        dataBean.setAlreadyTake(subject.alreadyTake);
        dataBean.setSubjectStatus(subject.subjectStatus);
        dataBean.setBrandLogo(subject.brandLogo);
        dataBean.setBuyType(subject.buyType);
        dataBean.setBrandName(subject.brandName);
        dataBean.setEndTime(subject.endTime);
        dataBean.setHumanId(subject.humanId);
        dataBean.setId(subject.id);
        dataBean.setLogo(subject.logo);
        dataBean.setName(subject.name);
        dataBean.setPictures(subject.pictures);
        dataBean.setProductCount(subject.productCount);
        dataBean.setPublisher(subject.publisher);
        dataBean.setPublisherLogo(subject.publisherLogo);
        dataBean.setPublisherName(subject.publisherName);
        dataBean.setSellState(subject.sellState);
        dataBean.setSort(subject.sort);
        dataBean.setStartTime(subject.startTime);
        dataBean.setTitle(subject.title);
        dataBean.setVideoUrl(subject.videoUrl);
        return dataBean;
    }

    public int getAlreadyTake() {
        return alreadyTake;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public String getBrandName() {
        return brandName;
    }

    public int getBuyType() {
        return buyType;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getHumanId() {
        return humanId;
    }

    public int getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getPictures() {
        return pictures;
    }

    public int getProductCount() {
        return productCount;
    }

    public int getPublisher() {
        return publisher;
    }

    public String getPublisherLogo() {
        return publisherLogo;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public int getSellState() {
        return sellState;
    }

    public int getSort() {
        return sort;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getSubjectStatus() {
        return subjectStatus;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Default constructor of the Bean object
     */
    public Subject() {
        // Every column starts at 0 or null until a setter, fromListBean or fromInfoBean fills it.
        super();
    }

    /**
     * Fills the new subject at once through fromInfoBean, so the guarded-field rules apply. With a
     * null data argument, the constructor throws at the first unguarded read, getBuyType.
     */
    public Subject(SubjectinfoBean.DataBean data) {
        fromInfoBean(data);
    }

    @Override
    public String toString() {
        // Includes audioUrl, which prints as 'null' for any subject filled only from a bean.
        final StringBuilder sb = new StringBuilder("Subject{");
        sb.append("id=").append(id);
        sb.append(", humanId='").append(humanId).append('\'');
        sb.append(", publisher=").append(publisher);
        sb.append(", publisherName='").append(publisherName).append('\'');
        sb.append(", publisherLogo='").append(publisherLogo).append('\'');
        sb.append(", brandLogo='").append(brandLogo).append('\'');
        sb.append(", brandName='").append(brandName).append('\'');
        sb.append(", name='").append(name).append('\'');
        sb.append(", title='").append(title).append('\'');
        sb.append(", logo='").append(logo).append('\'');
        sb.append(", videoUrl='").append(videoUrl).append('\'');
        sb.append(", audioUrl='").append(audioUrl).append('\'');
        sb.append(", buyType=").append(buyType);
        sb.append(", productCount=").append(productCount);
        sb.append(", pictures='").append(pictures).append('\'');
        sb.append(", sort=").append(sort);
        sb.append(", sellState=").append(sellState);
        sb.append(", alreadyTake=").append(alreadyTake);
        sb.append(", startTime='").append(startTime).append('\'');
        sb.append(", endTime='").append(endTime).append('\'');
        sb.append(", subjectStatus=").append(subjectStatus);
        sb.append('}');
        return sb.toString();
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

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

}
