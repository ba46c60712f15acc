/*
 * Holds one user's profile as plain fields with getters and setters, most of which only store
 * their argument. Three setters also write their value into the default SPUtils preferences: setId
 * under "id", setIsVerify under "verify" and setMobile under "mobile". Filling a UserBean through
 * those setters therefore persists those three values as a side effect.
 */
package com.pelnofen.topidol.bean;

import com.blankj.utilcode.util.SPUtils;

public class UserBean {
    private String accessToken;
    private String addr;
    private String appVersion;
    private String avatar;
    /**
     * Fields typed Object, such as this one and the timestamps below, keep whatever value they are
     * handed without conversion, so callers must check the runtime type before casting.
     */
    private Object cardNo;
    private Object createTime;
    private int gender;
    private int id;
    /**
     * Stored as an int flag. UserManage shows the real name when it is non-zero, shows a
     * placeholder when it is 0, and returns -1 in its place when no user is held.
     */
    private int isVerify;
    private int loginCount;
    private Object loginIp;
    private Object loginTime;
    private int mark;
    private Object mnemonic;
    private String mobile;
    private String nickname;
    private String realname;
    private int source;
    private int status;
    private Object updateTime;
    private Object wxOpenid;
    private Object wxToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getAddr() {
        return addr;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getAvatar() {
        return avatar;
    }

    public Object getCardNo() {
        return cardNo;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public int getGender() {
        return gender;
    }

    public int getId() {
        return id;
    }

    public int getIsVerify() {
        return isVerify;
    }

    public int getLoginCount() {
        return loginCount;
    }

    public Object getLoginIp() {
        return loginIp;
    }

    public Object getLoginTime() {
        return loginTime;
    }

    public int getMark() {
        return mark;
    }

    public Object getMnemonic() {
        return mnemonic;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRealname() {
        return realname;
    }

    public int getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public Object getWxOpenid() {
        return wxOpenid;
    }

    public Object getWxToken() {
        return wxToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCardNo(Object cardNo) {
        this.cardNo = cardNo;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * Each call writes the new id to preferences at once, so the stored value follows the latest
     * call even if this bean is later discarded.
     */
    public void setId(int id) {
        this.id = id;
        SPUtils.getInstance().put("id", id);
    }

    /**
     * Like setId, this persists on every call; the key is "verify", not the field name.
     */
    public void setIsVerify(int isVerify) {
        this.isVerify = isVerify;
        SPUtils.getInstance().put("verify", isVerify);
    }

    public void setLoginCount(int loginCount) {
        this.loginCount = loginCount;
    }

    public void setLoginIp(Object loginIp) {
        this.loginIp = loginIp;
    }

    public void setLoginTime(Object loginTime) {
        this.loginTime = loginTime;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

    public void setMnemonic(Object mnemonic) {
        this.mnemonic = mnemonic;
    }

    /**
     * Persists the mobile string under "mobile" alongside the field. UserManage passes it through
     * AppUtils.maskPhoneNumber only for display, while the stored copy keeps the value as given.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
        SPUtils.getInstance().put("mobile", mobile);
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public void setWxOpenid(Object wxOpenid) {
        this.wxOpenid = wxOpenid;
    }

    public void setWxToken(Object wxToken) {
        this.wxToken = wxToken;
    }
}
