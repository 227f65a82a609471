package com.brasato.activity.inAppChat.model;

import java.util.List;

/**
 * Firestore document ProgramList/{programId}: the user ids that may chat about the program.
 */
public class ProgramListModel {

    private List<String> members;

    public ProgramListModel() {
    }

    public List<String> getMembers() {
        return members;
    }

    public void setMembers(List<String> members) {
        this.members = members;
    }

}
