/*
 * Empty Gson model for a dislike reply; no body fields are read.
 */
package com.brasato.activity.videogallery.model;

public class DislikeVideoResponse {
}
