/*
 * Holds a user's profile form values, such as avatar, nickname, city, profession, height, weight,
 * about text and a code, so they can be kept as one object. It implements Serializable and its
 * fields are Strings, ints and a Boolean, all serializable, and toString prints every field for
 * inspection.
 */
package com.jalsatra.flank.entity;

import java.io.Serializable;

public class InformationLocalSaveBean implements Serializable {
    private String avatarUrl;
    private String nicknameStr;
    private String cityStr;
    private String professionalStr;
    private String objectStr;
    private String wechatStr;
    /**
     * A boxed Boolean, so it has three states: true, false, and null when never set; unboxing a
     * null into a boolean throws NullPointerException.
     */
    private Boolean isChatStr;
    /**
     * Height and weight are text, so no unit or number check happens here.
     */
    private String heightStr;
    private String weightStr;
    private String aboutStr;
    /**
     * Kept as free text like the other Str fields; no length or format is checked.
     */
    private String codeStr;

    /**
     * type and sex default to 0 and birthday to null until their setters run.
     */
    private int type;
    private int sex;
    private String birthday;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getNicknameStr() {
        return nicknameStr;
    }

    public void setNicknameStr(String nicknameStr) {
        this.nicknameStr = nicknameStr;
    }

    public String getCityStr() {
        return cityStr;
    }

    public void setCityStr(String cityStr) {
        this.cityStr = cityStr;
    }

    public String getProfessionalStr() {
        return professionalStr;
    }

    public void setProfessionalStr(String professionalStr) {
        this.professionalStr = professionalStr;
    }

    public String getObjectStr() {
        return objectStr;
    }

    public void setObjectStr(String objectStr) {
        this.objectStr = objectStr;
    }

    public String getWechatStr() {
        return wechatStr;
    }

    public void setWechatStr(String wechatStr) {
        this.wechatStr = wechatStr;
    }

    /**
     * Named getChatStr rather than after the field, so by JavaBeans naming the property is
     * chatStr, not isChatStr.
     */
    public Boolean getChatStr() {
        return isChatStr;
    }

    public void setChatStr(Boolean chatStr) {
        isChatStr = chatStr;
    }

    public String getHeightStr() {
        return heightStr;
    }

    public void setHeightStr(String heightStr) {
        this.heightStr = heightStr;
    }

    public String getWeightStr() {
        return weightStr;
    }

    public void setWeightStr(String weightStr) {
        this.weightStr = weightStr;
    }

    public String getAboutStr() {
        return aboutStr;
    }

    public void setAboutStr(String aboutStr) {
        this.aboutStr = aboutStr;
    }

    public String getCodeStr() {
        return codeStr;
    }

    public void setCodeStr(String codeStr) {
        this.codeStr = codeStr;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and the Boolean and ints are not; a null string
        // prints as 'null' inside quotes, so nicknameStr set to null gives nicknameStr='null' and
        // set to "abc" gives nicknameStr='abc'.
        return "InformationLocalSaveBean{" +
                "avatarUrl='" + avatarUrl + '\'' +
                ", nicknameStr='" + nicknameStr + '\'' +
                ", cityStr='" + cityStr + '\'' +
                ", professionalStr='" + professionalStr + '\'' +
                ", objectStr='" + objectStr + '\'' +
                ", wechatStr='" + wechatStr + '\'' +
                ", isChatStr=" + isChatStr +
                ", heightStr='" + heightStr + '\'' +
                ", weightStr='" + weightStr + '\'' +
                ", aboutStr='" + aboutStr + '\'' +
                ", codeStr='" + codeStr + '\'' +
                ", type=" + type +
                ", sex=" + sex +
                ", birthday='" + birthday + '\'' +
                '}';
    }
}
