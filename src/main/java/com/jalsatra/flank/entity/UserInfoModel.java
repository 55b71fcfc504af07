/*
 * Collects sign-up data: gender, birthday, age and a status, each with its own setter so they can
 * be set separately.
 */
package com.jalsatra.flank.entity;

import java.io.Serializable;

/**
 * The registration data carried between the sign-up screens; gender is "1" or "2".
 */
public class UserInfoModel implements Serializable {

    private String gender;
    private String birthday;
    private String age;
    /**
     * Boxed so that "unset" can be represented. Unboxing a null value directly would throw
     * NullPointerException, and getStatus avoids that.
     */
    private Integer status;

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setAge(String age) {
        this.age = age;
    }

    /**
     * 0 while no status is set.
     */
    public int getStatus() {
        return status == null ? 0 : status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
