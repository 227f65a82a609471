/*
 * Robolectric tests of the payment screen paying with Ann's one saved card. open builds the screen
 * from a given intent and waits until the card list holds exactly one card, which each test picks
 * by tapping row 0. markPaid must be called before paying for the charge to succeed. The cart test
 * then checks the new orders, and the transcript test checks that a paid transcript is made on the
 * next try.
 */
package com.brasato.activity.productpayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.R;
import com.brasato.activity.home.HomeActivity;
import com.brasato.activity.profilemodules.ChildTranscript;
import com.brasato.activity.programdetails.ProgramDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.ShopKit;

/**
 * Paying with Ann's saved card (card_1): for the cart, as the cart hands on its extras, and for a
 * transcript, as ChildTranscript opens it. The server charges nothing unless its billing state
 * says the card was charged.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {

    @Before
    public void signIn() throws Exception {
        ShopKit.signInAnn();
    }

    @Test
    public void aPaidChargeTurnsTheCartIntoOrders() {
        ShopKit.markPaid("card_1");
        // ACCESSED_FROM 2 is the value the cart passes; with it the screen totals the four cart
        // items as $76.
        PaymentActivity screen = open(new Intent().putExtra("ACCESSED_FROM", 2));
        assertEquals("$76", text(screen, R.id.tv_total_pay));

        ShopKit.tapInRow(screen.findViewById(R.id.rv_cards), 0, 0);
        ShopKit.tap(screen.findViewById(R.id.tv_make_payment));
        ShopKit.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals("Order placed successfully.", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProgramDetailActivity.class.getName(), next.getComponent().getClassName());
        // The intent that follows must carry FLAG_ACTIVITY_CLEAR_TOP, so Android drops the screens
        // above an existing ProgramDetailActivity instead of stacking a new one.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(ShopKit.mine("cart_items").isEmpty());
        // Orders rise from 11 to 15, four more, while the four cart items are gone.
        assertEquals(15, ShopKit.mine("orders").size());
    }

    @Test
    public void withoutAPickedCardOrAPaidChargeNothingIsBought() {
        PaymentActivity screen = open(new Intent().putExtra("ACCESSED_FROM", 2));
        ShopKit.tap(screen.findViewById(R.id.tv_make_payment));
        // With no card picked, the screen refuses before making any request.
        assertEquals("Please select a card.", ShadowToast.getTextOfLatestToast());

        ShopKit.tapInRow(screen.findViewById(R.id.rv_cards), 0, 0);
        ShopKit.tap(screen.findViewById(R.id.tv_make_payment));
        // The card was not marked paid, so the server refuses the charge; the test waits on the
        // toast because the answer comes later.
        ShopKit.waitFor(() -> "Payment failed: the card was not charged".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(screen).getNextStartedActivity());
        // Cart and order counts keep their starting values, 4 and 11.
        assertEquals(4, ShopKit.mine("cart_items").size());
        assertEquals(11, ShopKit.mine("orders").size());
    }

    /** Creating a transcript asks for payment; once paid, the next try makes the transcript. */
    @Test
    public void aTranscriptIsPaidForThenMade() {
        ChildTranscript transcript = Robolectric.buildActivity(ChildTranscript.class).setup().get();
        ShopKit.tap(transcript.findViewById(R.id.btnCreateTranscript));
        ShopKit.waitFor(() -> shadowOf(transcript).peekNextStartedActivity() != null);
        Intent payment = shadowOf(transcript).getNextStartedActivity();
        // The transcript screen starts payment itself, flagged with isFromTranscript; that same
        // intent then builds the payment screen.
        assertTrue(payment.getBooleanExtra("isFromTranscript", false));

        ShopKit.markPaid("card_1");
        PaymentActivity screen = open(payment);
        // The transcript price shows as Total: $10, and the payment recorded below has an amount
        // of 10.
        assertEquals("Total: $10", text(screen, R.id.tv_total_pay));
        ShopKit.tapInRow(screen.findViewById(R.id.rv_cards), 0, 0);
        ShopKit.tap(screen.findViewById(R.id.tv_make_payment));
        ShopKit.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(10, ShopKit.mine("transcript_payments").get(0).get("amount").getAsInt());

        // The second tap on the same transcript screen finds the payment and makes the transcript,
        // tying its id to the payment instead of asking to pay again.
        ShopKit.tap(transcript.findViewById(R.id.btnCreateTranscript));
        ShopKit.waitFor(() -> ShopKit.mine("transcript_payments").get(0).has("transcript_id"));
        assertNull(shadowOf(transcript).getNextStartedActivity());
    }

    private static PaymentActivity open(Intent intent) {
        PaymentActivity screen = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        RecyclerView cards = screen.findViewById(R.id.rv_cards);
        // One row means Ann's saved card has loaded; tapping row 0 before that would find no row.
        ShopKit.waitFor(() -> cards.getAdapter().getItemCount() == 1);
        return screen;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
