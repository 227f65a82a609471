/*
 * Checks the order-history screen. Setup signs a user in, builds the activity and waits until the
 * first page of ten orders is bound to the list. The first test reads that page and then scrolls
 * to load the rest, and the second checks where the cart icon leads. Scrolling past the end loads
 * one more page; scrolling again must add nothing.
 */
package com.brasato.activity.shopping;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.R;
import com.brasato.activity.cart.CartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.ShopKit;

/** Ann's order history as the wallet opens it: eleven orders, ten to a page, newest first. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingActivityTest {
    private ShoppingActivity screen;
    private RecyclerView orders;

    @Before
    public void open() throws Exception {
        ShopKit.signInAnn();
        screen = Robolectric.buildActivity(ShoppingActivity.class).setup().get();
        orders = screen.findViewById(R.id.rv_shopping);
        // Waiting for ten rows before any test runs means the assertions see the first page rather
        // than an empty adapter that is still waiting for the response.
        ShopKit.waitFor(() -> orders.getAdapter().getItemCount() == 10);
    }

    @Test
    public void pagesThroughTheOrders() {
        assertEquals("4", ((TextView) screen.findViewById(R.id.cartLength)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_no_order).getVisibility());
        RecyclerView.ViewHolder first = orders.findViewHolderForAdapterPosition(0);
        assertEquals("By City Parks", ((TextView) first.itemView.findViewById(R.id.tv_owner_name)).getText().toString());
        assertEquals("$15", ((TextView) first.itemView.findViewById(R.id.tv_price)).getText().toString());

        // A 50,000-pixel scroll is far longer than ten rows, so the list reaches its end and asks
        // for the next page, which holds only the eleventh order.
        orders.scrollBy(0, 50_000);
        ShopKit.waitFor(() -> orders.getAdapter().getItemCount() == 11);
        // A second scroll to the end, followed by settle, checks that reaching the end again
        // fetches nothing more, so the count stays at eleven.
        orders.scrollBy(0, 50_000);
        ShopKit.settle();
        assertEquals(11, orders.getAdapter().getItemCount());
    }

    @Test
    public void theCartIconOpensTheCartFromTheWallet() {
        ShopKit.tap(screen.findViewById(R.id.iv_cart));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CartActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("ACCESSED_FROM", 0));
    }
}
