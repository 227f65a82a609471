/*
 * Exercises the cart reached from the store with Ann signed in, a cart length of 4 set on the
 * application and three lines to a page. Quantity taps and the later page load are checked against
 * the shown totals. Removed lines, quantities and the shipping address are then read back from the
 * stub server's records through line() and ShopKit.mine.
 */
package com.brasato.activity.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.R;
import com.brasato.activity.productpayment.PaymentActivity;
import com.brasato.application.BrasatoApplication;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.ShopKit;

/**
 * The cart as the store opens it (ACCESSED_FROM 2): Ann's four lines, three to a page.
 */
@RunWith(RobolectricTestRunner.class)
public class CartActivityTest {
    private CartActivity screen;
    private RecyclerView lines;

    @Before
    public void open() throws Exception {
        ShopKit.signInAnn();
        BrasatoApplication.setCartLength(4);
        screen = Robolectric.buildActivity(CartActivity.class, new Intent().putExtra("ACCESSED_FROM", 2)).setup().get();
        lines = screen.findViewById(R.id.rv_product);
        // Only the first three of the four lines arrive at first; the fourth comes with the next
        // page.
        ShopKit.waitFor(() -> lines.getAdapter().getItemCount() == 3);
    }

    /** 15 + 2 x 8 + 25 + 20 = 76; one more bottle makes 84, kept when page 2 comes. */
    @Test
    public void pagesChangesQuantitiesAndChecksOut() {
        assertEquals("Ann Lee", text(R.id.tv_name));
        assertEquals("$76", text(R.id.tv_total_price));
        // The plus on row 1 raises the two-bottle line to 3 (+8), and the minus on row 0 leaves
        // its line at 1, so the total goes 76 + 8 = 84, matching ci2 = 3 and ci1 = 1 at the end.
        ShopKit.tapInRow(lines, 1, R.id.iv_plus);
        ShopKit.tapInRow(lines, 0, R.id.iv_minus);
        assertEquals("$84", text(R.id.tv_total_price));
        assertEquals("$84", text(R.id.tv_total_pay_price));

        // Scrolling far past the end makes the list ask for page 2; the pay total is read again
        // only after the fourth line is in.
        lines.scrollBy(0, 5000);
        ShopKit.waitFor(() -> lines.getAdapter().getItemCount() == 4);
        assertEquals("$84", text(R.id.tv_total_pay_price));

        ShopKit.tap(screen.findViewById(R.id.tv_proceed));
        // The next screen is not started at once after the tap, so the test waits for it before
        // taking the intent.
        ShopKit.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("ACCESSED_FROM", 0));
        assertEquals(3, line("ci2").get("quantity").getAsInt());
        assertEquals(1, line("ci1").get("quantity").getAsInt());
    }

    @Test
    public void removingALineReloadsTheCartWithItsAddressOnce() {
        ShopKit.tapInRow(lines, 0, R.id.iv_delete_product);
        // 76 - 15 = 61: row 0 is the $15 line ci1, which the server no longer holds afterwards.
        ShopKit.waitFor(() -> "$61".equals(text(R.id.tv_total_price)));
        assertEquals("Product removed from your cart", ShadowToast.getTextOfLatestToast());
        assertEquals(3, BrasatoApplication.getCartLength());
        assertNull(line("ci1"));
        // The three remaining lines fit on one page, and the reloaded screen fills the address
        // field again.
        assertEquals(3, lines.getAdapter().getItemCount());
        assertEquals("350 5th Ave, New York, NY 10118", text(R.id.edt_add));
    }

    @Test
    public void checkoutNeedsAnAddressAndKeepsANewOne() {
        EditText address = screen.findViewById(R.id.edt_add);
        address.setText("");
        ShopKit.tap(screen.findViewById(R.id.tv_proceed));
        // Checked at once with no wait: the empty address stops checkout before any screen is
        // started.
        assertEquals("Please enter an address.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        address.setText("1 Main St, Newark, NJ");
        ShopKit.tap(screen.findViewById(R.id.tv_proceed));
        ShopKit.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals("1 Main St, Newark, NJ", ShopKit.mine("shipping").get(0).get("address").getAsString());
    }

    /**
     * Linear search of the cart records by _id; it returns null when the id is gone, which the
     * removal test relies on.
     */
    private JsonObject line(String id) {
        for (JsonObject line : ShopKit.mine("cart_items")) {
            if (id.equals(line.get("_id").getAsString())) return line;
        }
        return null;
    }

    private String text(int id) {
        // Runs pending main-looper work first so posted UI updates show; the waitFor in the
        // removal test polls through this.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
