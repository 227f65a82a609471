/*
 * Tests of an agency's product list, signed in as Ann. open() starts the screen with the owner id
 * and agency name extras and waits for the first bucket's products to load. One test checks the
 * header, the three products, the cart badge, the switch to another bucket and the intent that
 * opens a product. The other test checks the intent the cart icon starts.
 */
package com.brasato.activity.agencyproduct;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.R;
import com.brasato.activity.cart.CartActivity;
import com.brasato.activity.productdetail.ProductActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.ShopKit;

/** An agency's store as ProgramDetailActivity.viewAll opens it: products by bucket, the cart badge. */
@RunWith(RobolectricTestRunner.class)
public class ProductListActivityTest {
    private ProductListActivity screen;
    private RecyclerView products;

    @Before
    public void open() throws Exception {
        ShopKit.signInAnn();
        Intent intent = new Intent().putExtra("program_owner", "a1").putExtra("AGENCY_NAME", "City Parks");
        screen = Robolectric.buildActivity(ProductListActivity.class, intent).setup().get();
        products = screen.findViewById(R.id.rv_product_list);
        ShopKit.waitFor(() -> products.getAdapter().getItemCount() > 0);
    }

    @Test
    public void browsesTheFirstBucketThenAnotherAndOpensAProduct() {
        assertEquals("City Parks", ((TextView) screen.findViewById(R.id.tv_agency_name)).getText().toString());
        assertEquals(3, products.getAdapter().getItemCount());
        // The badge shows the 4 items already in Ann's cart on the stub server.
        assertEquals("4", ((TextView) screen.findViewById(R.id.cartLength)).getText().toString());

        // Tapping bucket row 1 reloads the products for that bucket, which has a single product.
        ShopKit.tapInRow(screen.findViewById(R.id.rv_buckets), 1, R.id.relative);
        ShopKit.waitFor(() -> products.getAdapter().getItemCount() == 1);

        ShopKit.tapInRow(products, 0, 0);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), next.getComponent().getClassName());
        // The product screen gets the id of the tapped product and the agency name passed on from
        // this screen.
        assertEquals("pr4", next.getStringExtra("product_id"));
        assertEquals("City Parks", next.getStringExtra("AGENCY_NAME"));
    }

    @Test
    public void theCartIconOpensTheCartFromTheStore() {
        ShopKit.tap(screen.findViewById(R.id.iv_cart));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CartActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("ACCESSED_FROM", 0));
    }
}
