package com.brasato.activity.add_acc.model;

import com.brasato.model.BaseUserProfile;

/**
 * The user record returned after sharing points are added.
 */
public class User extends BaseUserProfile {
}
