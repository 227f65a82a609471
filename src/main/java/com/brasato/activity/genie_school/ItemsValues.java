/*
 * Supplies the fixed option lists for each school preference category. getItemList maps a category
 * key to one of the static label arrays and wraps each label, in array order, in a new
 * SchoolPreferencesModel whose isSelected is false. The keys are the same strings the preference
 * sheet passes to its adapters. Each matched key also stores its result in the shared static
 * dataList, replacing the list the field held before.
 */
package com.brasato.activity.genie_school;

import com.brasato.activity.genie_school.model.SchoolPreferencesModel;

import java.util.ArrayList;

public class ItemsValues {
    /**
     * Array order is display order. "DISTANCE" yields three unselected items, with "<50 Miles"
     * first.
     */
    private final static String[] distance = {"<50 Miles", "50 - 200 Miles", "200 + Miles"};
    private final static String[] size = {"Small", "Medium", "Large"};
    private final static String[] region = {"NE", "SE", "Midwest", "West"};
    private final static String[] universityPrestige = {"General Rank", "Brasato Ranking"};
    private final static String[] publicPrivate = {"Public", "Private", "Federal Academy"};
    private final static String[] cost = {"$$$", "$$", "$"};

    /**
     * Holds the last list built by getItemList. A caller that kept an earlier result still has its
     * own list, because every matched key assigns a new one here.
     */
    public static ArrayList<SchoolPreferencesModel> dataList = new ArrayList<>();

    public static ArrayList<SchoolPreferencesModel> getItemList(final String schoolCategory) {

        // An unmatched key builds nothing and returns whatever dataList last held, which is an
        // empty list if no call has matched yet. A null key throws NullPointerException from the
        // string switch.
        switch (schoolCategory) {
            case "DISTANCE":
                dataList = new ArrayList<>();
                for (int i = 0; i < distance.length; i++) {
                    final SchoolPreferencesModel schoolDistanceModel = new SchoolPreferencesModel();
                    schoolDistanceModel.isSelected = false;
                    schoolDistanceModel.itemName = distance[i];
                    // Index i always equals the current size here, so each add appends at the end.
                    dataList.add(i, schoolDistanceModel);
                }
                break;
            case "SIZE":
                dataList = new ArrayList<>();
                for (int j = 0; j < size.length; j++) {
                    final SchoolPreferencesModel schoolSizeModel = new SchoolPreferencesModel();
                    schoolSizeModel.isSelected = false;
                    schoolSizeModel.itemName = size[j];
                    dataList.add(j, schoolSizeModel);
                }
                break;
            case "REGION":
                dataList = new ArrayList<>();
                for (int k = 0; k < region.length; k++) {
                    final SchoolPreferencesModel schoolRegionModel = new SchoolPreferencesModel();
                    schoolRegionModel.isSelected = false;
                    schoolRegionModel.itemName = region[k];
                    dataList.add(k, schoolRegionModel);
                }
                break;
            case "UNIVERSITY":
                dataList = new ArrayList<>();
                for (int l = 0; l < universityPrestige.length; l++) {
                    final SchoolPreferencesModel schoolUniversityModel = new SchoolPreferencesModel();
                    schoolUniversityModel.isSelected = false;
                    schoolUniversityModel.itemName = universityPrestige[l];
                    dataList.add(l, schoolUniversityModel);
                }
                break;
            case "PUBLIC_PRIVATE":
                dataList = new ArrayList<>();
                for (int m = 0; m < publicPrivate.length; m++) {
                    final SchoolPreferencesModel schoolPublicPrivateModel = new SchoolPreferencesModel();
                    schoolPublicPrivateModel.isSelected = false;
                    schoolPublicPrivateModel.itemName = publicPrivate[m];
                    dataList.add(m, schoolPublicPrivateModel);
                }
                break;
            case "COST":
                dataList = new ArrayList<>();
                for (int n = 0; n < cost.length; n++) {
                    final SchoolPreferencesModel schoolCostModel = new SchoolPreferencesModel();
                    schoolCostModel.isSelected = false;
                    schoolCostModel.itemName = cost[n];
                    dataList.add(n, schoolCostModel);
                }
                break;
        }

        return dataList;
    }
}
