/*
 * Robolectric tests of the store's product screen, opened for product pr1 with Ann signed in. open
 * waits until the product name from the server is shown, so each test starts with details loaded
 * and the cart count at four. One test picks a size and a colour and adds the item; the other
 * checks the order in which the screen asks for missing picks before sending.
 */
package com.brasato.activity.productdetail;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brasato.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.ShopKit;

/** A product of the store: its details, size and colour picks, and adding it to the cart. */
@RunWith(RobolectricTestRunner.class)
public class ProductActivityTest {
    private ProductActivity screen;

    @Before
    public void open() throws Exception {
        ShopKit.signInAnn();
        Intent intent = new Intent().putExtra("product_id", "pr1").putExtra("AGENCY_NAME", "City Parks");
        screen = Robolectric.buildActivity(ProductActivity.class, intent).setup().get();
        ShopKit.waitFor(() -> "Team T-Shirt".equals(text(R.id.tv_product_name)));
    }

    @Test
    public void addsThePickedSizeAndColourToTheCartAndCountsIt() {
        assertEquals("$15", text(R.id.tv_product_price));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_desc_head).getVisibility());
        assertEquals("4", text(R.id.cartLength));

        // Taps the second size row and the second colour row; the saved item records these as M
        // and Blue.
        ShopKit.tapInRow(screen.findViewById(R.id.rv_size), 1, 0);
        ShopKit.tapInRow(screen.findViewById(R.id.rv_color), 1, 0);
        ShopKit.tap(screen.findViewById(R.id.tv_add_to_cart));
        ShopKit.waitFor(() -> "5".equals(text(R.id.cartLength)));
        assertEquals("Team T-Shirt was added to your cart", ShadowToast.getTextOfLatestToast());
        // The cart grows from four items to five, and the new item is last, at index 4.
        assertEquals(5, ShopKit.mine("cart_items").size());
        assertEquals("M", ShopKit.mine("cart_items").get(4).get("size").getAsString());
        assertEquals("Blue", ShopKit.mine("cart_items").get(4).get("color").getAsString());
    }

    /** Size first, then colour: the first missing pick is named and nothing is sent. */
    @Test
    public void sizeAndColourAreRequired() {
        ShopKit.tap(screen.findViewById(R.id.tv_add_to_cart));
        assertEquals("select a size", ShadowToast.getTextOfLatestToast());
        ShopKit.tapInRow(screen.findViewById(R.id.rv_size), 0, 0);
        ShopKit.tap(screen.findViewById(R.id.tv_add_to_cart));
        assertEquals("select color", ShadowToast.getTextOfLatestToast());
        // Settling lets any request run, so the unchanged count of four shows that nothing was
        // sent.
        ShopKit.settle();
        assertEquals(4, ShopKit.mine("cart_items").size());
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
