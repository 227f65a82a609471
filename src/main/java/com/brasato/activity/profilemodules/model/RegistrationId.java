/*
 * Gson binds a device registration record into private fields reached by getters and setters: two
 * separate id keys, _id1 and id, a numeric plat_form value and an snsEndpoint string.
 */
package com.brasato.activity.profilemodules.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegistrationId {

    @SerializedName("_id1")
    @Expose
    private String id1;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * plat_form is a boxed Long, so it is null when the key is absent.
     */
    @SerializedName("plat_form")
    @Expose
    private Long platForm;
    @SerializedName("snsEndpoint")
    @Expose
    private String snsEndpoint;

    public String getId1() {
        return id1;
    }

    public void setId1(String id1) {
        this.id1 = id1;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getPlatForm() {
        return platForm;
    }

    public void setPlatForm(Long platForm) {
        this.platForm = platForm;
    }

    public String getSnsEndpoint() {
        return snsEndpoint;
    }

    public void setSnsEndpoint(String snsEndpoint) {
        this.snsEndpoint = snsEndpoint;
    }

}
