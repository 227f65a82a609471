/*
 * Collects the user's location either from a typed zip code or from the device's network location.
 * It saves the coordinates in UserPreferences and sends them through ApiManager's profile request
 * with request code 7. A typed zip goes saveZipCode, getLatLngZipCode, sendZipLocation. The
 * location button goes fetchCurrentLocation then getLocation, and later fixes reach
 * onLocationChanged, which reverse-geocodes them and sends the city and coordinates. Success for
 * code 7, or the skip icon, leads to goToEthnicity. locationManager is shared by getLocation,
 * goToEthnicity and onDestroy, so updates are removed on either exit path.
 */
package com.brasato.activity.zipcode;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.ethnicity.EthnicityActivity;
import com.brasato.custom_views.CustomTextView;
import com.brasato.custom_views.DialogPopup;
import com.brasato.database.UserPreferences;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.NetworkConnection;

import java.util.List;

public class ZipCodeActivity extends BaseActivity implements LocationListener, ResponseInterface {

    /**
     * Set to 2 when getLocation registers updates, and reset to 1 when registration throws or the
     * provider is disabled.
     */
    int zipcodeType = 1;
    @BindView(R.id.current_location_btn)
    RelativeLayout btnLocation;
    @BindView(R.id.search_zipcode_edt)
    EditText edtZipcode;
    @BindView(R.id.continue_tv)
    CustomTextView continue_btn;
    private String zip;
    private LocationManager locationManager;
    private Geocoder gcd;
    List<Address> addresses;
    /**
     * elapsedRealtime in milliseconds of the last accepted location-button tap; starts at 0.
     */
    private long mLastClickTime = 0;
    /**
     * Used as the Log.d tag and as the Log.e message.
     */
    private String exception = "Exception";
    private ApiManager apiManager;
    private DialogPopup dialogPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zip_code);
        // Binding must follow setContentView so the views exist; init then uses edtZipcode.
        ButterKnife.bind(ZipCodeActivity.this);
        init();
    }

    private void init() {
        apiManager = new ApiManager(this, this);
        // This first request asks for fine location alone with code 123; the check below asks for
        // both permissions again with code 101 when neither is granted.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 123);


        gcd = new Geocoder(this);
        dialogPopup = new DialogPopup(this);


        // The request is made only when neither fine nor coarse location is granted; either one
        // alone skips it.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat
                .checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {


            ActivityCompat.requestPermissions(
                    this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION},
                    101
            );


        }


        // Every edit re-runs checkRequiredFields, so after any change the continue button's state
        // follows the field's text.
        edtZipcode.addTextChangedListener(new TextWatcher() {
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

    private void checkRequiredFields() {
        // Only a truly empty field counts as empty; for example, a single space enables the
        // button.
        if (!edtZipcode.getText().toString().isEmpty()) {
            continue_btn.setEnabled(true);
            continue_btn.setBackground(ContextCompat.getDrawable(this, R.drawable.round_corner1));

        } else {
            continue_btn.setEnabled(false);
            continue_btn.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_corner_faded));
        }
    }


    @OnClick(R.id.iv_skip)
    void goToEthnicity() {
        // locationManager is null until getLocation runs, so skipping before using the location
        // button needs no cleanup.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        launchActivity(EthnicityActivity.class);
        // finish takes this screen off the back stack, so going back from EthnicityActivity does
        // not return here.
        finish();
    }

    @OnClick(R.id.continue_tv)
    public void saveZipCode() {
        // Without a connection nothing is looked up; only the connection error toast is shown.
        if (NetworkConnection.getInstance(this).isConnected()) {
            zip = edtZipcode.getText().toString();
            if (!zip.equalsIgnoreCase("")) {
                getLatLngZipCode();
            } else {
                showMsgToast(R.string.zip_code_warning);
            }
        } else {
            showMsgToast( getString(R.string.internet_connection_error));
        }


    }

    /**
     * Resolves the typed zip to its first geocoder match, stores the coordinates, then sends them.
     * Any exception is logged and reported with a toast.
     */
    private void getLatLngZipCode() {
        // From API 33 the blocking lookup is deprecated (it waits on the platform and can time
        // out); the listener form answers the same matches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The match list is posted to the UI thread before sendZipLocation shows toasts or
            // starts the request.
            gcd.getFromLocationName(zip, 1, address -> runOnUiThread(() -> sendZipLocation(address)));
            return;
        }
        // Below API 33 the blocking lookup runs on a new thread so the UI thread does not wait for
        // it.
        Geocoder coder = new Geocoder(this);
        new Thread(() -> {
            try {

                // May throw an IOException
                List<Address> found = coder.getFromLocationName(zip, 1);
                // A null or empty result still goes to sendZipLocation, which turns it into the
                // invalid-zip toast.
                runOnUiThread(() -> sendZipLocation(found));
            } catch (Exception ex) {
                Log.d(exception, ex.toString());
                runOnUiThread(() -> showMsgToast(getString(R.string.internet_connection_error)));
            }
        }).start();
    }

    private void sendZipLocation(List<Address> address) {
        // No match, such as a zip the geocoder does not know, gives only the invalid-zip toast and
        // sends nothing.
        if (address == null || address.isEmpty()) {
            showMsgToast( getString(R.string.zipcode_invalid_error));
        } else {
            Address location = address.get(0);
            // The coordinates are stored first, and the request reads them back from
            // UserPreferences.
            UserPreferences.setLatLong(location.getLatitude(), location.getLongitude());

            // Sends the zip with no city; 7 is the request code that isSuccess matches before
            // moving on.
            apiManager.completeProfileRequestio(zip, null, UserPreferences.getLat(), UserPreferences.getLng(), null, null, null,7);
        }
    }


    @OnClick(R.id.current_location_btn)
    public void fetchCurrentLocation() {
        // Ignores taps within 1000 ms of the last accepted one; for example, taps at 2000 ms and
        // 2600 ms run only the first.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // Clearing the field also disables continue through the text watcher, until
        // onLocationChanged fills in a found postal code.
        edtZipcode.setText("");
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Without permission this tap only asks for it; the location lookup does not start.
            ActivityCompat.requestPermissions(
                    this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    101
            );

        } else {
            // The loading dialog stays up until onLocationChanged, onProviderDisabled or a
            // SecurityException dismisses it.
            dialogPopup.showLoadingDialog(this, getString(R.string.processing));
            getLocation();
        }
    }

    void getLocation() {
        try {
            locationManager = (LocationManager) this
                    .getSystemService(LOCATION_SERVICE);


            // Network provider, with at least 5000 ms and 5 m between updates. Updates stay
            // registered until a complete match, goToEthnicity or onDestroy removes them.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 5, this);
            // Reached only if registering did not throw.
            zipcodeType = 2;
        } catch (SecurityException e) {
            Log.e("TAG", exception, e);
            zipcodeType = 1;
            dialogPopup.dismissLoadingDialog();

        }

    }

    @Override
    public void onLocationChanged(Location location) {
        try {
            // Asks for up to 10 addresses near the fix; this lookup blocks and may throw, which
            // the catch below handles.
            addresses = gcd.getFromLocation(location.getLatitude(), location.getLongitude(), 10);

            for (Address adrs : addresses) {
                // Only an address with both a locality and a postal code is used; for example, one
                // with a locality but no postal code is skipped and the next one is tried.
                if (adrs.getLocality() != null && adrs.getPostalCode() != null) {
                    // Builds locality, " , ", country; for example, locality "Springfield" in
                    // country "Canada" gives "Springfield , Canada".
                    String cityName = adrs.getLocality() + " , " + adrs.getCountryName();

                    // Stores the matched address's coordinates, not the raw fix.
                    UserPreferences.setLatLong(adrs.getLatitude(), adrs.getLongitude());
                    // Sends the city with no zip, the reverse of sendZipLocation, under the same
                    // request code 7.
                    apiManager.completeProfileRequestio(null, cityName, UserPreferences.getLat(), UserPreferences.getLng(), null, null, null,7);
                    // Setting the postal code fires the text watcher, which enables continue.
                    edtZipcode.setText(adrs.getPostalCode());
                    dialogPopup.dismissLoadingDialog();
                    // Stops at the first complete match and removes updates, so a later fix
                    // cannot send another request.
                    locationManager.removeUpdates(this);
                    return;
                } else {
                    dialogPopup.dismissLoadingDialog();
                }
            }
            // With no complete match the dialog closes but updates stay registered, so a later fix
            // tries again.
            dialogPopup.dismissLoadingDialog();

        } catch (Exception e) {
            // Any failure in the lookup closes the dialog and shows the connection error toast;
            // updates stay registered.
            Log.e("TAG", exception, e);
            dialogPopup.dismissLoadingDialog();
            showMsgToast(getString(R.string.internet_connection_error));
        }


    }

    @Override
    public void onProviderDisabled(String provider) {

        // The warning is shown and the wait ends when the provider is turned off.
        showMsgToast(getString(R.string.gps_warning));
        dialogPopup.dismissLoadingDialog();
        zipcodeType = 1;
    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void isSuccess(Object object, int requestCode) {
        // Only request code 7, the profile request sent from this screen, leads on; other codes
        // are ignored here.
        if(requestCode==7){
            goToEthnicity();
        }
    }

    @Override
    public void isError(com.brasato.model.base_request.Error error, int requestCode) {
        // Shows the server's message for a failed request with any code.
        showMsgToast(error.getMsg());
    }

    @Override
    protected void onDestroy() {
        // Removing updates stops the manager from calling this activity after it is destroyed.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }
}
