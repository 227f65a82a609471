/*
 * Mutable bean that records, for each of four networks, whether an account is linked and the
 * object carrying that link's data. Facebook and Instagram carry the token wrappers from this
 * package, while LinkedIn and Twitter carry LinkedinBean and TwitterBean from the common model
 * package. Each flag and its payload have separate setters, and nothing here ties them together.
 */
package com.brasato.activity.add_acc.model;

import com.brasato.model.common.LinkedinBean;
import com.brasato.model.common.TwitterBean;

public class SocialAccConnect {
    /**
     * Each connect_by_* flag defaults to false, and the class never checks it against its payload,
     * so a flag set to true still leaves the matching object null unless its own setter is also
     * called.
     */
    private boolean connect_by_fb;
    private boolean connect_by_inst;
    private FacebookToken fb;
    private InstaToken inst;

    private boolean connect_by_linkedin;
    private LinkedinBean linkedin;

    private boolean connect_by_twit;
    private TwitterBean twit;

    public boolean isConnect_by_twit() {
        return connect_by_twit;
    }

    public void setConnect_by_twit(boolean connect_by_twit) {
        this.connect_by_twit = connect_by_twit;
    }

    public TwitterBean getTwit() {
        return twit;
    }

    public void setTwit(TwitterBean twit) {
        this.twit = twit;
    }

    public boolean isConnect_by_linkedin() {
        return connect_by_linkedin;
    }

    public void setConnect_by_linkedin(boolean connect_by_linkedin) {
        this.connect_by_linkedin = connect_by_linkedin;
    }

    public LinkedinBean getLinkedin() {
        return linkedin;
    }

    public void setLinkedin(LinkedinBean linkedin) {
        this.linkedin = linkedin;
    }

    public boolean isConnect_by_inst() {
        return connect_by_inst;
    }

    public void setConnect_by_inst(boolean connect_by_inst) {
        this.connect_by_inst = connect_by_inst;
    }

    public InstaToken getInst() {
        return inst;
    }

    public void setInst(InstaToken inst) {
        this.inst = inst;
    }

    public boolean isConnect_by_fb() {
        return connect_by_fb;
    }

    public void setConnect_by_fb(boolean connect_by_fb) {
        this.connect_by_fb = connect_by_fb;
    }

    public FacebookToken getFb() {
        return fb;
    }

    public void setFb(FacebookToken fb) {
        this.fb = fb;
    }
}
