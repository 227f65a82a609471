/*
 * Screen that collects card details, enables the add button only while every input is filled, and
 * validates them in a fixed order on tap. A card that passes is turned into a Stripe token
 * asynchronously behind a loading dialog, and only the token id is sent to the backend through
 * ApiManager under request code 74. The activity is its own ResponseInterface, so the server reply
 * returns through isSuccess or isError. On success it reports RESULT_OK to its caller and closes.
 */
package com.brasato.activity.add_card;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.custom_views.CustomTextView;
import com.brasato.custom_views.DialogPopup;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.KeyBoardUtils;
import com.brasato.utils.NetworkConnection;
import com.stripe.android.Stripe;
import com.stripe.android.TokenCallback;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class AddCardActivity extends BaseActivity implements ResponseInterface {


    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;

    @BindView(R.id.edt_card_name)
    EditText edtCardName;

    @BindView(R.id.edt_full_name)
    EditText edtFullName;

    @BindView(R.id.edt_card_number)
    EditText edtCardNumber;

    @BindView(R.id.sp_month)
    Spinner spMonth;

    @BindView(R.id.sp_year)
    Spinner spYear;

    @BindView(R.id.edt_cvv)
    EditText edtCVV;

    @BindView(R.id.tv_add_card)
    CustomTextView addCardBtn;

    /**
     * Built with this activity as both context and ResponseInterface, so every request it sends
     * answers through isSuccess or isError below.
     */
    private ApiManager apiManager;

    /**
     * Filled once in onCreate; index 0 holds the "YYYY" placeholder, so spinner position 0 means
     * no year has been chosen.
     */
    private List<String> years = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_card);
        // The bound view fields stay null until this call fills them, so it must run before the
        // spinners are set up or init() adds listeners.
        ButterKnife.bind(this);

        apiManager = new ApiManager(this, this);

        KeyBoardUtils.hideKeyboardOutsideTouch(this, rlParent);

        // Position 0 is the "MM" placeholder, and positions 1 through 12 hold the zero-padded
        // number equal to their position, so later code can parse the selected text as the month.
        List<String> months = Arrays.asList("MM", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.layout_spinner_item,
                months);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spMonth.setAdapter(dataAdapter);

        // maxYear is the current year and upperYear lies 40 years later; if the current year is Y,
        // the loop adds Y through Y+40, 41 entries after the placeholder, so no past year can be
        // picked.
        Calendar calendar = Calendar.getInstance();
        int maxYear = calendar.get(Calendar.YEAR);
        calendar.add(Calendar.YEAR, 40);
        int upperYear = calendar.get(Calendar.YEAR);

        years.add("YYYY");

        for (int i = maxYear; i <= upperYear; i++) {
            years.add("" + i);
        }

        ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<>(this, R.layout.layout_spinner_item,
                years);
        dataAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spYear.setAdapter(dataAdapter1);

        // Runs after both spinners have adapters, so the listeners it adds see the populated
        // lists.
        init();
    }

    /**
     * Every text field and both spinners call checkRequiredFields on each change, so the add
     * button's state follows the current input without any other step.
     */
    private void init() {
        edtFullName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkRequiredFields();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        edtCardName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkRequiredFields();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        edtCardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkRequiredFields();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        spMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                checkRequiredFields();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                checkRequiredFields();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        edtCVV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkRequiredFields();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Enables the button only when all four text fields are non-empty and both spinners are past
     * position 0. Only emptiness is tested, so a field holding just spaces counts as filled;
     * content rules are left to addCard.
     */
    private void checkRequiredFields() {
        if (!edtFullName.getText().toString().isEmpty() && !edtCardName.getText().toString().isEmpty() && !edtCardNumber.getText().toString().isEmpty() && spMonth.getSelectedItemPosition() != 0 && spYear.getSelectedItemPosition() != 0 && !edtCVV.getText().toString().isEmpty()) {
            addCardBtn.setEnabled(true);
            addCardBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.round_corner1));
        } else {
            addCardBtn.setEnabled(false);
            addCardBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_corner_faded));
        }
    }

    @OnClick(R.id.back_view)
    public void backClick() {
        finish();
    }

    /**
     * Checks run in order, and the first failure focuses its field where there is one, shows a
     * toast and stops. The checks repeat the button's emptiness test and also cover formats that
     * the button state ignores.
     */
    @OnClick(R.id.tv_add_card)
    public void addCard() {
        if (TextUtils.isEmpty(edtFullName.getText())) {
            edtFullName.requestFocus();
            showMsgToast(getString(R.string.enter_name));
        } else if (TextUtils.isEmpty(edtCardName.getText())) {
            edtCardName.requestFocus();
            showMsgToast(getString(R.string.enter_bank));
        } else if (!(edtCardName.getText().toString().trim().matches("[a-zA-Z]+( +[a-zA-Z]+)*"))) {
            edtCardName.requestFocus();
            showMsgToast(getString(R.string.enter_valid_bank));
        } else if (TextUtils.isEmpty(edtCardNumber.getText())) {
            edtCardNumber.requestFocus();
            showMsgToast(getString(R.string.enter_card_num));
        } else if (edtCardNumber.getText().toString().trim().length() < 10) {
            edtCardNumber.requestFocus();
            showMsgToast(getString(R.string.enter_valid_card_num));
        } else if (spMonth.getSelectedItemPosition() == 0) {
            showMsgToast(getString(R.string.enter_exp_month));
        } else if (spYear.getSelectedItemPosition() == 0) {
            showMsgToast(getString(R.string.enter_exp_year));
        } else if (spYear.getSelectedItem().toString().equals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))) && Integer.parseInt(spMonth.getSelectedItem().toString()) < Calendar.getInstance().get(Calendar.MONTH) + 1) {
            showMsgToast(getString(R.string.enter_valid_exp));
        } else if (TextUtils.isEmpty(edtCVV.getText())) {
            edtCVV.requestFocus();
            showMsgToast(getString(R.string.enter_cvv));
        } else {

            // Parsing the spinner text is safe here because placeholder position 0 was already
            // rejected for both spinners, so each selected item is a number.
            Card card = new Card(
                    edtCardNumber.getText().toString().trim(),
                    Integer.valueOf(Integer.parseInt(spMonth.getSelectedItem().toString())),
                    Integer.valueOf(Integer.parseInt(spYear.getSelectedItem().toString())),
                    edtCVV.getText().toString().trim());

            card.setName(edtFullName.getText().toString().trim());
            // Stripe's local card check runs before any network call; a card that fails it gets a
            // single generic message.
            boolean validation = card.validateCard();
            if (validation) {
                final DialogPopup dialogPopup = new DialogPopup(AddCardActivity.this);
                dialogPopup.showLoadingDialog(AddCardActivity.this, getString(R.string.processing));
                Stripe stripe = new Stripe(AddCardActivity.this, "YOUR_STRIPE_PUBLISHABLE_KEY");

                // createToken finishes asynchronously, and the loading dialog stays up until one
                // of the two callbacks dismisses it.
                stripe.createToken(
                        card,
                        new TokenCallback() {
                            @Override
                            public void onSuccess(Token token) {
                                dialogPopup.dismissLoadingDialog();
                                // Send token to the server
                                Log.d("Stripe Token", token.getId());
                                // Only the token id goes on to the server through the private
                                // overload; the raw card fields are not sent.
                                addCard(token.getId());
                            }

                            @Override
                            public void onError(Exception error) {
                                dialogPopup.dismissLoadingDialog();
                                // Every tokenization failure shows the same card-not-supported
                                // message, and the exception itself is not shown.
                                showMsgToast(R.string.card_not_supported);
                            }
                        }
                );
            } else {
                showMsgToast(getString(R.string.enter_valid_card_details));
            }
        }
    }

    /**
     * Checks connectivity before sending; request code 74 is the value isSuccess matches to
     * recognise this call's reply.
     */
    private void addCard(String tokenId) {
        if (NetworkConnection.getInstance(this).isConnected()) {
            apiManager.addCard(tokenId, 74);
        } else {
            showMsgToast(R.string.network_connection_failed);
        }
    }


    @Override
    public void isSuccess(Object body, int requestCode) {
        // Only the add-card reply is handled; success for any other request code is ignored.
        if (requestCode == 74) {
            showMsgToast(getString(R.string.card_added_success));
            // An empty Intent with RESULT_OK tells a caller that started this screen for a result
            // that a card was added.
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public void isError(com.brasato.model.base_request.Error error, int requestCode) {
        // Shows the server's message for any failed request and leaves the screen open so the user
        // can try again.
        showMsgToast(error.getMsg());
    }
}
