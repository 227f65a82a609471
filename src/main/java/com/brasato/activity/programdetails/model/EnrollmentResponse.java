package com.brasato.activity.programdetails.model;

/**
 * Reply of POST user/sendEnrolmentRequest. Callers only need the success itself, so no field is
 * read.
 */
public class EnrollmentResponse {
}
