/*
 * Shows one school's details. onCreate reads the school id from the "schoolID" intent extra and
 * asks ApiManager for the record under request code 187, with this activity as the callback.
 * isSuccess then fills the views from the first entry of the returned data, picking the size label
 * from population bands and the ranking from the "universityPrestige" extra. Without a connection,
 * only a toast is shown and the views keep their layout values. The back arrow and the Got It
 * button both close the screen.
 */
package com.brasato.activity.genie_school;

import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.databinding.ActivitySchoolDetailsBinding;
import com.brasato.model.SchoolDetailResult;
import com.brasato.model.base_request.Error;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.NetworkConnection;

public class ActivitySchoolDetails extends BaseActivity implements ResponseInterface {

    /**
     * School id from the "schoolID" extra, passed unchanged to the API; it is null when the intent
     * carries no such extra.
     */
    private String id;
    private ActivitySchoolDetailsBinding binding;
    private SchoolDetailResult schoolDetailResult;
    private ApiManager apiManager;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is set before setInit starts the request, so it is in place when isSuccess
        // fills its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_school_details);
        id = getIntent().getStringExtra("schoolID");
        setInit();
        setOnClickListeners();
    }

    private void setInit() {
        callDetailApi();
    }

    private void setOnClickListeners() {
        binding.ivReviewPreferences.setOnClickListener(view -> {
        });
        binding.btnGotIt.setOnClickListener(view -> {
            finish();
        });
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });
    }

    /**
     * Method to call api for school detail screen
     */
    private void callDetailApi() {
        // This activity is both the context and the response callback, so results come back to
        // isSuccess or isError with the request code passed below.
        apiManager = new ApiManager(ActivitySchoolDetails.this, ActivitySchoolDetails.this);
        if (NetworkConnection.getInstance(ActivitySchoolDetails.this).isConnected()) {
            // isSuccess checks for 187, so changing the code here means changing it there too.
            apiManager.schoolDetailApi(187, id);
        } else {
            Toast.makeText(ActivitySchoolDetails.this, getString(R.string.network_connection_failed),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void isSuccess(final Object response, final int requestCode) {
        // Any failure while reading the result ends in the toast below instead of a crash, for
        // example an empty data list making get(0) throw or a null cost. Views set before the
        // failure keep their new text.
        try {
            if (requestCode == 187) {
                schoolDetailResult = (SchoolDetailResult) response;
                if (schoolDetailResult.getData() != null) {
                    binding.tvItemName.setText(schoolDetailResult.getData().get(0).getInstitution());
                    if (schoolDetailResult.getData().get(0).getBookmark() == 0) {
                        binding.ivBookmark.setImageDrawable(getDrawable(R.drawable.bookmark_unselect_new));
                    } else {
                        binding.ivBookmark.setImageDrawable(getDrawable(R.drawable.bookmark_selected_new));
                    }
                    // The population bands below overwrite this text; it stays only if none of
                    // them matches.
                    binding.tvSchoolSizeValue.setText(schoolDetailResult.getData().get(0).getSchoolSize());
                    binding.tvRegionValue.setText(schoolDetailResult.getData().get(0).getRegion());
                    binding.tvPublicPrivateValue.setText(schoolDetailResult.getData().get(0).getPublicPrivate());
                    binding.tvCostValue.setText("$ " + schoolDetailResult.getData().get(0).getCost().toString());
                    // The prestige chosen on the list screen picks which ranking is shown.
                    Object rank = "Brasato Ranking".equals(getIntent().getStringExtra("universityPrestige"))
                            ? schoolDetailResult.getData().get(0).getBrasatoFinalRanking()
                            : schoolDetailResult.getData().get(0).getUsNewsOrderedRanking();
                    binding.tvUniversityPrestigeValue.setText(rank == null ? "" : rank.toString());
                    // The bands are up to 9000 for Small, 9001 to 20000 for Medium, and 20001 and
                    // up for Large. A population of 15000 shows Medium.
                    if (schoolDetailResult.getData().get(0).getPopulation() <= 9000) {
                        binding.tvSchoolSizeValue.setText("Small");
                    }
                    if (schoolDetailResult.getData().get(0).getPopulation() >= 9001 && schoolDetailResult.getData().get(0).getPopulation() <= 20000) {
                        binding.tvSchoolSizeValue.setText("Medium");
                    }
                    if (schoolDetailResult.getData().get(0).getPopulation() >= 20001) {
                        binding.tvSchoolSizeValue.setText("Large");
                    }
                    if (schoolDetailResult.getData().get(0).getDistanceFromHome() != null) {
                        // Rounded to the nearest whole mile, so 12.6 shows as "13 Miles". The view
                        // is left untouched when no distance is given.
                        binding.tvDisFromHomeValue.setText((int) Math.round(schoolDetailResult.getData().get(0).getDistanceFromHome()) + " Miles");
                    }
                }
            }
        } catch (final Exception e) {
            Toast.makeText(ActivitySchoolDetails.this, "Unable to load school details",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void isError(final Error error, final int requestCode) {

    }
}
