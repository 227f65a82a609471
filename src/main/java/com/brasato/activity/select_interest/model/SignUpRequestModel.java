/*
 * Holds fifteen fields, each with a plain getter and setter: eleven strings that default to empty
 * and four numbers that default to zero. Implementing Serializable lets the whole object go into
 * an Intent extra or Bundle. Every field is a String or a primitive, so no custom serialization is
 * needed.
 */
package com.brasato.activity.select_interest.model;

import java.io.Serializable;

/**
 * Sign-up form carried from step one to step two and sent as the parts of user/register.
 * Every text part is sent even when unused, so the strings start empty rather than null.
 */
public class SignUpRequestModel implements Serializable {

    private String email = "";
    private String password = "";
    private String first_name = "";
    private String last_name = "";
    private String phone_no = "";
    private String country_code = "";
    private String profile_pic = "";
    private String referral_code = "";
    private String fb_id = "";
    private String gplus_id = "";
    private String intstrgm_id = "";
    /**
     * role, gender and login_type read back as 0 when their setters are never called, so 0 cannot
     * be told apart from an explicit zero.
     */
    private int role;
    private int gender;
    /**
     * dob is a primitive long with no unset marker, so an untouched form reads 0; User.dob, by
     * contrast, can be null.
     */
    private long dob;
    private int login_type;

    public String getEmail() {
        return email;
    }

    /**
     * Setters store whatever is passed. A null replaces the empty default, so the no-null
     * guarantee of the defaults lasts only while callers pass non-null strings.
     */
    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getPhone_no() {
        return phone_no;
    }

    public void setPhone_no(String phone_no) {
        this.phone_no = phone_no;
    }

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public void setProfile_pic(String profile_pic) {
        this.profile_pic = profile_pic;
    }

    public String getReferral_code() {
        return referral_code;
    }

    public void setReferral_code(String referral_code) {
        this.referral_code = referral_code;
    }

    public String getFb_id() {
        return fb_id;
    }

    public void setFb_id(String fb_id) {
        this.fb_id = fb_id;
    }

    public String getGplus_id() {
        return gplus_id;
    }

    public void setGplus_id(String gplus_id) {
        this.gplus_id = gplus_id;
    }

    public String getIntstrgm_id() {
        return intstrgm_id;
    }

    public void setIntstrgm_id(String intstrgm_id) {
        this.intstrgm_id = intstrgm_id;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public long getDob() {
        return dob;
    }

    public void setDob(long dob) {
        this.dob = dob;
    }

    public int getLogin_type() {
        return login_type;
    }

    public void setLogin_type(int login_type) {
        this.login_type = login_type;
    }

}
