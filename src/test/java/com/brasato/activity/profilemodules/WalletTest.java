/*
 * Exercises the wallet and the screens it opens under Robolectric, against a stub server that each
 * `Session.signIn` resets. Each test signs in, builds a screen directly or from the intent the
 * previous screen started (via `Session.lastStarted`), and waits until server data appear in its
 * views. It then checks the views, toasts and dialogs, and also point balances and records kept on
 * the server, read through `ProfileKit`. Dialogs are reached through
 * `ShadowDialog.getLatestDialog`, so each check reads whichever dialog was shown last.
 */
package com.brasato.activity.profilemodules;

import static com.brasato.FamilyKit.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.R;
import com.brasato.activity.productpayment.PaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.ProfileKit;

/** The wallet and where it leads: redeeming, history, giving to a child, donating, rewards centre, transcript. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * Fails with a `NullPointerException` when the id is not in the screen's layout.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The wallet as the profile opens it, once its totals are in. */
    private static MyWalletActivity wallet() {
        // The points text starts empty and is filled only once the totals request returns, so
        // waiting for non-empty text means the data is in.
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        Session.waitFor(() -> !text(wallet, R.id.reward_point_tv).isEmpty());
        return wallet;
    }

    /**
     * Opens the redeem dialog and puts one character of the code in each of its four boxes.
     * `"4321"` fills them with 4, 3, 2, 1. A code shorter than four characters makes `substring`
     * throw, and characters past the fourth are ignored.
     */
    private static void enterStoreCode(MyWalletActivity wallet, String code) {
        click(wallet.findViewById(R.id.redeem_point_rl));
        Dialog dialog = ShadowDialog.getLatestDialog();
        int[] boxes = {R.id.otp1_et, R.id.otp2_et, R.id.otp3_et, R.id.otp4_et};
        for (int i = 0; i < boxes.length; i++) {
            ((TextView) dialog.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
        click(dialog.findViewById(R.id.submit_tv));
    }

    @Test
    public void theWalletShowsPointsRanksAndUnverifiedPoints() throws Exception {
        Session.signIn("ann@example.com", "Password1!");
        MyWalletActivity wallet = wallet();
        assertEquals("120", text(wallet, R.id.reward_point_tv));
        assertEquals("(25 Unverified Points)", text(wallet, R.id.unverified_reward_point_tv));
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.child_rl).getVisibility());
        // Eli (200 points) leads Ann among her contacts and at Lincoln High; overall Eli, Ann, Hana, Cara.
        assertEquals("2", text(wallet, R.id.contact_point));
        assertEquals("2", text(wallet, R.id.school_point));
        assertEquals("2", text(wallet, R.id.brasato_point));
    }

    @Test
    public void aStoreCodeRedeemsItsPointsOnceTheBalanceCoversThem() throws Exception {
        Session.signIn("ann@example.com", "Password1!");
        MyWalletActivity wallet = wallet();
        enterStoreCode(wallet, "1111");
        // The toast comes from the server's answer, so the test waits for it before reading its
        // text.
        Session.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The store code 1111 is not valid", ShadowToast.getTextOfLatestToast());

        enterStoreCode(wallet, "5678");
        // The outcome for this code is told apart by the latest dialog's views: it has a
        // `cross_iv` but no `msg_tv`, unlike the message dialog checked below.
        Session.waitFor(() -> ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.msg_tv)) == null
                && ShadowDialog.getLatestDialog().findViewById(R.id.cross_iv) != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        enterStoreCode(wallet, "4321");
        // The balance goes from 120 to 70, matching the 50 points the dialog's message reports.
        Session.waitFor(() -> "70".equals(text(wallet, R.id.reward_point_tv)));
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.msg_tv);
        assertEquals("You have redeemed 50 points", message.getText().toString());
    }

    @Test
    public void theHistoryPagesOnScrolling() throws Exception {
        Session.signIn("ann@example.com", "Password1!");
        WalletHistoryActivity history = Robolectric.buildActivity(WalletHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.recyclerView);
        // The adapter is set only when the first page arrives; ten rows make that page.
        Session.waitFor(() -> list.getAdapter() != null);
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("120", text(history, R.id.total_points_tv));
        // Scrolling far past the last row reaches the end of the list, which should bring the next
        // page and raise the count from 10 to 12.
        list.scrollBy(0, 5000);
        Session.waitFor(() -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void aParentGivesPointsToHisChild() throws Exception {
        Session.signIn("gus@example.com", "Password21!");
        MyWalletActivity wallet = wallet();
        // This user's wallet shows the parent section, which holds the give-to-child button.
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.parent_rl).getVisibility());
        click(wallet.findViewById(R.id.distribute_reward_btn_tv));
        Intent next = Session.lastStarted(wallet);
        DistributeRewardActivity give = Robolectric.buildActivity(DistributeRewardActivity.class, next).setup().get();
        click(give.findViewById(R.id.select_child_ll));
        Dialog children = ShadowDialog.getLatestDialog();
        RecyclerView list = children.findViewById(R.id.recyclerView);
        Session.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The dialog's list is never laid out, so one row is created and bound by hand to click
        // its item.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.tv_spinner_item).performClick();
        assertEquals("Hana Park", text(give, R.id.select_child_tv));
        ((TextView) give.findViewById(R.id.points_et)).setText("400");
        // Runs main-looper tasks posted with delays up to 600 ms, after which the
        // insufficient-balance warning for 400 points is expected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(View.VISIBLE, give.findViewById(R.id.insuff_balance).getVisibility());
        click(give.findViewById(R.id.send_btn_tv));
        // Sending anyway is refused with a toast, and the screen stays open for the next amount.
        Session.waitFor(() -> "Insufficient points".equals(ShadowToast.getTextOfLatestToast()));

        ((TextView) give.findViewById(R.id.points_et)).setText("30");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Typing 30 updates the shown wallet balance to 270 before sending.
        assertEquals("270", text(give, R.id.wallet_point_tv));
        click(give.findViewById(R.id.send_btn_tv));
        Session.waitFor(give::isFinishing);
        // After the transfer, `u22` holds 90 and `u21` holds 270, the same figure the screen
        // showed before sending.
        assertEquals(90, ProfileKit.points(Session.server, "u22"));
        assertEquals(270, ProfileKit.points(Session.server, "u21"));
    }

    @Test
    public void aDonationGoesToTheAdminAccountTheTotalsName() throws Exception {
        Session.signIn("ann@example.com", "Password1!");
        MyWalletActivity wallet = wallet();
        click(wallet.findViewById(R.id.donate_reward_btn_tv));
        DonateRewardActivity donate = Robolectric.buildActivity(DonateRewardActivity.class, Session.lastStarted(wallet)).setup().get();
        click(donate.findViewById(R.id.donate_btn_tv));
        // Donating with no points entered is refused with a toast.
        assertEquals(donate.getString(R.string.please_enter_points), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();

        ((TextView) donate.findViewById(R.id.points_et)).setText("20");
        click(donate.findViewById(R.id.donate_btn_tv));
        Session.waitFor(donate::isFinishing);
        // Ann's 120 points minus the 20 donated leave 100 on `u1`, and `u20` receives the 20.
        assertEquals(100, ProfileKit.points(Session.server, "u1"));
        assertEquals(20, ProfileKit.points(Session.server, "u20"));
    }

    /** Rewards centre, then the transcript screen: unpaid leads to payment; once paid, the transcript is made. */
    @Test
    public void theRewardsCentreLeadsToTranscriptPayment() throws Exception {
        Session.signIn("ann@example.com", "Password1!");
        RewardsCenterActivity rewards = Robolectric.buildActivity(RewardsCenterActivity.class).setup().get();
        Session.waitFor(() -> "120".equals(text(rewards, R.id.reward_point_tv)));
        click(rewards.findViewById(R.id.tvPurchaseTranscript));
        ChildTranscript transcript = Robolectric.buildActivity(ChildTranscript.class, Session.lastStarted(rewards)).setup().get();

        click(transcript.findViewById(R.id.btnCreateTranscript));
        // `peekNextStartedActivity` leaves the intent in place, so `lastStarted` can still take it
        // below.
        Session.waitFor(() -> shadowOf(transcript).peekNextStartedActivity() != null);
        Intent payment = Session.lastStarted(transcript);
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        assertTrue(payment.getBooleanExtra("isFromTranscript", false));
        // An unpaid transcript leads to `PaymentActivity`, flagged as coming from the transcript
        // with payment mode 1.
        assertEquals(1, payment.getIntExtra("paymentMode", 0));

        // Marks the transcript paid on the server while the screen stays open, so the next click
        // takes the create path.
        ProfileKit.paidTranscript(Session.server, "u1");
        click(transcript.findViewById(R.id.btnCreateTranscript));
        Session.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Your transcript has been created. Find it under My documents", ShadowToast.getTextOfLatestToast());
        // The server then holds two transcripts for `u1`.
        assertEquals(2, ProfileKit.count(Session.server, "transcripts", "u1"));
    }
}
