package com.brasato.activity.profilemodules.model;

/**
 * A shared report document (url and key, like Image).
 */
public class Report extends Image {
}
