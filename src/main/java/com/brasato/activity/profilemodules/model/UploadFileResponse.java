/*
 * Declares no fields, so Gson reads nothing from a reply into it.
 */
package com.brasato.activity.profilemodules.model;

public class UploadFileResponse {

}
