/*
 * Drives the saved-card screen against the stub server with Ann signed in, starting each test from
 * her one stored card. The add path runs AddCardActivity up to its token step by reflection and
 * hands its result back to the listing by hand; deletions are checked both on screen and in the
 * server's card records read through ShopKit.mine.
 */
package com.brasato.activity.cardlist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.R;
import com.brasato.activity.add_card.AddCardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import stubserver.ShopKit;

/** Saved cards as the wallet opens them: the list, a card added on AddCardActivity, a deletion. */
@RunWith(RobolectricTestRunner.class)
public class CardListingActivityTest {
    private CardListingActivity screen;
    private RecyclerView cards;

    @Before
    public void open() throws Exception {
        ShopKit.signInAnn();
        screen = Robolectric.buildActivity(CardListingActivity.class).setup().get();
        cards = screen.findViewById(R.id.rv_cards);
        // The list fills asynchronously, so each test waits for Ann's single card before touching
        // any row.
        ShopKit.waitFor(() -> cards.getAdapter().getItemCount() == 1);
    }

    @Test
    public void listsAddsAndDeletesCards() throws Exception {
        ShopKit.tap(screen.findViewById(R.id.add_Card_iv));
        Intent add = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddCardActivity.class.getName(), add.getComponent().getClassName());

        // AddCardActivity's part after Stripe answers with a token (Stripe is out of reach here).
        AddCardActivity adding = Robolectric.buildActivity(AddCardActivity.class, add).setup().get();
        // getDeclaredMethod also finds non-public methods, and setAccessible is needed before
        // invoking one of them.
        Method addCard = AddCardActivity.class.getDeclaredMethod("addCard", String.class);
        addCard.setAccessible(true);
        addCard.invoke(adding, "tok_visa");
        ShopKit.waitFor(adding::isFinishing);
        // Delivers AddCardActivity's result code and data to the listing as the answer to the add
        // intent; the count of 2 is awaited only after this step.
        shadowOf(screen).receiveResult(add, shadowOf(adding).getResultCode(), shadowOf(adding).getResultIntent());
        ShopKit.waitFor(() -> cards.getAdapter().getItemCount() == 2);

        // The count goes 1, then 2 after the add, then back to 1 here; the card left on the server
        // must be the one ending 1881.
        ShopKit.tapInRow(cards, 0, R.id.delete_iv);
        ShopKit.waitFor(() -> cards.getAdapter().getItemCount() == 1);
        assertEquals("Card deleted.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShopKit.mine("cards").size());
        assertEquals("1881", ShopKit.mine("cards").get(0).get("last4").getAsString());
    }

    @Test
    public void deletingTheLastCardShowsTheNoCardText() {
        ShopKit.tapInRow(cards, 0, R.id.delete_iv);
        ShopKit.waitFor(() -> cards.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.no_card_tv).getVisibility());
    }
}
