/*
 * Plain holder of one school's display fields, all public and mutable; the Boolean selection flag
 * starts as null.
 */
package com.brasato.activity.genie_school.model;

public class SchoolDataModel {

    public Boolean isSelected;
    public String schoolName;
    public String schoolPublicPrivate;
    public String schoolRegion;
    public String schoolSize;
    public String schoolUniversityPrestige;
    public String schoolCost;
    public String schoolDistanceFromHome;

}
