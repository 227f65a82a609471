/*
 * Lets the user add a school by hand: a typed school name, plus a state and a city picked from
 * lists loaded over the network. Tapping the state field requests states. Responses arrive in
 * isSuccess, are told apart by request code, and fill stateList or cityList behind their adapters.
 * Picking a state through onItemClickListener clears the city and requests that state's cities,
 * while picking a city only fills its field. Watchers on all three fields enable saving only when
 * none is empty, and a successful save shows the server's message and closes the screen.
 */
package com.brasato.activity.profilemodules;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.profilemodules.adapter.CityAdapter;
import com.brasato.activity.profilemodules.adapter.StateAdapter;
import com.brasato.activity.profilemodules.model.AddSchoolResponse;
import com.brasato.activity.profilemodules.model.SchoolCityResponse;
import com.brasato.activity.profilemodules.model.SchoolStateResponse;
import com.brasato.custom_views.CustomEditText;
import com.brasato.custom_views.CustomTextView;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.ItemClickListener;
import com.brasato.utils.NetworkConnection;

import java.util.ArrayList;

public class AddMannualSchoolActivity extends BaseActivity implements ResponseInterface, ItemClickListener {

    @BindView(R.id.recyclerViewState)
    RecyclerView recyclerViewState;

    @BindView(R.id.recyclerViewCity)
    RecyclerView recyclerViewCity;

    @BindView(R.id.searchSchooledt)
    CustomEditText searchSchooledt;

    @BindView(R.id.searchSchoolState)
    CustomTextView searchSchoolState;

    @BindView(R.id.searchSchoolCity)
    CustomTextView searchSchoolCity;

    @BindView(R.id.save_tv)
    CustomTextView saveBtn;

    /**
     * Both lists go to their adapters by reference in initAdapters. They are cleared and refilled
     * in place and never replaced, so the adapters keep seeing them.
     */
    private ArrayList<String> stateList=new ArrayList<>();
    private ArrayList<String>cityList=new ArrayList<>();
    private CityAdapter cityAdapter;
    private StateAdapter stateAdapter;
    private ApiManager apiManager;
    private String stateName,cityName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_manual_school);
        ButterKnife.bind(this);
        // ApiManager gets this activity as its ResponseInterface, so every request's result comes
        // back through isSuccess or isError.
        apiManager=new ApiManager(AddMannualSchoolActivity.this,this);
        initAdapters();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    /**
     * Must run after ButterKnife.bind, because it uses the bound RecyclerViews and text fields.
     */
    public void initAdapters()
    {
        recyclerViewState.setLayoutManager(new LinearLayoutManager(AddMannualSchoolActivity.this));
        stateAdapter=new StateAdapter(AddMannualSchoolActivity.this,stateList,this);
        recyclerViewState.setAdapter(stateAdapter);

        recyclerViewCity.setLayoutManager(new LinearLayoutManager(AddMannualSchoolActivity.this));
        cityAdapter=new CityAdapter(AddMannualSchoolActivity.this,cityList,this);
        recyclerViewCity.setAdapter(cityAdapter);

        // All three watchers re-run checkRequiredFields on any change. This includes the setText
        // calls made when a state or city is picked.
        searchSchooledt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkRequiredFields();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        searchSchoolState.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkRequiredFields();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        searchSchoolCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkRequiredFields();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }
    /**
     * Reads the live texts, not stored copies. For example, when a new state is picked, the city
     * is cleared and the button turns disabled again until a city is chosen.
     */
    private void checkRequiredFields() {

        String school = searchSchooledt.getText().toString();
        String state = searchSchoolState.getText().toString();
        String city = searchSchoolCity.getText().toString();

        if (school.isEmpty() || state.isEmpty() || city.isEmpty())
        {
            saveBtn.setEnabled(false); // Disable button
            saveBtn.setBackground(ContextCompat.getDrawable(AddMannualSchoolActivity.this, R.drawable.rounded_corner_faded));
        } else
        {
        saveBtn.setEnabled(true); // Enable button
            saveBtn.setBackground(ContextCompat.getDrawable(AddMannualSchoolActivity.this, R.drawable.round_corner1));
        }
    }


    @Override
    public void isSuccess(Object response, int requestCode)
    {
        // Each branch casts response to the type that goes with its request code.
        if(requestCode==131)
        {
            SchoolStateResponse schoolStateResponse=(SchoolStateResponse)response;
            // An empty or missing state list hides the list view. The previous stateList contents
            // stay in memory unchanged.
            if(schoolStateResponse.state!=null && schoolStateResponse.state.size()>0)
            {
                recyclerViewState.setVisibility(View.VISIBLE);
                stateList.clear();
                stateList.addAll(schoolStateResponse.state);
                stateAdapter.notifyDataSetChanged();
            }
            else
            {
                recyclerViewState.setVisibility(View.GONE);
            }
        }
        else if(requestCode==132)
        {
            SchoolCityResponse schoolCityResponse=(SchoolCityResponse)response;
            // Unlike states, an empty city result changes nothing. cityList stays as it was, which
            // after a state pick means empty.
            if(schoolCityResponse.city!=null && schoolCityResponse.city.size()>0)
            {
                cityList.clear();
                cityList.addAll(schoolCityResponse.city);
                cityAdapter.notifyDataSetChanged();
            }
        }
        else if(requestCode==133)
        {
            AddSchoolResponse schoolResponse=(AddSchoolResponse)response;

            showMsgToast(schoolResponse.message);
            finish();
        }
    }

    @Override
    public void isError(com.brasato.model.base_request.Error response, int requestCode) {
        // Any failing request, whatever its code, only shows the error text. Lists and fields stay
        // as they were.
        showMsgToast(response.getMsg());
    }

    /**
     * When offline, no request is sent and only a toast appears. The city list then stays empty,
     * and cityList() keeps asking the user to select a state first.
     */
    public void hitCityApi(String stateName)
    {
        if (NetworkConnection.getInstance(this).isConnected())
        {
            apiManager.getSchoolCity(stateName);
        }
        else
        {
            showToast(this,getString(R.string.network_connection_failed));
        }
    }

    public void hitStateApi()
    {
        if (NetworkConnection.getInstance(this).isConnected())
        {
            apiManager.getSchoolState();
        }
        else
        {
            showToast(this,getString(R.string.network_connection_failed));
        }

    }

    @Override
    public void onItemClickListener(View v, int pose, int state)
    {
        hideKeyboard(v);
        // Both adapters were given this activity as their listener. The id of v tells a state row
        // from a city row, and pose indexes the matching list.
        switch (v.getId())
        {
            case R.id.tv_state:

                stateName=stateList.get(pose);
                searchSchoolState.setText(stateName);
                // The old city is cleared before the new state's cities load. This stops a city
                // from one state being saved with another state.
                searchSchoolCity.setText("");
                cityList.clear();
                cityAdapter.notifyDataSetChanged();
                recyclerViewState.setVisibility(View.GONE);
                // The city list is emptied here and refilled only when this request returns a non-empty result.
                hitCityApi(stateName);

                break;
            case R.id.tv_city:
                cityName=cityList.get(pose);
                searchSchoolCity.setText(cityName);
                recyclerViewCity.setVisibility(View.GONE);

                break;
        }

    }

    @OnClick(R.id.searchSchoolState)
    public void stateList()
    {
        // The city list is hidden so the two pickers never show at once. The state list becomes
        // visible only when the response brings entries.
        recyclerViewCity.setVisibility(View.GONE);
        hitStateApi();
    }

    @OnClick(R.id.searchSchoolCity)
    public void cityList()
    {
        // The city picker opens only after a state pick has loaded cities. Before that, a toast
        // asks for a state.
        if(cityList.size()>0)
        {
            recyclerViewCity.setVisibility(View.VISIBLE);
        }
        else
        {
            showMsgToast(R.string.select_state_first);
        }
    }

    @OnClick(R.id.back_iv)
    public void back()
    {
        finish();
    }

    @OnClick(R.id.save_tv)
    public void addSchool()
    {
        addSchoolApi();

    }

    public void addSchoolApi()
    {
        // Repeats the save rule field by field, in the order school name, state, city, so the
        // toast names the first missing field.
        if(searchSchooledt.getText().toString().isEmpty())
        {
            showMsgToast(R.string.enter_school_name_mannual);

        }
        else if(searchSchoolState.getText().toString().isEmpty())
        {
            showMsgToast(R.string.select_school_state);

        }
        else if(searchSchoolCity.getText().toString().isEmpty())
        {
            showMsgToast(R.string.select_city_school);
        }
        else
        {
            if (NetworkConnection.getInstance(this).isConnected())
            {
                // The arguments go in the order city, state, school name.
                apiManager.addNewSchool(searchSchoolCity.getText().toString(),searchSchoolState.getText().toString(),

                        searchSchooledt.getText().toString());
            }
            else
            {
                showToast(this,getString(R.string.network_connection_failed));
            }
        }

    }


}
