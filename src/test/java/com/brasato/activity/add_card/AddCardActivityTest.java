/*
 * Robolectric tests that drive the add-card screen with Ann signed in on the stub server. open()
 * builds a fresh screen before each test. type() fills a field and expect() taps the add button
 * and compares the toast it leaves, so the first test walks the screen's checks in the order they
 * fire. The second test runs a full form through to the not-supported toast. The third calls the
 * private addCard with a token and checks the saved card, then checks that the server refuses the
 * same token a second time.
 */
package com.brasato.activity.add_card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Spinner;

import com.brasato.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.Calendar;

import stubserver.ShopKit;

/**
 * Adding a card: the screen's own checks, Stripe's tokenising (which cannot reach Stripe here, so
 * the screen's error shows), and the part after Stripe answers, given a token the server knows.
 */
@RunWith(RobolectricTestRunner.class)
public class AddCardActivityTest {
    private AddCardActivity screen;

    @Before
    public void open() throws Exception {
        ShopKit.signInAnn();
        screen = Robolectric.buildActivity(AddCardActivity.class).setup().get();
    }

    @Test
    public void checksEachFieldInTurn() {
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from zero, so adding one gives the month number, and the test uses
        // that number as the spinner position; in May this selects position 5.
        int month = now.get(Calendar.MONTH) + 1;
        expect("Please enter the name.");
        type(R.id.edt_full_name, "Ann Lee");
        expect("Please enter the bank name.");
        type(R.id.edt_card_name, "Chase 1");
        expect("Please enter a valid bank name.");
        type(R.id.edt_card_name, "Chase");
        expect("Please enter the card number.");
        type(R.id.edt_card_number, "424242");
        expect("Please enter a valid card number.");
        type(R.id.edt_card_number, "4242424242424242");
        expect("Please select the expiry month.");
        ((Spinner) screen.findViewById(R.id.sp_month)).setSelection(month);
        expect("Please select the expiry year.");
        ((Spinner) screen.findViewById(R.id.sp_year)).setSelection(1);
        // In January there is no earlier month, so the past-date check is skipped; otherwise last
        // month with year position 1 must be refused as expired.
        if (month > 1) {
            ((Spinner) screen.findViewById(R.id.sp_month)).setSelection(month - 1);
            expect("Please enter a valid expiry date.");
            ((Spinner) screen.findViewById(R.id.sp_month)).setSelection(month);
        }
        // A card that runs out this month is still good.
        expect("Please enter the CVV.");
        // A two-digit CVV gets past the empty check but not the card check that follows.
        type(R.id.edt_cvv, "12");
        expect("Please enter valid card details.");
    }

    @Test
    public void withoutStripeTheCardIsNotSupported() {
        type(R.id.edt_full_name, "Ann Lee");
        type(R.id.edt_card_name, "Chase");
        type(R.id.edt_card_number, "4242424242424242");
        ((Spinner) screen.findViewById(R.id.sp_month)).setSelection(12);
        ((Spinner) screen.findViewById(R.id.sp_year)).setSelection(3);
        type(R.id.edt_cvv, "123");
        ShopKit.tap(screen.findViewById(R.id.tv_add_card));
        ShopKit.waitFor(() -> "This card is not supported.".equals(ShadowToast.getTextOfLatestToast()));
        // Ann's list still holds only the one card it starts with, so the refused card was not
        // stored.
        assertEquals(1, ShopKit.mine("cards").size());
    }

    /** What the screen does with Stripe's token: the server saves the card it stands for, once. */
    @Test
    public void aTokenFromStripeSavesTheCard() throws Exception {
        // addCard is private and takes the token as a String, so reflection lets the test hand it
        // a token without going through Stripe.
        Method addCard = AddCardActivity.class.getDeclaredMethod("addCard", String.class);
        addCard.setAccessible(true);
        addCard.invoke(screen, "tok_visa");
        ShopKit.waitFor(screen::isFinishing);
        assertEquals("Card added successfully.", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Index 1 because Ann's existing card sits at index 0; the server stores the token's card
        // with last four 1881.
        assertEquals("1881", ShopKit.mine("cards").get(1).get("last4").getAsString());

        // A second screen sends the same token, which the server refuses, and that screen stays
        // open.
        AddCardActivity again = Robolectric.buildActivity(AddCardActivity.class).setup().get();
        addCard.invoke(again, "tok_visa");
        ShopKit.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("token is not valid"));
        assertTrue(!again.isFinishing());
    }

    private void type(int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Each call taps add once and requires the newest toast to be this message, so messages must
     * come in the order the screen checks its fields.
     */
    private void expect(String message) {
        ShopKit.tap(screen.findViewById(R.id.tv_add_card));
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }
}
