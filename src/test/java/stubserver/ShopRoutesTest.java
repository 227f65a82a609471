/*
 * Runs one StubServer per class on a free port and resets it before each test. Tokens for u1 (ann)
 * and u2 (ben) are minted straight in the store rather than through login. Each test calls
 * endpoints over OkHttp and parses every reply as JSON, success and error alike. assertError
 * checks the error shape: sc 0, an errorCode, and optionally a message.
 */
package stubserver;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The rules of the shop and bookmark endpoints, over plain HTTP on a server of its own. */
public class ShopRoutesTest {
    private static StubServer server;
    private static final OkHttpClient client = new OkHttpClient();
    private String ann;
    private String ben;

    @BeforeClass
    public static void start() throws IOException {
        // Port 0 picks a free port, shared by every test in the class.
        server = StubServer.start(0);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Before
    public void reset() throws IOException {
        // Resetting restores the seeded data so tests don't see each other's changes. Tokens are
        // minted after it, since the reset could drop earlier ones.
        server.reset();
        ann = server.store().newToken("u1");
        ben = server.store().newToken("u2");
    }

    /** A pick must be the product's, a quantity at least 1, and a line the caller's own. */
    @Test
    public void cartChangesAreCheckedAndAllOrNothing() throws IOException {
        assertError(400, "Size XL is not available", call("POST", "agency_store/add_to_cart", ann,
                form("product_id", "pr1", "size", "XL", "color", "Red", "quantity", "1.0")));
        assertError(400, "Colour Green is not available", call("POST", "agency_store/add_to_cart", ann,
                form("product_id", "pr1", "size", "S", "color", "Green", "quantity", "1.0")));
        // Line ci2 asks for quantity 0, so the whole edit is refused, and ci1 keeps its quantity
        // of 1 rather than taking 5.
        assertError(400, null, call("POST", "agency_store/edit_cart", ann,
                form("products", "[{\"_id\":\"ci1\",\"quantity\":5},{\"_id\":\"ci2\",\"quantity\":0}]")));
        assertEquals(1, server.store().find("cart_items", "_id", "ci1").get("quantity").getAsInt());
        // Ben touching Ann's cart line gets 404, as if the line did not exist.
        assertError(404, null, call("DELETE", "agency_store/delete_cart_product?_id=ci1", ben, null));
        assertError(404, null, call("POST", "agency_store/edit_cart", ben, form("products", "[{\"_id\":\"ci1\",\"quantity\":2}]")));
        // Every change above was refused, so Ann's cart is as seeded. Page 2 with a page size of 3
        // holds one line, so she has four lines.
        JsonObject page2 = call("GET", "agency_store/get_cart?page=2&page_size=3", ann, null).getAsJsonObject("result");
        assertEquals(1, page2.getAsJsonArray("cartProducts").size());
        assertEquals(76, page2.get("item_total").getAsInt());
    }

    @Test
    public void paymentNeedsTheCallersCardAPaidChargeAndACart() throws IOException {
        // Ann's card is unknown to Ben, for payment and deletion alike.
        assertError(404, "No such card", call("POST", "payment/makePayment", ben, form("card_id", "card_1")));
        assertError(404, "No such card", call("POST", "payment/deleteCard", ben, form("card_id", "card_1")));
        // Answers 402 until markPaid records a paid billing entry for the card.
        assertError(402, null, call("POST", "payment/makePayment", ann, form("card_id", "card_1")));
        ShopKit.markPaid(server, "card_1");
        assertEquals(1, call("POST", "payment/makePayment", ann, form("card_id", "card_1")).get("sc").getAsInt());
        // The paid order emptied the cart, so a second payment is refused.
        assertError(400, "Your cart is empty", call("POST", "payment/makePayment", ann, form("card_id", "card_1")));

        // Mode 3 is refused; mode 2 stores a transcript payment with amount 5. After that, a mode
        // 1 request is refused too.
        assertError(400, null, call("POST", "payment/makePaymentForTranscript", ann, form("card_id", "card_1", "mode", "3")));
        call("POST", "payment/makePaymentForTranscript", ann, form("card_id", "card_1", "mode", "2"));
        assertEquals(5, server.store().find("transcript_payments", "user_id", "u1").get("amount").getAsInt());
        assertError(400, null, call("POST", "payment/makePaymentForTranscript", ann, form("card_id", "card_1", "mode", "1")));
    }

    @Test
    public void bookmarksAreEachUsersOwnAndPagedBySkip() throws IOException {
        JsonObject mine = call("GET", "newsroom/myBookmarks", ann, null).getAsJsonObject("result");
        assertEquals(2, mine.getAsJsonArray("programs").size());
        assertEquals("Debate Club", mine.getAsJsonArray("activity").get(0).getAsJsonObject().get("name").getAsString());
        JsonObject bens = call("GET", "newsroom/myBookmarks", ben, null).getAsJsonObject("result");
        assertEquals(0, bens.getAsJsonArray("genie").size() + bens.getAsJsonArray("programs").size());
        // With skip 1 and limit 1, the page holds only Ann's second bookmark, gs2.
        JsonObject page = call("GET", "user/bookmark/sub-category?skip=1&limit=1", ann, null).getAsJsonObject("result");
        assertEquals("gs2", page.getAsJsonArray("data").get(0).getAsJsonObject().get("_id").getAsString());
        // Ben cannot delete Ann's bookmark, and Ann gets 404 for an activity name she has not
        // bookmarked.
        assertError(404, null, call("DELETE", "user/bookmark/sub-category/gs1", ben, null));
        assertError(404, null, call("POST", "activity/removebookmark", ann, form("activityName", "Chess")));
    }

    private static JsonObject call(String verb, String path, String token, RequestBody body) throws IOException {
        Request.Builder request = new Request.Builder().url("http://127.0.0.1:" + server.port() + "/" + path)
                .method(verb, body == null && !verb.equals("GET") ? RequestBody.create(null, new byte[0]) : body);
        // The raw token goes in Authorization with no scheme in front.
        if (token != null) request.header("Authorization", token);
        try (Response response = client.newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private static RequestBody form(String... pairs) {
        FormBody.Builder form = new FormBody.Builder();
        // Arguments alternate key, value; an odd count would run past the end of the array.
        for (int i = 0; i < pairs.length; i += 2) form.add(pairs[i], pairs[i + 1]);
        return form.build();
    }

    private static void assertError(int code, String msg, JsonObject reply) {
        assertEquals(0, reply.get("sc").getAsInt());
        assertEquals(code, reply.getAsJsonObject("error").get("errorCode").getAsInt());
        // A null msg checks only sc and the error code.
        if (msg != null) assertEquals(msg, reply.getAsJsonObject("error").get("msg").getAsString());
    }
}
